/*
 * Two-tab indicator drawn on a canvas and bound to a ViewPager. A selected-background bitmap
 * slides between the left and right halves, and the two labels swap between white and light blue
 * as it moves. The constructor decodes the bitmap and builds the paints. onMeasure sizes the view
 * from the bitmap's aspect ratio, onSizeChanged then places the text and scales the bitmap, and
 * onDraw paints both using the pager offset that onPageScrolled records. A tap toggles the pager
 * between pages 0 and 1, so setViewPager must be called before the view gets a touch.
 */
package com.tellenix.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import java.util.Objects;

public class DownloadPagerIndicator extends View implements ViewPager.OnPageChangeListener {
    /**
     * Page that a tap selects when page 0 is current.
     */
    private static final int SELECTED_INDEX = 1;
    private static final String LEFT_LABEL = "已下载";
    private static final String RIGHT_LABEL = "下载中";

    /**
     * 移动边缘旁的选中Bitmap
     */
    private Bitmap selectedBitmap;
    /**
     * 经scale转换pixel的Bitmap
     */
    private Bitmap scaledBitmap;
    /**
     * 用来为选中移动bitmap作画的画笔
     */
    private Paint bitmapPaint;
    /**
     * 蓝色字体Paint
     */
    private Paint lightBluePaint;
    /**
     * 白色的字体paint
     */
    private Paint whitePaint;

    /**
     * base line的位置
     */
    private float textBaseline;

    /**
     * Label widths in pixels from measureTextWidth, used to centre each label in its half.
     */
    private float leftLabelWidth;

    private float rightLabelWidth;

    /**
     * Centring offset within one half; the right label adds half the view width to it when drawn.
     */
    private int leftLabelX;

    private int rightLabelX;

    /**
     * 文字的高度
     */
    private float textHeight;

    /**
     * 控件宽度
     */
    private int viewWidth;

    /**
     * 控件高度
     */
    private int viewHeight;

    /**
     * Pager that taps drive; it stays null until setViewPager is called, and performClick
     * dereferences it.
     */
    private ViewPager viewPager;

    /**
     * 当前左边那个页面的position
     */
    private int currentIndex;

    /**
     * 滑动偏移比例
     */
    private float positionOffset;

    /**
     * 获得行高用于画图
     */
    private Paint.FontMetrics fontMetrics;

    /**
     * 记录用户点击的时间戳
     */
    private long lastClickTime;
    /**
     * 记录用户的连续点击次数
     */
    private int clickCount;


    public DownloadPagerIndicator(Context context) {
        this(context, null);
    }

    public DownloadPagerIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DownloadPagerIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void drawIndicator(Canvas canvas) {
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        // Example: with viewWidth 300, the bitmap's left edge moves from 0 at page 0 to 150 at
        // page 1, and sits at 75 halfway through the swipe. viewWidth / 2 is integer division.
        canvas.drawBitmap(scaledBitmap, (currentIndex + positionOffset) * (viewWidth / 2), 0, bitmapPaint);
    }

    private void drawLabels(Canvas canvas) {
        // The colours swap once position plus offset passes 0.618, not at the halfway point, so
        // the left label stays white for most of a swipe to the right page.
        if (currentIndex + positionOffset <= 0.618) {
            canvas.drawText(LEFT_LABEL, leftLabelX, textBaseline, whitePaint);
            canvas.drawText(RIGHT_LABEL, rightLabelX + viewWidth / 2, textBaseline, lightBluePaint);
        } else {
            canvas.drawText(LEFT_LABEL, leftLabelX, textBaseline, lightBluePaint);
            canvas.drawText(RIGHT_LABEL, rightLabelX + viewWidth / 2, textBaseline, whitePaint);
        }
    }




    /**
     * <p>
     * 用于测量文字的宽度
     * 利用 {@link Paint#getTextWidths(String, float[])}累加每个字符向上取整后的宽度
     * </p>
     *
     * @param paint    绘画的paint
     * @param destText 需要测量的文字，当传入null或空串时返回0
     **/
    public static int measureTextWidth(Paint paint, String destText) {
        int width = 0;
        // Null and empty text return before getTextWidths is reached.
        if (destText == null || destText.length() <= 0) return 0;
        int len = destText.length();
        float[] widths = new float[len];
        paint.getTextWidths(destText, widths);
        for (int j = 0; j < len; j++) {
            // Each glyph width is rounded up before adding, so widths 14.2 and 14.9 give 15 + 15 =
            // 30.
            width += (int) Math.ceil(widths[j]);
        }
        return width;
    }




