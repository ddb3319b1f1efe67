/*
 * Inline, non-fullscreen video player view that gives AbstractPlayerView its controls from
 * cv_view_small_window_player and forces its own height to 16:9 of its width. Every constructor
 * runs initViews, which marks the state non-fullscreen, enables scroll gestures and caches the top
 * and bottom bars, buttons, subtitle text, seek bar and projection image. The overridden getters
 * hand these views back, and the show and hide overrides slide the two bars in and out. Once
 * setFullScreenListener has run, clicking the full-screen button lays a CVFullScreenPlayerView
 * over the activity content and attaches it to the given PlayerContext.
 */
package oblelio.android.cvplayer;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.util.DisplayUtils;

import oblelio.android.cvplayer.entity.VideoTopicTime;
import oblelio.android.cvplayer.view.CVPlayButton;

public class CVSmallWindowPlayerView extends AbstractPlayerView {
    /**
     * Width-to-height ratios; onMeasure divides the measured width by RATIO_16_9.
     */
    public static final float RATIO_16_9 = 16f / 9f;
    public static final float RATIO_4_3 = 4f / 3f;
    private static final String TAG = "CVSmallWindowPlayerView";

    private SeekBar seekBar;
    private TextView durationTextView;
    private TextView currentPositionTextView;
    private ViewGroup topController;
    private ViewGroup bottomController;
    private View fullScreenButton;
    private View closeButton;
    private TextView subTitleTextView;
    private Animator topAnimator = null;
    private Animator bottomAnimator = null;


    public CVSmallWindowPlayerView(@NonNull Context context) {
        super(context);
        initViews();
    }

    /**
     * Slides the top bar up and the bottom bar down by dp2px(100) over 200 ms, and only then sets
     * each to GONE, so the bars stay drawn while they move out.
     */
    private void hideControllers() {
        // Cancelling first stops a slide-in that is still running; withLayer renders the bar in a
        // hardware layer while it moves.
        topController.animate().cancel();
        topController.animate().withLayer().setDuration(200).translationY(-DisplayUtils.dp2px(getContext(), 100)).withEndAction(new Runnable() {
            @Override
            public void run() {
                topController.setVisibility(View.GONE);


            }
        }).start();

        bottomController.animate().cancel();
        bottomController.animate().withLayer().setDuration(200).translationY(DisplayUtils.dp2px(getContext(), 100)).withEndAction(new Runnable() {
            @Override
            public void run() {
                bottomController.setVisibility(View.GONE);

            }
        }).start();
    }

    /**
     * Both bars are made visible before animating, since a GONE view would not be seen sliding in.
     */
    private void showControllers() {
        topController.setVisibility(View.VISIBLE);
        bottomController.setVisibility(View.VISIBLE);
        // Cancelling also drops the GONE end action of an unfinished hide, because
        // ViewPropertyAnimator runs withEndAction only when an animation ends normally; without it
        // the bars could vanish right after appearing.
        topController.animate().cancel();
        // Jump to the fully hidden offset so the slide-in always starts from the same place, even
        // if a hide stopped halfway.
        topController.setTranslationY(-DisplayUtils.dp2px(getContext(), 100));
        topController.animate().withLayer().setDuration(200).translationY(0).start();
        bottomController.animate().cancel();
        bottomController.setTranslationY(DisplayUtils.dp2px(getContext(), 100));
        bottomController.animate().withLayer().setDuration(200).translationY(0).start();

    }

