/*
 * Drives one DWSpeedMediaPlayer from command messages and turns its callbacks into report messages
 * for the store's handler. start resets the player and prepares the new item asynchronously.
 * onPrepared restores the saved position and speed, then plays or stays paused according to
 * playRequested, which play and pause set even while the item is still loading. While playing, a
 * self-reposting runnable reports the position every second. The prepared flag guards every read
 * or move of the playback position, and release turns all later commands into no-ops.
 */
package oblelio.android.cvplayer;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.Nullable;

import com.bokecc.sdk.mobile.play.DWSpeedMediaPlayer;

import java.text.MessageFormat;

import ixbebex.bokecc.vod.VodUriBuilder;

/**
 * Plays the state store's items on the CC VOD player and shows them on the attached view. It takes
 * the store's commands on the main handler (1000 start an item, 1001 play, 1002 pause, 1004 seek,
 * 1006 stop, 1007 speed) and reports back to the store: 100 error, 101 prepared (duration),
 * 103 completed, 104/106 loading started/ended, 105 position (every second while playing),
 * 107 playing, 109 paused.
 */
final class PlayerCore implements Handler.Callback {
    static final int CMD_START = 1000;
    static final int CMD_PLAY = 1001;
    static final int CMD_PAUSE = 1002;
    static final int CMD_SEEK = 1004;
    static final int CMD_STOP = 1006;
    static final int CMD_SPEED = 1007;

    static final int REPORT_ERROR = 100;
    static final int REPORT_PREPARED = 101;
    static final int REPORT_COMPLETED = 103;
    static final int REPORT_LOADING = 104;
    static final int REPORT_POSITION = 105;
    static final int REPORT_LOADED = 106;
    static final int REPORT_PLAYING = 107;
    static final int REPORT_PAUSED = 109;

    private static final long PROGRESS_PERIOD = 1000L;

