/*
 * Immutable event that carries an int type to its subscribers; the value is passed on without any
 * check.
 */
package events;

/**
 * EventBus message asking the question bank tab to reload (written from its sender,
 * TopicVIPDescActivity, which posts 1).
 */
public class RefreshTopicPageEvent {
    private final int type;

    public RefreshTopicPageEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
