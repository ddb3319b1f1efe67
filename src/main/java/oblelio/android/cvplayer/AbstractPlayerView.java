/*
 * Subclasses supply their controller views through the abstract getters, and attach wires them up.
 * Taps and seek-bar drags go out through the PlayerContext controller, while the player's
 * callbacks (item change, progress, play state, error, completion) come in through the IPlayerView
 * methods and update the seek bar, times and message line. The playing, completed and trackingSeek
 * flags carry state between the two directions, for example so the play button replays a finished
 * video. playerContext is non-null only between attach and detach, and every outgoing action
 * checks it.
 */
package oblelio.android.cvplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import app.util.DisplayUtils;
import oblelio.android.cvplayer.entity.VideoTopicTime;
import oblelio.android.cvplayer.view.CVPlayButton;

/**
 * Base of the player views: the video area (black), a loading spinner, an error/message line and
 * the controller layout of the subclass (play button, seek bar, times, title, back). A tap on the
 * video area shows or hides the controls. The user's actions go to the player through the
 * PlayerContext given on attach.
 */
public abstract class AbstractPlayerView extends FrameLayout implements IPlayerView {

    /**
     * Callbacks of the player view for its page; each does nothing unless the page overrides it.
     */
    public interface PlayerViewClickListener {
        default void onFullScreenClick() {
        }

        default void onBackClick(View v) {
        }

        default void onScreenClick() {
        }

        default void onCloseClick() {
        }

        default void onMenuClick() {
        }
    }

    /** The state of the view itself (not of the playback). */
    protected static final class ViewState {
        private boolean fullscreen;
        /**
         * Starts true because the controller layout is added visible; onScreenTapped and
         * onCompleted keep it in step with the hideControls and showControls calls.
         */
        private boolean controlsShown = true;

        public boolean isFullscreen() {
            return fullscreen;
        }

        public void setFullscreen(boolean fullscreen) {
            this.fullscreen = fullscreen;
        }
    }

    protected final ViewState viewState = new ViewState();
    /**
     * Set in attach and cleared in detach; while it is null, taps and drags change only this view.
     */
    @Nullable
    protected PlayerContext playerContext;
    @Nullable
    protected PlayerViewClickListener playerViewClickListener;
    private final View videoSurface;
    private final CVLoading loadingView;
    private final TextView messageView;
    private final View controlView;
    /**
     * Read only in attach, so a change made after attach takes effect on the next attach; left
     * unset, it keeps the seek bar disabled.
     */
    private boolean scrollGestureEnable;
    private boolean playing;
    /**
     * Set when the current item ends and cleared by a new item or by playback starting;
     * onPlayClicked reads it to choose between replay and toggle.
     */
    private boolean completed;
    /**
     * True while the user drags the seek bar, so onProgress does not move the thumb under the
     * finger.
     */
    private boolean trackingSeek;
    private long duration;
    @Nullable
    private PlayItem item;

    public AbstractPlayerView(@NonNull Context context) {
        this(context, null);
    }