    /**
     * Uses the application context, so the player does not hold on to an activity.
     */
    private final Context context;
    private final String ccUserId;
    private final String ccApiKey;
    private final String token;
    private final DWSpeedMediaPlayer mediaPlayer = new DWSpeedMediaPlayer();
    /**
     * Only progressTick is posted here, so removeCallbacks on this handler cancels just the
     * progress loop.
     */
    private final Handler ticker = new Handler(Looper.getMainLooper());
    /**
     * Receives every report; until setStoreHandler is called, report drops its messages.
     */
    private Handler storeHandler;
    @Nullable
    private IPlayerView view;
    @Nullable
    private PlayItem item;
    /**
     * True from onPrepared until the next start, stop or error; the player's position and duration
     * are read only while it is set.
     */
    private boolean prepared;
    /**
     * Whether the item should play once it is prepared; start and play set it, pause and stop
     * clear it.
     */
    private boolean playRequested;
    /**
     * Set once by release, after which handleMessage ignores all commands.
     */
    private boolean released;

    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            // The loop reposts only while playing, so it ends by itself once playback stops or
            // preparation is lost.
            if (prepared && mediaPlayer.isPlaying()) {
                report(REPORT_POSITION, 0, (long) mediaPlayer.getCurrentPosition());
                ticker.postDelayed(this, PROGRESS_PERIOD);
            }
        }
    };

    PlayerCore(Context context, String ccUserId, String ccApiKey, String token) {
        this.context = context.getApplicationContext();
        this.ccUserId = ccUserId;
        this.ccApiKey = ccApiKey;
        this.token = token;
        mediaPlayer.setOnPreparedListener(player -> onPrepared());
        mediaPlayer.setOnCompletionListener(player -> onCompletion());
        mediaPlayer.setOnErrorListener((player, what, extra) -> {
            onError(what);
            return true;
        });
    }

    void setStoreHandler(Handler storeHandler) {
        this.storeHandler = storeHandler;
    }

    @Nullable
    IPlayerView getView() {
        return view;
    }

    boolean isPlaying() {
        return prepared && mediaPlayer.isPlaying();
    }

    long getPosition() {
        // Before preparation, the position comes from the item's saved position, or is 0 when
        // there is no item.
        return prepared ? mediaPlayer.getCurrentPosition() : (item == null ? 0 : item.getCurrentPosition());
    }

    /** Shows the player on this view (a second view takes over from the first). */
    void attach(PlayerContext playerContext, IPlayerView newView) {
        // Attaching the same view again does nothing, so it is not re-initialized.
        if (view == newView) {
            return;
        }
        if (view != null) {
            view.detach();
        }
        view = newView;
        newView.attach(playerContext);
        // Brings the new view up to date: the item first, then duration and position only if
        // prepared; the play state that follows is false when nothing is prepared.
        if (item != null) {
            newView.onItemChanged(item);
            if (prepared) {
                newView.onDuration(mediaPlayer.getDuration());
                newView.onProgress(mediaPlayer.getCurrentPosition(), mediaPlayer.getDuration());
            }
        }
        newView.onPlayStateChanged(isPlaying());
    }

    @Override
    public boolean handleMessage(Message msg) {
        // After release the message is still consumed but has no effect.
        if (released) {
            return true;
        }
        switch (msg.what) {
            case CMD_START:
                start((PlayItem) msg.obj);
                break;
            case CMD_PLAY:
                play();
                break;
            case CMD_PAUSE:
                pause();
                break;
            case CMD_SEEK:
                if (prepared) {
                    // The Long in obj is unboxed and narrowed to int milliseconds. A seek that
                    // arrives before preparation is dropped, not queued.
                    mediaPlayer.seekTo((int) (long) (Long) msg.obj);
                    report(REPORT_POSITION, 0, (long) mediaPlayer.getCurrentPosition());
                }
                break;
            case CMD_STOP:
                stop();
                break;
            case CMD_SPEED:
                // The speed is both applied and saved in PlayerConfig, so onPrepared reuses it for
                // later items.
                float speed = (Float) msg.obj;
                mediaPlayer.setSpeed(speed);
                PlayerConfig.setPlayBackSpeed(context, speed);
                break;
            default:
                break;
        }
        return true;
    }

    private void start(PlayItem newItem) {
        // Cancels the previous item's progress loop before its player is reset.
        ticker.removeCallbacks(progressTick);
        item = newItem;
        prepared = false;
        // A new item plays as soon as it is prepared, unless a pause arrives first.
        playRequested = true;
        mediaPlayer.reset();
        Uri uri = newItem.playUri;
        try {
            // Vod uris are resolved by the CC SDK from the video id, account ids and token, with
            // the definition taken from the uri; any other uri is opened directly.
            if (VodUriBuilder.isVodUri(uri)) {
                mediaPlayer.setVideoPlayInfo(VodUriBuilder.getVideoId(uri), ccUserId, ccApiKey, token, context);
                mediaPlayer.setDefaultDefinition(VodUriBuilder.getDefinition(uri));
            } else {
                mediaPlayer.setDataSource(context, uri);
            }
            mediaPlayer.prepareAsync();
            report(REPORT_LOADING, 0, null);
        } catch (Exception e) {
            CVPlayerManager.reportError(e);
            onError(DWSpeedMediaPlayer.MEDIA_ERROR_IO);
        }
    }

    private void onPrepared() {
        // Ignores a prepare callback that comes when no item has been started.
        if (item == null) {
            return;
        }
        prepared = true;
        long duration = mediaPlayer.getDuration();
        report(REPORT_PREPARED, 0, duration);
        long position = item.getCurrentPosition();
        // The saved position is restored only if it lies strictly inside the video. For example,
        // with a duration of 60000, a saved 30000 seeks there, while a saved 60000 is ignored.
        if (position > 0 && position < duration) {
            mediaPlayer.seekTo((int) position);
        }
        mediaPlayer.setSpeed(PlayerConfig.getPlayBackSpeed(context));
        // Loading-ended is reported before the playing or paused state.
        report(REPORT_LOADED, 0, null);
        if (playRequested) {
            play();
        } else {
            report(REPORT_PAUSED, 0, null);
        }
    }

    private void play() {
        // Recorded before the prepared check, so a play command sent during loading takes effect
        // in onPrepared.
        playRequested = true;
        if (!prepared || mediaPlayer.isPlaying()) {
            return;
        }
        mediaPlayer.start();
        report(REPORT_PLAYING, 0, null);
        ticker.removeCallbacks(progressTick);
        // Removing the tick first keeps only one loop running; the first position report comes one
        // period after the start.
        ticker.postDelayed(progressTick, PROGRESS_PERIOD);
    }

    private void pause() {
        // Cleared even when not prepared, so an item that is still loading stays paused once it is
        // ready.
        playRequested = false;
        ticker.removeCallbacks(progressTick);
        if (prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            report(REPORT_POSITION, 0, (long) mediaPlayer.getCurrentPosition());
            report(REPORT_PAUSED, 0, null);
        }
    }

    private void stop() {
        ticker.removeCallbacks(progressTick);
        // The last position is reported only if the player was prepared, before reset discards it.
        if (prepared) {
            report(REPORT_POSITION, 0, (long) mediaPlayer.getCurrentPosition());
        }
        playRequested = false;
        prepared = false;
        mediaPlayer.reset();
    }

    private void onCompletion() {
        ticker.removeCallbacks(progressTick);
        // Reports the duration as the final position, then paused, then completed, in that order.
        report(REPORT_POSITION, 0, (long) mediaPlayer.getDuration());
        report(REPORT_PAUSED, 0, null);
        report(REPORT_COMPLETED, 0, null);
    }

    private void onError(int what) {
        ticker.removeCallbacks(progressTick);
        // Clearing prepared blocks seeks and position reads until the next start.
        prepared = false;
        // arg1 carries the player's error code, and obj carries a message for the user that
        // contains the code.
        report(REPORT_ERROR, what, MessageFormat.format("视频加载失败({0})，请检查网络后重试", what));
    }

    void release() {
        // The flag is set first, so commands already queued on the handler are ignored.
        released = true;
        ticker.removeCallbacks(progressTick);
        mediaPlayer.release();
        if (view != null) {
            view.detach();
            view = null;
        }
    }

    private void report(int code, int arg1, @Nullable Object obj) {
        if (storeHandler != null) {
            // Each report is a message from the store handler, with the code as what and the arg1
            // and obj passed in.
            storeHandler.obtainMessage(code, arg1, 0, obj).sendToTarget();
        }
    }
}
