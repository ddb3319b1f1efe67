/*
 * Draws a line chart on a fixed vertical scale of 15 down to 0, with one tick and label per x-axis
 * string and one dot per data value. setData and setLables store the arrays and ask for a redraw.
 * onDraw then runs drawYAxis, drawXAxis and drawDataLine in that order. The first two fill the
 * shared yPositions and xPositions arrays, and the third joins them into dots, a polyline,
 * optional dashed guides and a gradient-filled area. Sizes come from onMeasure, and colours,
 * widths and flags come from XML attributes read in the constructor.
 */
package com.tellenix.ixbebex.topic.daily;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.sytatia.escode.R;

/**
 * 自定义的折线图
 */
public class LineView extends View {

    /**
     * 日志标识
     */
    private static final String TAG = "LineView";
    /**
     * 视图宽度
     */
    private int viewWidth = 200;
    /**
     * 视图高度
     */
    private int viewHeight = 200;
    /**
     * y轴的刻度
     * 从上往下，数值由大变小
     */
    private final int[] yLabelValues = {15, 14, 13, 12, 11, 10, 9, 8, 7, 6, 5, 4, 3, 2, 1, 0};
    /**
     * 折线的数据值
     */
    private int[] dataValues;
    /**
     * 画笔对象
     */
    private Paint axisPaint;
    /**
     * Used for the dots, the polyline and the dashed guide lines, so its colour, style and path
     * effect change several times in each draw.
     */
    private Paint dotPaint;
    private Paint fillPaint;
    /**
     * Filled once in initPaints. Its screen height sizes the gradient and its density drives
     * dpToPx.
     */
    private DisplayMetrics displayMetrics;
    /**
     * x轴标签
     */
    private String[] labels;
    private Path linePath;
    /**
     * 虚线辅助线的路径
     */
    private Path dashPath;
    private Shader gradientShader;
    /**
     * Holds the same points as linePath and is closed down to the x axis in drawDataLine to form
     * the filled area.
     */
    private Path fillPath;
    /**
     * 刻度对应位置坐标
     */
    private float[] xPositions;
    /**
     * Pixel y of each data value, filled by drawYAxis. Both position arrays are reallocated on
     * every onDraw.
     */
    private float[] yPositions;
    /**
     * 左右,上下的偏移
     */
    final private int margin = 40;
    private int textColor;
    private int lineColor;
    private int dashColor;

    public LineView(Context context) {
        this(context, null);
    }

    public LineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray arr = getContext().obtainStyledAttributes(attrs, R.styleable.LineView);

        textColor = arr.getColor(R.styleable.LineView_line_textColor, ContextCompat.getColor(getContext(), R.color.black));
        lineColor = arr.getColor(R.styleable.LineView_line_Color, ContextCompat.getColor(getContext(), R.color.colorAccent));
        // When the attribute is absent, the defaults 3 and 10 are used as raw pixels, not dp.
        lineWidth = arr.getDimension(R.styleable.LineView_lineWidth, 3);
        dotRadius = arr.getDimension(R.styleable.LineView_dotRadius, 10);
        showColumnLine = arr.getBoolean(R.styleable.LineView_isShowColumnLine, false);
        showRowLine = arr.getBoolean(R.styleable.LineView_isShowRowLine, false);
        showGradient = arr.getBoolean(R.styleable.LineView_isLinearGradient, true);
        dashColor = arr.getColor(R.styleable.LineView_dashColor,
                ContextCompat.getColor(getContext(), R.color.colorPrimary));
        // The TypedArray goes back to its pool here, so nothing may be read from arr after this
        // line.
        arr.recycle();

