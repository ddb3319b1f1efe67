/*
 * Supplies the full-screen controller layout and its views to AbstractPlayerView, which wires them
 * in attach. When opened from a small player, attach saves the activity's requested orientation,
 * forces sensor landscape and borrows the small player's page listener. Back then restores the
 * orientation, attaches the player to the small view and removes this view from its parent.
 * Without smallPlayerView, back goes to playerViewClickListener.onBackClick as in the base class.
 */
package oblelio.android.cvplayer;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.DisplayUtils;
import oblelio.android.cvplayer.entity.VideoTopicTime;
import oblelio.android.cvplayer.view.CVPlayButton;

/**
 * Full-screen player: title bar (back, title, feedback) and control bar (play, times, seek bar).
 * Opened from a small player (smallPlayerView set), back returns the video to that small player;
 * otherwise back goes to the page's listener.
 */
public class CVFullScreenPlayerView extends AbstractPlayerView {

    /** The small player this view was opened from, or null when it is the page's own player. */
    @Nullable
    CVSmallWindowPlayerView smallPlayerView;
    private ViewGroup topController;
    private ViewGroup bottomController;
    private TextView subTitleTextView;
    /**
     * Saved only when opened from a small player; until then it holds UNSPECIFIED.
     */
    private int orientationBefore = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

    public CVFullScreenPlayerView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public CVFullScreenPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    /**
     * Runs after the base constructor has inflated the controller layout, so findControlView
     * already finds these ids.
     */
    private void initViews() {
        viewState.setFullscreen(true);
        // Must come before attach, which reads this flag to enable the seek bar.
        setScrollGestureEnable(true);
        topController = (ViewGroup) findControlView(R.id.top);
        bottomController = (ViewGroup) findControlView(R.id.bottom);
        subTitleTextView = (TextView) findControlView(R.id.tv_subtitle);
        findControlView(R.id.tv_feedback).setOnClickListener(v -> onFeedbackClicked());
    }

    @Override
    public void attach(PlayerContext playerContext) {
        super.attach(playerContext);
        if (smallPlayerView != null) {
            // Saved before the change so exitFullScreen can put back exactly what the page had
            // requested.
            orientationBefore = getActivity().getRequestedOrientation();
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            // A listener set on this view wins; otherwise the small player's page callbacks are
            // reused.
            if (playerViewClickListener == null) {
                playerViewClickListener = smallPlayerView.playerViewClickListener;
            }
        }
    }

    @Override
    protected void onCloseClicked(View v) {
        // Needs both a small player and a live player context; otherwise back behaves as it does
        // on the page's own player.
        if (smallPlayerView != null && playerContext != null) {
            exitFullScreen(playerContext);
        } else {
            super.onCloseClicked(v);
        }
    }

    /** Hands the video back to the small player and takes this view off the screen. */
    private void exitFullScreen(PlayerContext context) {
        CVSmallWindowPlayerView small = smallPlayerView;
        // The orientation is restored first, then the player context attaches the small view, and
        // this view is removed last, and only if it still has a parent.
        getActivity().setRequestedOrientation(orientationBefore);
        context.attachView(small);
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
    }

    @Override
    protected int getControlViewLayoutId() {
        return R.layout.cv_view_full_screen_player;
    }

    @Override
    protected void hideControls() {
        // Hides the title and control bars; the controller layer itself stays and still takes the
        // tap that brings them back.
        topController.setVisibility(View.GONE);
        bottomController.setVisibility(View.GONE);
    }

    @Override
    protected void showControls() {
        topController.setVisibility(View.VISIBLE);
        bottomController.setVisibility(View.VISIBLE);
    }

    @Override
    protected void resetControls() {
        // Only the position and its time text are reset; the title, duration and max are left as
        // they were.
        getSeekBar().setProgress(0);
        getCurrentPositionTextView().setText(DisplayUtils.formatTime(0));
    }

    @Nullable
    @Override
    protected View getAudioView() {
        // Null makes attach skip the audio view.
        return null;
    }

    @Override
    protected View getBottomControllerView() {
        return bottomController;
    }

    @NonNull
    @Override
    protected View getCloseButton() {
        return findControlView(R.id.ib_back);
    }

    @NonNull
    @Override
    protected TextView getCurrentPositionTextView() {
        return (TextView) findControlView(R.id.tv_current_time);
    }

    @NonNull
    @Override
    protected TextView getDurationTextView() {
        return (TextView) findControlView(R.id.tv_duration);
    }

    @NonNull
    @Override
    protected CVPlayButton getPlayButton() {
        return (CVPlayButton) findControlView(R.id.ib_play);
    }

    @NonNull
    @Override
    protected ImageView getProjectionImageView() {
        return (ImageView) findControlView(R.id.ib_devices);
    }

    @NonNull
    @Override
    protected SeekBar getSeekBar() {
        // Each getter looks its view up again through findControlView instead of caching it.
        return (SeekBar) findControlView(R.id.seek_bar);
    }

    @Override
    protected FrameLayout.LayoutParams getSmallViewLayoutParams() {
        // A 160×90 dp box (16:9) at the right, 60 dp from the top and 20 dp from the right edge.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(DisplayUtils.dp2px(getContext(), 160),
                DisplayUtils.dp2px(getContext(), 90), Gravity.RIGHT);
        layoutParams.setMargins(0, DisplayUtils.dp2px(getContext(), 60), DisplayUtils.dp2px(getContext(), 20), 0);
        return layoutParams;
    }

    @Nullable
    @Override
    protected TextView getSubTitleTextView() {
        return subTitleTextView;
    }

    @Override
    protected View getTopControllerView() {
        return topController;
    }

    @NonNull
    @Override
    protected FrameLayout.LayoutParams getTouchableViewLayoutParams() {
        return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    }

    @Nullable
    @Override
    protected TextView getChangeSourceTextView() {
        // Null here and for the definition view, so attach wires no change-source click in full
        // screen.
        return null;
    }

    @Nullable
    @Override
    protected TextView getDefinitionTextView() {
        return null;
    }

    @Nullable
    @Override
    protected TextView getTitleTextView() {
        return (TextView) findControlView(R.id.tv_title);
    }

    /**
     * Seek drags need no extra handling in full screen.
     */
    @Override
    protected void onSeekStart(VideoTopicTime.TopicItem topicItem) {
    }

    @Override
    protected void onSeekEnd(VideoTopicTime.TopicItem topicItem) {
    }

    @Override
    public void setSubTitle(@Nullable String subTitle) {
        subTitleTextView.setText(subTitle);
    }

    @Override
    public void setSubTitleVisible(boolean visible) {
        subTitleTextView.setVisibility(visible ? View.VISIBLE : View.GONE);
        // Hiding also clears the text, so nothing stale shows if the line becomes visible again
        // before the next setSubTitle.
        if (!visible) {
            subTitleTextView.setText(null);
        }
    }
}
