/*
 * Shows a list of banner items in a ViewPager that loops, scales its pages and turns them
 * automatically, with a row of indicator dots below. setData fills the adapter, builds the dots
 * and jumps to a far page, so that every pager position is folded back to a real index with
 * position % mPageNums. A self-reposting Runnable on the main-thread Handler moves one page
 * forward every 5 seconds while the banner is visible. Touches pause that timer and stop
 * ancestors, including any SwipeRefreshLayout, from taking the gesture. The height is always the
 * content width times aspectRatio.
 */
package com.tellenix.contract.widget.banner;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.FloatRange;
import androidx.annotation.s;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.tellenix.contract.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import o.a.a.c.c_2;

/**
 * @description 缩放式的无限循环banner
 */
public class EsScaleBanner extends RelativeLayout {
    private ESBanner.OnBannerClickListener onBannerClickListener;
    private ViewPager mViewPager;
    private LinearLayout mLinearLayout;
    /**
     * Count of real items from the last setData; every pager position is reduced modulo this
     * value, and a value of 1 turns off both the dots and auto-scrolling.
     */
    private int mPageNums;
    private TextView tvState;
    private final ArrayList<ImageView> mImageViews = new ArrayList<>();
    private OnBannerChangeListener mOnBannerChangeListener;
    /**
     * Stays null when reflection in changeSpeed fails; the pager then keeps its own scroller,
     * which is why each use is null-checked.
     */
    private FixedSpeedScroller mFixedSpeedScroller;
    /**
     * Bound to the main looper so the auto-scroll Runnable can touch the ViewPager, and so
     * removeCallbacksAndMessages(null) can cancel every pending tick at once.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final static long DELAY_MILLIS = 5000;

    /**
     * 为true时，若状态文字已隐藏，则showLoading不再显示加载中
     */
    private boolean avoidLoadingSplash = true;
    /**
     * Height-to-width ratio used by onMeasure; the default 7/24 turns a 1080 px content width into
     * a 315 px height.
     */
    private float aspectRatio = 7f / 24f;

    public EsScaleBanner(Context context) {
        this(context, null);
    }

    public EsScaleBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Reflection puts a FixedSpeedScroller with an 800 ms duration into ViewPager's private
     * mScroller field. If the field is missing or cannot be set, the exception is swallowed and
     * paging keeps its normal speed.
     */
    private void changeSpeed() {
        try {
            Field fileds = ViewPager.class.getDeclaredField("mScroller");
            fileds.setAccessible(true);
            mFixedSpeedScroller = new FixedSpeedScroller(getContext(), new AccelerateDecelerateInterpolator());
            mFixedSpeedScroller.setDuration(800);
            fileds.set(mViewPager, mFixedSpeedScroller);
        } catch (NoSuchFieldException e) {
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        }
    }