    private void init() {
        // 使用 RGB_565 减少内存占用
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        // Decoded once per view; onSizeChanged later scales it and recycles this source through
        // scaleBitmap.
        selectedBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.new_button_selected, opt);
        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bitmapPaint.setColor(0xFFFFFFFF);

        lightBluePaint = new Paint(Paint.LINEAR_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // 15 sp converted to pixels with the current display metrics; both text paints share this
        // size.
        float TEXT_SIZE = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
        lightBluePaint.setTextSize(TEXT_SIZE);
        lightBluePaint.setColor(getResources().getColor(R.color.TextColorLightBlue));

        whitePaint = new Paint(Paint.LINEAR_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        whitePaint.setTextSize(TEXT_SIZE);
        whitePaint.setColor(0xFFFFFFFF);
        fontMetrics = whitePaint.getFontMetrics();
        // Full line height from top to bottom metrics, truncated to whole pixels, used to centre
        // the text vertically.
        textHeight = (int) Math.abs(fontMetrics.bottom - fontMetrics.top);
        // Both paints share the same text size, so widths measured with the blue paint also fit
        // the white text.
        leftLabelWidth = measureTextWidth(lightBluePaint, LEFT_LABEL);
        rightLabelWidth = measureTextWidth(lightBluePaint, RIGHT_LABEL);
    }


    public Bitmap scaleBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        // A scaled copy is created only on the first call; later calls return the existing copy
        // and do not rescale. The source bitmap is recycled on every call.
        if (scaledBitmap == null)
            scaledBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
        bitmap.recycle();
        return scaledBitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The bitmap is drawn before the labels so that the text lies on top of it.
        drawIndicator(canvas);
        drawLabels(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        // Width is recomputed from the bitmap's aspect ratio at the measured height and doubled
        // for the two halves. For example, a 120x60 bitmap at height 90 gives 120*90/60*2 = 360;
        // the integer division truncates before the doubling.
        viewWidth = selectedBitmap.getWidth() * viewHeight / selectedBitmap.getHeight() * 2;
        // The reported size adds 1 px to the width (1.5 truncated) and 2 px to the height.
        // viewWidth and viewHeight keep the values without these extras.
        setMeasuredDimension((int) (viewWidth + 1.5f), viewHeight + 2);

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // positionOffset == 0 时 position 为新选中的页面
        currentIndex = position;
        // Position plus this fraction drives both the bitmap's x position and the label colour
        // switch.
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        handlePageSelected();

    }

    private void handlePageSelected() {

    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // nothing to do
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Runs after onMeasure, so the code here uses viewWidth and viewHeight as set there, not
        // the w and h passed in, which include the extra pixels.
        super.onSizeChanged(w, h, oldw, oldh);
        // 文字的 base line 位置
        textBaseline = (viewHeight + textHeight) / 2 - Math.abs(fontMetrics.bottom - getBaseline());
        // Example: a 150 px half and a 60 px label give an x of 45.
        leftLabelX = (int) ((viewWidth / 2 - leftLabelWidth) / 2f);
        rightLabelX = (int) ((viewWidth / 2 - rightLabelWidth) / 2f);
        // The target width keeps the bitmap's aspect ratio at the view height, which is exactly
        // half of viewWidth, so the scaled bitmap covers one label's half.
        scaledBitmap = scaleBitmap(selectedBitmap, selectedBitmap.getWidth() * viewHeight / selectedBitmap.getHeight(), viewHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_UP clicks. Returning true for every action keeps the gesture coming to this
        // view, so the up event arrives.
        if (event.getAction() == MotionEvent.ACTION_UP)
            performClick();
        return true;
    }

    @Override
    public boolean performClick() {
        // Toggles the stored index and scrolls the pager. onPageScrolled then overwrites
        // currentIndex as the swipe animates.
        currentIndex = (currentIndex == 0) ? SELECTED_INDEX : 0;
        viewPager.setCurrentItem(currentIndex);
        return super.performClick();
    }


    /**
     * 设置当前页面的位置
     */
    public void setCurrentIndex(int mCurrentIndex) {
        // Changes only the drawn position; the pager is not moved, and positionOffset keeps its
        // last value.
        this.currentIndex = mCurrentIndex;
        invalidate();
    }

    public void setViewPager(ViewPager mViewPager) {
        this.viewPager = Objects.requireNonNull(mViewPager, "viewpager not be null, please check");
        // Removing this listener before adding it keeps repeated calls with the same pager from
        // registering it twice.
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);
    }

}
