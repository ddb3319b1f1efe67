/*
 * Auto-scrolling banner view that wraps a ViewPager with the looping BannerPagerAdapter and a row
 * of dot indicators. setItems builds the adapter and the dots, then jumps to page 5000. A
 * page-change listener maps each position back by modulo to highlight the matching dot. A
 * main-thread Handler reposts a runnable every five seconds that advances one page while the view
 * is visible. Touching cancels the runnable and releasing restarts it; attaching starts it and
 * detaching stops it. The pager's scroller is swapped by reflection for FixedSpeedScroller, and
 * measured height follows width times aspectRatio.
 */
package com.tellenix.ixbebex.home.topic.banner;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Dimension;
import androidx.annotation.FloatRange;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.tellenix.ixbebex.R;
import com.tellenix.ixbebex.home.topic.BannerResponse;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图
 *
 */
public class HomeBanner extends FrameLayout {


    private ViewPager viewPager;
    /**
     * One dot per item, tagged with its index; filled by refreshIndicators and read by the
     * page-change listener.
     */
    private final ArrayList<ImageView> indicatorViews = new ArrayList<>();
    private LinearLayout indicatorLayout;
    private OnItemClickListener itemClickListener;

    /**
     * Bound to the main looper so the auto-scroll runnable touches views on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private static final long AUTO_SCROLL_DELAY = 5000;

    /**
     * Stays null if the reflection in initScroller fails before assigning it, hence the null
     * checks before each use.
     */
    private FixedSpeedScroller scroller;
    /**
     * Number of real items, set by setItems and used as the modulo divisor for virtual page
     * positions.
     */
    private int itemCount;
    private OnPageSelectedListener pageSelectedListener;

    /**
     * 宽高比
     */
    private float aspectRatio = (float) 7 / 24;

    public HomeBanner(Context context) {
        this(context, null);
    }

