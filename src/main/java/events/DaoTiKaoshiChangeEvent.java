/*
 * Immutable event that carries a page index to its subscriber; the index is passed on without any
 * check.
 */
package events;

/**
 * EventBus message asking the question bank tab to switch to one of its pages (written from its
 * sender, TopicVIPDescActivity, which posts 0 for the mock exam page).
 */
public class DaoTiKaoshiChangeEvent {
    private final int index;

    public DaoTiKaoshiChangeEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