        // initPaints uses textColor and lineColor, so it must run after the attributes above are
        // loaded.
        initPaints();

    }


    /**
     * These fields are set in the constructor and carry no initializer, so declaring them after it
     * does not reset them.
     */
    private boolean showColumnLine;
    private boolean showRowLine;
    private boolean showGradient;
    /**
     * 点的半径
     */
    private float dotRadius;
    /**
     * 折点连线的宽度
     */
    private float lineWidth;

    /**
     * 初始化各种画笔和路径
     */
    private void initPaints() {
        displayMetrics = new DisplayMetrics();
        ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).
                getDefaultDisplay().getMetrics(displayMetrics);
        axisPaint = new Paint();
        axisPaint.setColor(textColor);
        axisPaint.setAntiAlias(true);
        axisPaint.setTextSize(getResources().getDimension(R.dimen.font_smalll));
        dotPaint = new Paint();
        dotPaint.setColor(lineColor);
        dotPaint.setAntiAlias(true);
        linePath = new Path();
        dashPath = new Path();
        fillPath = new Path();
        // The gradient runs from (10,0) to (0, half the screen height), whatever the view height,
        // and MIRROR repeats it reversed beyond that span.
        gradientShader = new LinearGradient(
                10, 0,
                0, displayMetrics.heightPixels / 2,
                new int[]{Color.parseColor("#50ffffff"), Color.parseColor("#00ffffff")}, null, Shader.TileMode.MIRROR);
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until both arrays are set and non-empty, so calling setData alone
        // leaves the view blank.
        if (dataValues == null ||
                labels == null ||
                dataValues.length == 0 ||
                labels.length == 0)
            return;
        canvas.save();
        // drawDataLine indexes xPositions with data indexes, so dataValues must not be longer than
        // labels.
        xPositions = new float[labels.length];
        yPositions = new float[dataValues.length];
        // drawYAxis also leaves axisPaint at the smaller text size that drawXAxis uses for its
        // labels.
        drawYAxis(canvas);
        drawXAxis(canvas);
        drawDataLine(canvas);
        canvas.restore();

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int widthModel = MeasureSpec.getMode(widthMeasureSpec);
        int heightModel = MeasureSpec.getMode(heightMeasureSpec);
        // Width is taken from the spec only in EXACTLY mode. Otherwise the previous viewWidth,
        // initially 200, is kept.
        if (widthModel == MeasureSpec.EXACTLY) {
            viewWidth = widthSize;
        }
        if (heightModel == MeasureSpec.EXACTLY) {
            // Height is capped by the spec width even when the width mode is not exact. For
            // example, width 1080 and height 1500, both exact, give 1080 by 1080.
            viewHeight = Math.min(heightSize, widthSize);
        }
        setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * 设置数据
     *
     * @param data 数据值
     */
    public void setData(int[] data) {
        // Keeps the caller's array itself, so later changes to it show on the next redraw.
        // postInvalidate may be called off the UI thread.
        dataValues = data;
        postInvalidate();
    }

    /**
     * 设置标签
     *
     * @param lables x轴标签
     */
    public void setLables(String[] lables) {
        labels = lables;
        postInvalidate();
    }

    /**
     * 画y轴刻度
     *
     * @param canvas 画布对象
     */
    private void drawYAxis(Canvas canvas) {
        /**
         * y轴根据刻度绘制文字并绘制辅助线
         */
        axisPaint.setTextSize(getResources().getDimension(R.dimen.font_ylabel));
        // The 16 scale entries cut the height into integer steps. With viewHeight 400, grid lines
        // use (400-40-17)/16 = 21, giving y = 21 to 336, and labels use (400-40)/16 = 22 plus 13,
        // giving 35 to 365.
        for (int i = 0; i < yLabelValues.length; i++) {
            /***
             * 绘制辅助线
             */
            if (i != yLabelValues.length) {
                canvas.drawLine(margin + getPaddingLeft(),
                        ((viewHeight - margin - 17)) / yLabelValues.length * (i + 1),
                        viewWidth,
                        ((viewHeight - margin - 17)) / yLabelValues.length * (i + 1),
                        axisPaint
                );
            }
            /***
             * 绘制标签，单个字符的标签前加上\r
             */
            String content = String.valueOf(yLabelValues[i]);
            if (content.length() == 1) {
                content = "\r" + content;
            }
            canvas.drawText(content,
                    getPaddingLeft() - 20,
                    ((viewHeight - margin)) / yLabelValues.length * (i + 1) + 13,
                    axisPaint
            );
        }
        /**
         * 计算坐标点对应的y轴坐标值
         */
        for (int i = 0; i < dataValues.length; i++) {
            // Uses the same 22 px step as the labels, measured up from the axis at 360 and raised
            // 5 px, so a value of 3 gives 360 - 66 - 5 = 289. Values are not clamped, so values
            // above 15 or below 0 land outside the scale.
            yPositions[i] = viewHeight - margin - ((viewHeight - margin)) / yLabelValues.length * dataValues[i] - 5;
        }
        axisPaint.setTextSize(getResources().getDimension(R.dimen.font_smalll));
    }

    /**
     * 画x轴的线和刻度
     *
     * @param canvas 画布对象
     */
    private void drawXAxis(Canvas canvas) {

        canvas.drawLine(margin + getPaddingLeft(), viewHeight - margin, viewWidth, viewHeight - margin, axisPaint);
        for (int i = 0; i < labels.length; i++) {
            // Tick i sits at width/(n+1)*(i+1) plus half the left padding. With width 1000, 4
            // labels and no padding, the ticks are at 200, 400, 600 and 800, and each rises 5 px.
            canvas.drawLine(viewWidth / (labels.length + 1) * (i + 1) + getPaddingLeft() / 2,
                    viewHeight - margin,
                    viewWidth / (labels.length + 1) * (i + 1) + getPaddingLeft() / 2,
                    viewHeight - margin - 5,
                    axisPaint
            );
            // The label starts 26 px left of its tick and 10 px above the bottom edge, below the
            // baseline.
            canvas.drawText(labels[i],
                    viewWidth / (labels.length + 1) * (i + 1) - 26 + getPaddingLeft() / 2,
                    viewHeight - 10,
                    axisPaint
            );
            xPositions[i] = viewWidth / (labels.length + 1) * (i + 1) + getPaddingLeft() / 2;
        }
    }

    /**
     * 画折线图
     *
     * @param canvas 画布
     */
    private void drawDataLine(Canvas canvas) {
        // Both paths are reused across draws, so they are emptied before rebuilding.
        fillPath.reset();
        linePath.reset();
        for (int i = 0; i < yPositions.length; i++) {
            /**
             * 绘制圆点
             */
            dotPaint.setColor(lineColor);
            dotPaint.setStyle(Paint.Style.FILL);
            dotPaint.setShader(null);
            dotPaint.setTextSize(dpToPx(2));
            dotPaint.setPathEffect(null);
            canvas.drawCircle(xPositions[i], yPositions[i], dotRadius, dotPaint);
            /**
             * 绘制路径
             */
            if (i == 0) {
                fillPath.moveTo(xPositions[i], yPositions[i]);

                linePath.moveTo(xPositions[i], yPositions[i]);

            } else {
                fillPath.lineTo(xPositions[i], yPositions[i]);

                linePath.lineTo(xPositions[i], yPositions[i]);
            }
            dotPaint.setStrokeWidth(lineWidth);
            dotPaint.setStyle(Paint.Style.STROKE);
            // Strokes the polyline built so far, so earlier segments are redrawn with each new
            // point.
            canvas.drawPath(linePath, dotPaint);
            if (showColumnLine) {
                DashPathEffect effects = new DashPathEffect(new float[]{15, 15, 15, 15}, 1);
                dotPaint.setPathEffect(effects);
                dotPaint.setColor(dashColor);
                dashPath.reset();
                dashPath.moveTo(xPositions[i], yPositions[i]);
                // Runs down to 20 px above the baseline, at an x worked out like the tick position
                // but with the full left padding.
                dashPath.lineTo(viewWidth / (labels.length + 1) * (i + 1) + getPaddingLeft(), (viewHeight - margin - 20));
                canvas.drawPath(dashPath, dotPaint);
            }
            if (showRowLine) {
                DashPathEffect effects = new DashPathEffect(new float[]{15, 15, 15, 15}, 1);
                dotPaint.setPathEffect(effects);
                dotPaint.setColor(dashColor);
                dashPath.reset();
                dashPath.moveTo(xPositions[i], yPositions[i]);
                dashPath.lineTo(margin + getPaddingLeft() + 20, yPositions[i]);
                canvas.drawPath(dashPath, dotPaint);
            }
        }
        // Closes the area to the baseline. With width 1000, 4 labels and 4 points, it goes to
        // (800, baseline), then to (200, baseline), and close() returns to the first point.
        fillPath.lineTo(viewWidth / (labels.length + 1) * yPositions.length + getPaddingLeft() / 2, viewHeight - margin);
        fillPath.lineTo(viewWidth / (labels.length + 1) + getPaddingLeft() / 2, viewHeight - margin);
        fillPath.close();
        // The fill is drawn after the dots and line, so its gradient lies over them.
        if (showGradient) {
            fillPaint.setShader(gradientShader);
            canvas.drawPath(fillPath, fillPaint);
        }
    }

    private int dpToPx(float dp) {
        // Adds 0.5 before truncating. For example, 2 dp at density 2.75 gives 5.5 + 0.5 = 6.0, so
        // 6.
        return (int) (dp * displayMetrics.density + 0.5f);
    }
}