    public HomeBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // Inflates into this FrameLayout; the pager must exist before initScroller swaps its
        // scroller and the listener is attached.
        inflate(getContext(), R.layout.sh_banner, this);
        viewPager = (ViewPager) findViewById(R.id.vp_banner);
        indicatorLayout = (LinearLayout) findViewById(R.id.ll_bottom);
        initScroller();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Returning here also avoids the modulo while itemCount is still zero. A single
                // item adds no dots, so one-item banners never reach the listener below.
                if (indicatorViews == null || indicatorViews.isEmpty())
                    return;
                // Turns the virtual position into an item index; 5001 with 3 items gives 0.
                position = position % itemCount;
                for (ImageView indicatorView : indicatorViews) {
                    if (position == ((int) indicatorView.getTag())) {
                        indicatorView.setImageResource(R.drawable.banner_indicator_selected);
                    } else {
                        indicatorView.setImageResource(R.drawable.banner_indicator_normal);
                    }
                }
                // The listener is called only when a child of the pager carries the real index as
                // its tag and is an ImageView.
                View view = viewPager.findViewWithTag(position);
                if (view == null || !(view instanceof ImageView))
                    return;
                if (pageSelectedListener != null) {
                    pageSelectedListener.onPageSelected2(position, (ImageView) view, false);
                }

            }
        });

    }

    /**
     * Requires, in order: own visibility VISIBLE, all ancestors shown, a global visible rect of
     * positive area and a local visible rect of positive area. A banner scrolled fully off screen
     * fails, and the auto-scroll step is skipped.
     */
    private boolean isVisibleOnScreen() {
        // First check for visibility of view itself
        if (this.getVisibility() != VISIBLE) {
            return false;
        }
        // Check if View is attached to window or not
        if (!isShown()) {
            return false;
        }
        // Get drawing rect of view
        Rect windowVisibleRect = new Rect();
        final boolean drawRectNotEmpty = this.getGlobalVisibleRect(windowVisibleRect);
        // If drawing rect is empty means view is not showing at all
        if (!drawRectNotEmpty || windowVisibleRect.width() * windowVisibleRect.height() <= 0) {
            return false;
        }
        // Check for cut in dimensions
        Rect localVisibleRect = new Rect();
        final boolean localVisibleRectNotEmpty = this.getLocalVisibleRect(localVisibleRect);
        if (!localVisibleRectNotEmpty || localVisibleRect.width() * localVisibleRect.height() <= 0) {
            return false;
        }
        // If we have reached so far means this is visible to user
        return true;
    }


    /**
     * Sees touches before the children. A press cancels pending auto-scroll, sets the 250 ms mode
     * and stops ancestors from intercepting. Release or cancel restarts the timer and re-enables a
     * SwipeRefreshLayout above. The event is always passed on to super.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // This handler only ever holds the auto-scroll runnable, so clearing it stops
                // automatic paging during the touch.
                handler.removeCallbacksAndMessages(null);
                if (scroller != null)
                    scroller.setFastMode(false);
                disallowParentIntercept(getParent());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                startAutoScroll();
                enableParentRefresh(getParent());
                break;
            case MotionEvent.ACTION_OUTSIDE:
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 恢复ViewPage触摸过程中的父容器
     */
    public void enableParentRefresh(ViewParent parent) {
        // Walks up the parent chain and re-enables only the first SwipeRefreshLayout it finds,
        // then stops.
        if (parent != null && parent instanceof SwipeRefreshLayout) {
            //设置refreshLayout可以刷新
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) parent;
            refreshLayout.setEnabled(true);
        } else if (parent != null) {
            enableParentRefresh(parent.getParent());
        }
    }

    /**
     * 寻找ViewPage触摸过程中的父容器
     */
    public void disallowParentIntercept(ViewParent parent) {
        // Recurses through every ancestor, asking each not to intercept and disabling every
        // SwipeRefreshLayout on the chain, so a horizontal drag is not taken as pull-to-refresh.
        if (parent != null) {
            //设置父View不拦截滑动处理
            parent.requestDisallowInterceptTouchEvent(true);
            //递归到最后一个parent
            disallowParentIntercept(parent.getParent());
            //设置swipeRfreshLayout不能刷新
            if (parent instanceof SwipeRefreshLayout) {
                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) parent;
                refreshLayout.setEnabled(false);
            }
        }
    }

    /**
     * 刷新底部指示器
     */
    private void refreshIndicators() {
        indicatorLayout.removeAllViews();
        // With one item no dots are added, which keeps indicatorViews empty so page changes skip
        // highlighting.
        if (itemCount == 1)
            return;
        ImageView indicator;
        for (int i = 0; i < itemCount; i++) {
            indicator = new ImageView(getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Converts 6 dp of side margin to pixels, 18 px at density 3; the top and bottom
            // margins of 7 and 5 are raw pixels.
            final int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6,
                    getContext().getResources().getDisplayMetrics());
            layoutParams.setMargins(margin, 7, margin, 5);
            indicator.setLayoutParams(layoutParams);
            // onPageSelected compares this index tag with the modulo position.
            indicator.setTag(i);
            indicatorLayout.addView(indicator);
            indicatorViews.add(indicator);
            // The first dot starts in the selected state.
            indicator.setImageResource(i == 0 ? R.drawable.banner_indicator_selected : R.drawable.banner_indicator_normal);

        }
    }

    private void startAutoScroll() {
        // The runnable reposts itself before any check, so the 5 s cycle keeps running even when a
        // step is skipped. Only removeCallbacksAndMessages ends it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                handler.postDelayed(this, AUTO_SCROLL_DELAY);
                if (viewPager == null)
                    return;
                if (!HomeBanner.this.isVisibleOnScreen()) {
                    return;
                }
                if (itemCount == 1) {
                    return;
                }
                if (viewPager.getAdapter() == null)
                    return;
                // Automatic advances use the 1000 ms animation.
                if (scroller != null)
                    scroller.setFastMode(true);
                int curIndex = viewPager.getCurrentItem();
                // Moves one virtual page on; through the modulo mapping the last item is followed
                // by the first.
                viewPager.setCurrentItem(curIndex + 1, true);
            }
        }, AUTO_SCROLL_DELAY);
    }

    /**
     * A null or empty list is ignored and the previous adapter stays. itemCount is set first
     * because the adapter's page mapping, refreshIndicators and page selection all read it.
     */
    public void setItems(List<BannerResponse.Item> urls,
                         OnItemClickListener itemClickListener) {
        if (urls == null || urls.isEmpty())
            return;
        itemCount = urls.size();
        BannerPagerAdapter pagerAdapter = new BannerPagerAdapter(urls, R.drawable.sh_place_holder_banner, itemClickListener);
        viewPager.setAdapter(pagerAdapter);
        refreshIndicators();
        // Starting in the middle of the 10000 virtual pages allows swiping backward as well as
        // forward; 5000 % itemCount decides the first item shown, e.g. index 2 of 3.
        int currentItem = 5000;
        viewPager.setCurrentItem(currentItem, false);

    }

    private void initScroller() {
        try {
            // Reads ViewPager's private mScroller field; any exception is swallowed and the pager
            // keeps scrolling with its existing scroller.
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            scroller = new FixedSpeedScroller(getContext(), new AccelerateDecelerateInterpolator());
            // 800 ms until the first touch or auto-scroll step switches to 250 or 1000 ms.
            scroller.setDuration(800);
            scrollerField.set(viewPager, scroller);
        } catch (Exception e) {
            //ignore
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detaching clears the handler, so each attach begins with a single pending runnable.
        startAutoScroll();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is forced to the content width times aspectRatio and the parent's height spec is
        // ignored; width 1080 with 24 px padding on each side gives 1032 × 7/24 = 301 px.
        final int suggestedHeight = (int) ((MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight()) * aspectRatio);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(suggestedHeight, MeasureSpec.EXACTLY));
    }


    /**
     * 监听轮播切换项改变事件
     */
    public interface OnPageSelectedListener {
        /**
         * @param pageView           ：切换之后的页面
         * @param isOneToOneAdapter: 是否为一对一的适配器
         */
        void onPageSelected2(int position, ImageView pageView, boolean isOneToOneAdapter);
    }

    /**
     * Receives the item of the clicked page, as forwarded by BannerPagerAdapter.
     */
    public interface OnItemClickListener {
        void onItemClick(BannerResponse.Item item);
    }

    /**
     * 设置页面改变事件监听器
     *
     */
    public HomeBanner setOnPageSelectedListener(OnPageSelectedListener pageSelectedListener) {
        this.pageSelectedListener = pageSelectedListener;
        // Returns this so setup calls can be chained.
        return this;
    }

    /**
     * 设置宽高比
     *
     * @param aspectRatio 宽高比，取值范围0.1-1.0
     */
    public void setAspectRatio(@FloatRange(from = 0.1f, to = 1.0) float aspectRatio) {
        // Relayout only on change, because onMeasure reads the value; the 0.1–1.0 range is just an
        // annotation and nothing here enforces it.
        if (this.aspectRatio != aspectRatio) {
            this.aspectRatio = aspectRatio;
            requestLayout();
        }
    }

    /**
     * 设置圆角
     *
     */
    public void setRoundedCorners(@Dimension(unit = Dimension.DP) final int radius) {
        // Clips the whole banner to a rounded rectangle sized to the view's current width and
        // height each time the outline is computed.
        ViewOutlineProvider viewOutlineProvider = new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Converts dp to pixels, so 8 dp at density 2.75 gives 22 px.
                float convertRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radius, getResources().getDisplayMetrics());
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), convertRadius);
            }
        };
        setOutlineProvider(viewOutlineProvider);
        // Without clip-to-outline the outline would shape only shadows, not the drawn content.
        setClipToOutline(true);
    }


}