    private void initCirclePoint() {
        // Old dots are removed first so that repeated setData calls do not stack rows of
        // indicators.
        mLinearLayout.removeAllViews();
        // 只有一页不展示指示器
        if (mPageNums == 1) {
            return;
        }
        for (int i = 0; i < mPageNums; i++) {
            ImageView imageView = new ImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The horizontal margin is 6 dp converted to pixels, while the top and bottom margins
            // of 7 and 5 are raw pixels.
            int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, getContext().getResources().getDisplayMetrics());
            params.setMargins(margin, 7, margin, 5);
            imageView.setLayoutParams(params);
            // The Integer tag holds the dot's real index; onPageSelected compares it with position
            // % mPageNums to pick the selected drawable.
            imageView.setTag(i);
            mLinearLayout.addView(imageView);
            mImageViews.add(imageView);
            imageView.setImageResource((i == 0 ? R.drawable.basic_shape_banner_indicator_selected : R.drawable.basic_shape_banner_indicator_unselected));
        }
    }

    private void initTimerTask() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The tick is posted again before any of the early returns, so the loop keeps
                // running while the banner is hidden, has one page or has no adapter, and it moves
                // forward again once those conditions clear.
                mHandler.postDelayed(this, DELAY_MILLIS);
                if (mViewPager == null) {
                    return;
                }
                if (!isVisiableInWindow()) {
                    return;
                }
                if (mPageNums == 1) {
                    return;
                }
                if (mViewPager.getAdapter() == null) {
                    return;
                }
                if (mFixedSpeedScroller != null) {
                    // Auto-advance sets the scroller to its long mode, and a finger touch in
                    // dispatchTouchEvent sets it back to short mode.
                    mFixedSpeedScroller.setScrollSppedIsLong(true);
                }
                int currentItem = mViewPager.getCurrentItem();
                // Moves forward without wrapping; folding back to a real item happens through the
                // modulo in onPageSelected, and setData starts at page 5000 so there is room to
                // move in both directions.
                mViewPager.setCurrentItem(currentItem + 1, true);
            }
        }, DELAY_MILLIS);
    }

    private void initView() {
        RelativeLayout.inflate(getContext(), R.layout.basic_scale_banner, this);

        mViewPager = findViewById(R.id.vp_banner);
        mLinearLayout = findViewById(R.id.ll_bottom);
        tvState = findViewById(R.id.tv_state);

        changeSpeed();

        // The transformer is attached with reverse drawing order, and three offscreen pages are
        // kept on each side so that neighbouring scaled pages are already laid out.
        mViewPager.setPageTransformer(true, new ScaleTransformer());
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (mImageViews != null && !mImageViews.isEmpty()) {
                    // Maps a virtual pager position to a real item index; for example, with 3
                    // items page 5001 gives 5001 % 3 = 2, which selects the third dot.
                    position = position % mPageNums;
                    for (ImageView imageView : mImageViews) {
                        imageView.setImageResource((position == (int) imageView.getTag() ? R.drawable.basic_shape_banner_indicator_selected : R.drawable.basic_shape_banner_indicator_unselected));
                    }
                    // Looks in the pager for a view tagged with the same Integer index. The change
                    // listener is called only when such a view exists and is an ImageView, and
                    // isBack is always passed as false here.
                    View imageView = mViewPager.findViewWithTag(position);
                    if (imageView == null) {
                        return;
                    }
                    if (imageView instanceof ImageView && mOnBannerChangeListener != null) {
                        mOnBannerChangeListener.onPagePositionChange(position, (ImageView) imageView, false);
                    }
                }
            }
        });
    }

    /**
     * 判断view有没有显示到window上
     * 方法逻辑: view只要对用户可见，则结果为true.
     * 只要没有几个像素rect为空，即为不肉眼可见
     */
    private boolean isVisiableInWindow() {
        // The checks run from cheapest to most exact. First the banner's own visibility, then
        // isShown for the ancestor chain, then a non-empty on-screen rectangle and finally a
        // non-empty local visible area; any failure returns false.
        if (getVisibility() != VISIBLE) {
            return false;
        }
        if (!isShown()) {
            return false;
        }
        Rect rect = new Rect();
        if (!getGlobalVisibleRect(rect)) {
            return false;
        }

        if (rect.width() * rect.height() <= 0) {
            return false;
        }

        if (!getLocalVisibleRect(rect)) {
            return false;
        }

        return rect.width() * rect.height() > 0;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // ACTION_DOWN cancels the pending auto-scroll and claims the gesture up the whole parent
        // chain. ACTION_UP or ACTION_CANCEL schedules a new tick 5 seconds later and turns
        // pull-to-refresh back on. The event is still passed to super in every case, so the pager
        // gets it.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mHandler.removeCallbacksAndMessages(null);
                if (mFixedSpeedScroller != null) {
                    mFixedSpeedScroller.setScrollSppedIsLong(false);
                }
                requestParentNotInterceptTouchEvent(getParent());
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                initTimerTask();
                enableSwipyRefreshLayout(getParent());
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Climbs the parent chain and stops at the first SwipeRefreshLayout it finds, enabling it;
     * above that one, nothing is changed.
     */
    public void enableSwipyRefreshLayout(ViewParent parent) {
        if (parent != null && parent instanceof SwipeRefreshLayout) {
            ((SwipeRefreshLayout) parent).setEnabled(true);
        } else if (parent != null) {
            enableSwipyRefreshLayout(parent.getParent());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        initTimerTask();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the self-reposting tick so that it does not keep running after the view leaves the
        // window; onAttachedToWindow starts it again.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The incoming height spec is ignored and replaced by an EXACTLY spec of (width − left
        // padding − right padding) × aspectRatio; for example, 1080 − 2 × 24 = 1032 at 7/24 gives
        // 301 px.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((int) ((MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight()) * aspectRatio), MeasureSpec.EXACTLY));
    }

    public void requestParentNotInterceptTouchEvent(ViewParent parent) {
        if (parent != null) {
            // Every ancestor up to the root is asked not to intercept, and every
            // SwipeRefreshLayout on that path is disabled, not just the nearest one.
            parent.requestDisallowInterceptTouchEvent(true);
            requestParentNotInterceptTouchEvent(parent.getParent());

            if (parent instanceof SwipeRefreshLayout) {
                ((SwipeRefreshLayout) parent).setEnabled(false);
            }
        }
    }

    public void setAspectRatio(@FloatRange(from = 0.1f, to = 1.0f) float ratio) {
        // An unchanged ratio returns early, so no needless layout pass is requested.
        if (aspectRatio == ratio) {
            return;
        }
        aspectRatio = ratio;
        requestLayout();
    }

    public void setAvoidLoadingSplash(boolean avoid) {
        avoidLoadingSplash = avoid;
    }

    public void setData(List<? extends ESBanner.BannerItemData> items, @s int layoutId, ESBanner.OnBannerClickListener onBannerClickListener) {
        // Null or empty data shows the retry text with no click handler, and the adapter and dots
        // stay as they were.
        if (items == null || items.isEmpty()) {
            showEmpty(null);
            return;
        }

        // Hiding the state text here also affects showLoading, which by default will not show it
        // again once it is GONE.
        tvState.setVisibility(View.GONE);

        c_2.Q(onBannerClickListener);

        mPageNums = items.size();
        BannerAdapter adapter = new BannerAdapter(items, layoutId, onBannerClickListener, 5);
        mViewPager.setAdapter(adapter);
        initCirclePoint();
        // Starts far from zero without animation so that the user can swipe backwards straight
        // away.
        mViewPager.setCurrentItem(5000, false);
    }

    public EsScaleBanner setOnBannerChangeListener(OnBannerChangeListener l) {
        this.mOnBannerChangeListener = l;
        return this;
    }

    public void setShowIndicatorb(boolean showIndicator) {
        if (mLinearLayout != null)
            mLinearLayout.setVisibility(showIndicator ? View.VISIBLE : View.GONE);
    }

    public void showEmpty(OnClickListener onClickListener) {
        tvState.setVisibility(View.VISIBLE);
        tvState.setText("暂无数据 点击重试");
        tvState.setOnClickListener(onClickListener);
    }

    public void showLoadError(OnClickListener onClickListener) {
        tvState.setVisibility(View.VISIBLE);
        tvState.setText("加载失败 点击重试");
        tvState.setOnClickListener(onClickListener);
    }

    public void showLoading() {
        // With avoidLoadingSplash true, the loading text only replaces a state text that is
        // already showing, such as empty or error. After data has loaded the text is GONE, so a
        // refresh does not flash "加载中...".
        if (!avoidLoadingSplash || tvState.getVisibility() != GONE) {
            tvState.setVisibility(View.VISIBLE);
            tvState.setText("加载中...");
            tvState.setOnClickListener(null);
        }
    }

    public interface OnBannerChangeListener {
        void onPagePositionChange(int postion, ImageView imageView, boolean isBack);
    }
}