    /**
     * The fields set here are used directly by setSubTitle, setSubTitleVisible, the bar animations
     * and the full-screen listener, so they stay null until this has run.
     */
    private void initViews() {
        viewState.setFullscreen(false);
        setScrollGestureEnable(true);
        topController = (ViewGroup) findControlView(R.id.top);
        closeButton = findControlView(R.id.ib_back);
        bottomController = (ViewGroup) findControlView(R.id.bottom);
        fullScreenButton = findControlView(R.id.ib_full_screen);
        subTitleTextView = (TextView) findControlView(R.id.tv_subtitle);
        seekBar = findViewById(R.id.seek_bar);
        projectionImageView = findViewById(R.id.ib_devices);
        // Consume touches on the controller bars so they don't reach the player below
        topController.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        bottomController.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    @Override
    protected void hideControls() {
        hideControllers();
    }

    @Override
    protected void showControls() {
        showControllers();
    }


    @Override
    protected void resetControls() {

    }

    @Override
    @Nullable
    protected View getAudioView() {
        return findViewById(R.id.ib_switch_audio);
    }

    @Override
    protected View getBottomControllerView() {
        return bottomController;
    }

    @NonNull
    @Override
    protected View getCloseButton() {
        return closeButton;
    }

    @Override
    protected int getControlViewLayoutId() {
        return R.layout.cv_view_small_window_player;
    }


    @NonNull
    @Override
    protected TextView getCurrentPositionTextView() {
        // Looked up on the first request and cached in the field, so later calls skip
        // findViewById.
        if (currentPositionTextView == null) {
            currentPositionTextView = findViewById(R.id.tv_current_time);
        }

        return currentPositionTextView;
    }

    @NonNull
    @Override
    protected TextView getDurationTextView() {
        // Same lazy lookup and caching as the current-position view.
        if (durationTextView == null) {
            durationTextView = findViewById(R.id.tv_duration);
        }

        return durationTextView;
    }

    @NonNull
    @Override
    protected CVPlayButton getPlayButton() {
        // Unlike the cached views, the play button is looked up again on every call.
        return findViewById(R.id.ib_play);
    }

    @NonNull
    @Override
    protected ImageView getProjectionImageView() {
        return projectionImageView;
    }

    @NonNull
    @Override
    protected SeekBar getSeekBar() {
        return seekBar;
    }


    /**
     * Builds a new dp2px(80) by dp2px(60) box on each call; Gravity.RIGHT sets only the horizontal
     * side, so FrameLayout keeps it at the top, dp2px(30) below the top edge and dp2px(10) in from
     * the right.
     */
    @Override
    protected FrameLayout.LayoutParams getSmallViewLayoutParams() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(DisplayUtils.dp2px(getContext(), 80),
                DisplayUtils.dp2px(getContext(), 60), Gravity.RIGHT);
        layoutParams.setMargins(0, DisplayUtils.dp2px(getContext(), 30), DisplayUtils.dp2px(getContext(), 10),
                0);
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
        // Built once and cached, so every call returns the same instance; it fills the parent
        // minus dp2px(5) above and below and dp2px(10) on each side.
        if (touchableLayoutParams == null) {
            touchableLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT);
            touchableLayoutParams.gravity = Gravity.CENTER;
            touchableLayoutParams.topMargin = DisplayUtils.dp2px(getContext(), 5);
            touchableLayoutParams.bottomMargin = DisplayUtils.dp2px(getContext(), 5);
            touchableLayoutParams.leftMargin = DisplayUtils.dp2px(getContext(), 10);
            touchableLayoutParams.rightMargin = DisplayUtils.dp2px(getContext(), 10);
        }

        return touchableLayoutParams;
    }

    /**
     * The small-window layout has no change-source, definition or title view, so these three
     * getters return null.
     */
    @Override
    protected TextView getChangeSourceTextView() {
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
        return null;
    }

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

    private FrameLayout.LayoutParams touchableLayoutParams;
    private ImageView projectionImageView;


    public CVSmallWindowPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public CVSmallWindowPlayerView(@NonNull Context context, @Nullable AttributeSet attrs,
                                   int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is always derived from the width at a 16:9 ratio
        int defaultSize = FrameLayout.getDefaultSize(0, widthMeasureSpec);
        // Example: a 1080 px width gives 1080 / 1.777… = 607.5, cut down to 607 by the int cast
        // and passed as an EXACTLY height; an UNSPECIFIED width spec makes getDefaultSize return
        // 0, so the height is 0 too.
        int height = (int) (defaultSize / (RATIO_16_9));
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
    }

    /**
     * Last video size seen by onVideoSizeChange; both are 0 until the first call.
     */
    private int videoWidth;
    private int videoHeight;

    @Override
    @UiThread
    public void onVideoSizeChange(int videoWidth, int videoHeight) {
        super.onVideoSizeChange(videoWidth, videoHeight);

        // Layout is requested only when the size really changes, so repeated callbacks with the
        // same dimensions cost no layout pass.
        if (videoWidth != this.videoWidth || videoHeight != this.videoHeight) {
            this.videoWidth = videoWidth;
            this.videoHeight = videoHeight;
            requestLayout();
        }
    }

    /**
     * Until this runs, this class sets no click listener on the full-screen button.
     */
    @Override
    public void setFullScreenListener(PlayerContext playerContext) {
        super.setFullScreenListener(playerContext);
        fullScreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The full-screen view goes into the Activity's android.R.id.content frame at
                // match_parent size and gets a reference back to this small view through
                // smallPlayerView.
                FrameLayout content = getActivity().findViewById(android.R.id.content);
                CVFullScreenPlayerView fullScreenPlayerView = new CVFullScreenPlayerView(getContext());
                fullScreenPlayerView.smallPlayerView = CVSmallWindowPlayerView.this;
                content.addView(fullScreenPlayerView,
                        new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.MATCH_PARENT));
                // bringToFront moves it to the end of the content's child list, so it is drawn
                // above every other child there.
                fullScreenPlayerView.bringToFront();
                // The view is attached only after it is in the hierarchy and on top.
                playerContext.attachView(fullScreenPlayerView);
            }
        });
    }

    @Override
    public void setSubTitleVisible(boolean visible) {
        subTitleTextView.setVisibility(visible ? View.VISIBLE : View.GONE);
        // Hiding also clears the text, so an old line does not reappear when the subtitle is made
        // visible again.
        if (!visible) {
            subTitleTextView.setText(null);
        }
    }
}