    public AbstractPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Children are added bottom to top: the surface, then the spinner, then the message line, then
     * the controller layout over all of them.
     */
    public AbstractPlayerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        videoSurface = new View(context);
        videoSurface.setContentDescription("视频画面");
        addView(videoSurface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        loadingView = new CVLoading(context);
        loadingView.setVisibility(View.GONE);
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        messageView = new TextView(context);
        messageView.setTextColor(Color.WHITE);
        messageView.setGravity(Gravity.CENTER);
        messageView.setVisibility(View.GONE);
        LayoutParams messageParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        int margin = DisplayUtils.dp2px(context, 16);
        messageParams.setMargins(margin, 0, margin, 0);
        addView(messageView, messageParams);
        // getControlViewLayoutId runs here, inside the base constructor and before any subclass
        // field is set, so its implementation must not depend on subclass fields; subclasses look
        // up their controls only after super returns.
        controlView = LayoutInflater.from(context).inflate(getControlViewLayoutId(), this, false);
        addView(controlView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Both the surface and the full-size controller layer above it toggle the controls, so a
        // tap anywhere on the video does the same.
        videoSurface.setOnClickListener(v -> onScreenTapped());
        controlView.setOnClickListener(v -> onScreenTapped());
        messageView.setOnClickListener(v -> onMessageTapped());
    }

    /** The layout of the subclass's controller views, laid over the video. */
    protected abstract int getControlViewLayoutId();

    protected abstract void hideControls();

    protected abstract void showControls();

    /** Back to the controls' first state (no item shown). */
    protected abstract void resetControls();

    @Nullable
    protected abstract View getAudioView();

    protected abstract View getBottomControllerView();

    @NonNull
    protected abstract View getCloseButton();

    @NonNull
    protected abstract TextView getCurrentPositionTextView();

    @NonNull
    protected abstract TextView getDurationTextView();

    @NonNull
    protected abstract CVPlayButton getPlayButton();

    @NonNull
    protected abstract ImageView getProjectionImageView();

    @NonNull
    protected abstract SeekBar getSeekBar();

    protected abstract FrameLayout.LayoutParams getSmallViewLayoutParams();

    @Nullable
    protected abstract TextView getSubTitleTextView();

    protected abstract View getTopControllerView();

    @NonNull
    protected abstract FrameLayout.LayoutParams getTouchableViewLayoutParams();

    @Nullable
    protected abstract TextView getChangeSourceTextView();

    @Nullable
    protected abstract TextView getDefinitionTextView();

    @Nullable
    protected abstract TextView getTitleTextView();

    /** A seek drag started at or ended near a question of the video (null: none). */
    protected abstract void onSeekStart(VideoTopicTime.TopicItem topicItem);

    protected abstract void onSeekEnd(VideoTopicTime.TopicItem topicItem);

    /**
     * Looks the view up on every call within the inflated controller layout; findViewById gives
     * null for an id that is not there.
     */
    protected final View findControlView(int id) {
        return controlView.findViewById(id);
    }

    /** Whether the user may drag the seek bar to another position (applied when attached). */
    protected void setScrollGestureEnable(boolean enable) {
        this.scrollGestureEnable = enable;
    }

    public void setPlayerViewClickListener(@Nullable PlayerViewClickListener listener) {
        this.playerViewClickListener = listener;
    }

    /** The activity this view is shown in. */
    protected Activity getActivity() {
        // Unwraps ContextWrapper layers one at a time. An Activity inside one theme wrapper is
        // found after one step; a context that is neither an Activity nor a wrapper ends the loop
        // and throws.
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalStateException("player view outside an activity");
    }

    // ------------------------------------------------------------------ wiring to the player

    @Override
    public void attach(PlayerContext context) {
        // Every listener is set again on each attach and replaces the previous one, so attaching
        // the same view twice does not stack listeners.
        this.playerContext = context;
        videoSurface.setLayoutParams(getTouchableViewLayoutParams());
        getProjectionImageView().setVisibility(View.GONE);
        View audioView = getAudioView();
        if (audioView != null) {
            audioView.setVisibility(View.GONE);
        }
        // Follows the flag set before attach.
        getSeekBar().setEnabled(scrollGestureEnable);
        getPlayButton().setOnClickListener(v -> onPlayClicked());
        getCloseButton().setOnClickListener(this::onCloseClicked);
        TextView changeSource = getChangeSourceTextView();
        if (changeSource != null) {
            // Sends chapter id 0 through the context given to this attach, not through the
            // playerContext field.
            changeSource.setOnClickListener(v -> context.getController().sendChapterId(0));
        }
        getSeekBar().setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags update the time text here, because programmatic progress from
                // onProgress sets its own text. Progress is in the same unit as positions, since
                // the seek bar's max is the duration.
                if (fromUser) {
                    getCurrentPositionTextView().setText(DisplayUtils.formatTime(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Stops onProgress from moving the thumb; no seek is sent until the finger lifts.
                trackingSeek = true;
                onSeekStart(null);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                trackingSeek = false;
                // The seek position is the thumb's progress on release, e.g. dropped at 90000 on a
                // max of 180000, 90000 is sent; nothing is sent if the view was detached during
                // the drag.
                onSeekEnd(null);
                if (playerContext != null) {
                    playerContext.getController().sendSeekPosition(seekBar.getProgress());
                }
            }
        });
        // Called last, so the subclass hook runs on a fully wired view.
        setFullScreenListener(context);
    }

    @Override
    public void detach() {
        // Listeners stay installed, but the handlers that read playerContext do nothing until the
        // next attach.
        playerContext = null;
    }

    /** Lets the subclass wire its full-screen button to the player. */
    public void setFullScreenListener(PlayerContext playerContext) {
    }

    /** Sends the user's play/pause tap; after the end of a video it plays it again from the start. */
    protected void onPlayClicked() {
        if (playerContext == null) {
            return;
        }
        PlayList playList = playerContext.getCurrentItem();
        // After completion, with a valid current index, the tap seeks to that same index with flag
        // true instead of toggling. Otherwise it sends the opposite of the last reported play
        // state, e.g. playing=true sends autoPlay false.
        if (completed && playList != null && playList.getCurrentIndex() >= 0) {
            playerContext.getController().sendSeekWithFlag(playList.getCurrentIndex(), true);
        } else {
            playerContext.getController().sendAutoPlay(!playing);
        }
    }

    protected void onCloseClicked(View v) {
        if (playerViewClickListener != null) {
            playerViewClickListener.onBackClick(v);
        }
    }

    /** Sends the current video's id to the page's feedback (problem report) callback. */
    protected void onFeedbackClicked() {
        if (playerContext != null && item != null) {
            playerContext.getController().sendTestSubject(item.getVideoId());
        }
    }

    private void onMessageTapped() {
        // An error message: tapping it plays the item again.
        if (playerContext != null && item != null && messageView.getVisibility() == View.VISIBLE) {
            messageView.setVisibility(View.GONE);
            // Seeks to the item's own index with flag false, the same call CVPlayer.playAt makes
            // to start an item.
            playerContext.getController().sendSeekWithFlag(item.index, false);
        }
    }

    private void onScreenTapped() {
        // The flag and the subclass views are flipped together so they never disagree; the page is
        // told after the toggle.
        if (viewState.controlsShown) {
            viewState.controlsShown = false;
            hideControls();
        } else {
            viewState.controlsShown = true;
            showControls();
        }
        if (playerViewClickListener != null) {
            playerViewClickListener.onScreenClick();
        }
    }

    // ------------------------------------------------------------------ IPlayerView

    @Override
    public void onItemChanged(PlayItem item) {
        this.item = item;
        // A new item starts not completed and with no error line, and its seek bar and times come
        // from the item's stored position, so a resumed video shows its saved place before
        // playback reports progress.
        completed = false;
        duration = item.getDuration();
        messageView.setVisibility(View.GONE);
        TextView title = getTitleTextView();
        if (title != null) {
            title.setText(item.getTitle());
        }
        // Negative durations are clamped to 0 (e.g. -1 gives a max of 0) until onDuration sets the
        // real max.
        getSeekBar().setMax((int) Math.max(0, duration));
        getSeekBar().setProgress((int) item.getCurrentPosition());
        getCurrentPositionTextView().setText(DisplayUtils.formatTime(item.getCurrentPosition()));
        getDurationTextView().setText(DisplayUtils.formatTime(duration));
    }

    @Override
    public void onDuration(long duration) {
        this.duration = duration;
        // No clamp here; onProgress calls this only with a positive duration.
        getSeekBar().setMax((int) duration);
        getDurationTextView().setText(DisplayUtils.formatTime(duration));
    }

    @Override
    public void onProgress(long position, long duration) {
        // Picks up a duration that changes during playback, e.g. an item stored with duration 0
        // gets its max once progress reports 180000.
        if (duration > 0 && duration != this.duration) {
            onDuration(duration);
        }
        if (!trackingSeek) {
            getSeekBar().setProgress((int) position);
            getCurrentPositionTextView().setText(DisplayUtils.formatTime(position));
        }
    }

    @Override
    public void onPlayStateChanged(boolean playing) {
        this.playing = playing;
        if (playing) {
            // Starting playback ends the completed state and hides any error line, so a later play
            // tap toggles again.
            completed = false;
            messageView.setVisibility(View.GONE);
        }
        getPlayButton().setPlaying(playing);
    }

    @Override
    public void setLoading(boolean loading) {
        loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onError(String message) {
        // The play button shows paused. The message stays until a tap on it retries, a new item
        // arrives, or playback starts.
        playing = false;
        getPlayButton().setPlaying(false);
        messageView.setText(message);
        messageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(String message) {
        // Transient notices go to a short toast rather than to the message line, so they do not
        // replace an error.
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCompleted(PlayItem item) {
        completed = true;
        playing = false;
        getPlayButton().setPlaying(false);
        // Controls are brought back at the end so the play button for a replay can be reached.
        if (!viewState.controlsShown) {
            viewState.controlsShown = true;
            showControls();
        }
    }

    @Override
    @UiThread
    public void onVideoSizeChange(int videoWidth, int videoHeight) {
        // Only the accessibility description changes; the layout is left as it is.
        videoSurface.setContentDescription("视频画面 " + videoWidth + "x" + videoHeight);
    }

    @Override
    public abstract void setSubTitle(@Nullable String subTitle);

    @Override
    public abstract void setSubTitleVisible(boolean visible);

    public boolean isPlaying() {
        return playing;
    }
}
