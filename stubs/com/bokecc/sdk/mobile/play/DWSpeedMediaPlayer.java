/*
 * Stand-in for the CC (bokecc) VOD SDK's player (com.bokecc.sdk.mobile.play.DWSpeedMediaPlayer), which is
 * native and not served. It decodes nothing; it keeps a player's state: the data source (a CC video id, a
 * local file or a URL), prepared / playing / paused / completed, a position that advances with the clock
 * (SystemClock.uptimeMillis, times the speed) while playing, and the duration the media gives (the play
 * info of a CC video, or the first line of a stand-in media file, see StandInMedia). Listeners are called on
 * the main looper. Only the members the app's player calls.
 */
package com.bokecc.sdk.mobile.play;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.json.JSONObject;

import java.io.IOException;

public class DWSpeedMediaPlayer {

    /** what of onError: the media could not be opened (play info or file). */
    public static final int MEDIA_ERROR_IO = -1004;

    public interface OnPreparedListener {
        void onPrepared(DWSpeedMediaPlayer player);
    }

    public interface OnCompletionListener {
        void onCompletion(DWSpeedMediaPlayer player);
    }

    public interface OnErrorListener {
        boolean onError(DWSpeedMediaPlayer player, int what, int extra);
    }

    private enum State {IDLE, INITIALIZED, PREPARING, PREPARED, STARTED, PAUSED, COMPLETED, ERROR, RELEASED}

    private final Handler handler = new Handler(Looper.getMainLooper());
    private State state = State.IDLE;
    private String videoId;
    private String userId;
    private String source;
    private int definition;
    private long duration;
    private long basePosition;
    private long startedAt;
    private float speed = 1f;
    private int generation;
    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnErrorListener onErrorListener;

    private final Runnable completion = new Runnable() {
        @Override
        public void run() {
            if (state != State.STARTED) {
                return;
            }
            long position = getCurrentPosition();
            if (position < duration) {
                scheduleCompletion();
                return;
            }
            basePosition = duration;
            state = State.COMPLETED;
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion(DWSpeedMediaPlayer.this);
            }
        }
    };

    /** A CC video: the play info is asked for when the player prepares. */
    public void setVideoPlayInfo(String videoId, String userId, String apiKey, String verificationCode, Context context) {
        // The apiKey, verificationCode and context arguments are ignored in this stub: only the
        // video id and user id are kept, and later passed with the definition to StandInMedia. The
        // real SDK needs the API key to fetch the play info for a CC video.
        checkNotReleased();
        this.videoId = videoId;
        this.userId = userId;
        this.source = null;
        state = State.INITIALIZED;
    }

    /** A local file or a URL. */
    public void setDataSource(Context context, Uri uri) throws IOException {
        checkNotReleased();
        if (uri == null) {
            throw new IOException("no data source");
        }
        this.source = "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
        this.videoId = null;
        state = State.INITIALIZED;
    }

    public void setDefaultDefinition(int definition) {
        this.definition = definition;
    }

    public void prepareAsync() {
        if (state != State.INITIALIZED) {
            throw new IllegalStateException("prepareAsync in state " + state);
        }
        state = State.PREPARING;
        final int myGeneration = ++generation;
        final String id = videoId;
        final String user = userId;
        final String path = source;
        final int def = definition;
        Thread opener = new Thread(() -> {
            long mediaDuration;
            try {
                if (id != null) {
                    JSONObject info = StandInMedia.playInfo(id, user, def);
                    mediaDuration = info.getLong("duration");
                } else {
                    mediaDuration = StandInMedia.durationOf(path);
                }
            } catch (Exception e) {
                handler.post(() -> {
                    if (myGeneration == generation && state == State.PREPARING) {
                        state = State.ERROR;
                        if (onErrorListener != null) {
                            onErrorListener.onError(DWSpeedMediaPlayer.this, MEDIA_ERROR_IO, 0);
                        }
                    }
                });
                return;
            }
            final long d = mediaDuration;
            handler.post(() -> {
                if (myGeneration == generation && state == State.PREPARING) {
                    duration = d;
                    basePosition = 0;
                    state = State.PREPARED;
                    if (onPreparedListener != null) {
                        onPreparedListener.onPrepared(DWSpeedMediaPlayer.this);
                    }
                }
            });
        }, "dw-player-prepare");
        opener.setDaemon(true);
        opener.start();
    }

    public void start() {
        if (state == State.STARTED) {
            return;
        }
        if (state != State.PREPARED && state != State.PAUSED && state != State.COMPLETED) {
            throw new IllegalStateException("start in state " + state);
        }
        if (state == State.COMPLETED) {
            basePosition = 0;
        }
        startedAt = SystemClock.uptimeMillis();
        state = State.STARTED;
        scheduleCompletion();
    }

    public void pause() {
        if (state != State.STARTED) {
            return;
        }
        basePosition = getCurrentPosition();
        state = State.PAUSED;
        handler.removeCallbacks(completion);
    }

    public void seekTo(int msec) {
        if (state == State.IDLE || state == State.INITIALIZED || state == State.RELEASED || state == State.ERROR) {
            throw new IllegalStateException("seekTo in state " + state);
        }
        basePosition = Math.max(0, Math.min(msec, duration));
        startedAt = SystemClock.uptimeMillis();
        if (state == State.COMPLETED) {
            state = State.PAUSED;
        }
        if (state == State.STARTED) {
            scheduleCompletion();
        }
    }

    public boolean isPlaying() {
        return state == State.STARTED;
    }

    public int getCurrentPosition() {
        if (state == State.STARTED) {
            long played = (long) ((SystemClock.uptimeMillis() - startedAt) * speed);
            return (int) Math.min(duration, basePosition + played);
        }
        return (int) basePosition;
    }

    public int getDuration() {
        return state == State.PREPARED || state == State.STARTED || state == State.PAUSED || state == State.COMPLETED
                ? (int) duration : 0;
    }

    public void setSpeed(float speed) {
        if (state == State.STARTED) {
            basePosition = getCurrentPosition();
            startedAt = SystemClock.uptimeMillis();
        }
        this.speed = speed <= 0 ? 1f : speed;
        if (state == State.STARTED) {
            scheduleCompletion();
        }
    }

    public float getSpeed() {
        return speed;
    }

    public void reset() {
        handler.removeCallbacks(completion);
        generation++;
        state = State.IDLE;
        videoId = null;
        source = null;
        duration = 0;
        basePosition = 0;
    }

    public void release() {
        reset();
        state = State.RELEASED;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        this.onPreparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        this.onCompletionListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        this.onErrorListener = listener;
    }

    private void scheduleCompletion() {
        handler.removeCallbacks(completion);
        long remaining = (long) Math.ceil((duration - getCurrentPosition()) / speed);
        handler.postDelayed(completion, Math.max(0, remaining));
    }

    private void checkNotReleased() {
        if (state == State.RELEASED) {
            throw new IllegalStateException("player released");
        }
    }
}
