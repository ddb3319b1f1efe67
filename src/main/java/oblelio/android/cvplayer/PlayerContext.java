/*
 * Bundles a player core, a message sender used as the controller, and the state store, and lets
 * attachView hand this bundle plus a view to the player.
 */
package oblelio.android.cvplayer;

public final class PlayerContext {
    private static final String TAG = "PlayerContext";
    private final PlayerCore player;
    private final MessageSender controller;
    private final PlayerStateStore stateStore;

    public PlayerContext(PlayerCore player, MessageSender controller, PlayerStateStore stateStore) {
        this.player = player;
        this.controller = controller;
        this.stateStore = stateStore;
    }

    public PlayerCore getPlayer() {
        return player;
    }

    /**
     * Despite its name, it returns the state store's whole play list, which is null until
     * setPlayList has been called.
     */
    public PlayList getCurrentItem() {
        return stateStore.getPlayList();
    }

    public MessageSender getController() {
        return controller;
    }

    public void attachView(IPlayerView playerView) {
        player.attach(this, playerView);
    }
}
