/*
 * Draws its image as a circle filled by a BitmapShader that is scaled and centred in CENTER_CROP
 * fashion, with an optional stroke ring around it. Each image setter turns the new content into
 * sourceBitmap and calls updateShader. updateShader sizes the rectangles from the current view
 * width and height, derives both radii and calls updateMatrix to fit the bitmap, and onSizeChanged
 * runs it again whenever the size changes. Calls that arrive from the ImageView constructor,
 * before the custom attributes are read, are deferred through isSetupPending and replayed at the
 * end of this class's constructor.
 */
package com.tellenix.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.sytatia.escode.R;

/**
 * 圆形ImageView。仅支持CENTER_CROP的Scaletype
 */
public class CircleImageView extends ImageView {

    private static final int FLAG_ENABLED = 1;
    private static final int FLAG_DISABLED = 0;

    private static final int DEFAULT_BORDER_COLOR = Color.BLACK;
    private static final ScaleType DEFAULT_SCALE_TYPE = ScaleType.CENTER_CROP;

    /**
     * ARGB_8888 keeps the alpha channel when drawables are rasterised in toBitmap.
     */
    private static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;

    /**
     * The area inside the border, inset by borderWidth on every side, in view coordinates; the
     * shader image fills a circle inscribed in it.
     */
    private final RectF imageRect = new RectF();
    /**
     * Spans the whole view; the border circle's radius is derived from it.
     */
    private final RectF borderRect = new RectF();

    private final Matrix shaderMatrix = new Matrix();
    private final Paint imagePaint = new Paint();
    private final Paint borderPaint = new Paint();

    private int borderColor = DEFAULT_BORDER_COLOR;
    private int borderWidth = 0;

    private Bitmap sourceBitmap;
    private float circleRadius;
    private float borderRadius;

    /**
     * Rebuilt on every updateShader call, and updateMatrix sets its local matrix.
     */
    private BitmapShader shader;
    private int bitmapWidth;
    private int bitmapHeight;
    /**
     * xml特性加载完毕
     */
    private boolean isSetupDone;
    /**
     * xml特性加载完毕前请求了更新，等待加载完毕后再执行
     */
    private boolean isSetupPending;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Calls the superclass directly because this class's setScaleType override only validates
        // the value and never passes it on.
        super.setScaleType(DEFAULT_SCALE_TYPE);

        TypedArray attrArray = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyle, 0);

        // 获取边框宽度
        borderWidth = attrArray.getDimensionPixelSize(R.styleable.CircleImageView_civ_border_width, FLAG_DISABLED);
        // 获取边框颜色
        borderColor = attrArray.getColor(R.styleable.CircleImageView_civ_border_color, DEFAULT_BORDER_COLOR);

        attrArray.recycle();

        // ImageView's constructor can call setImageDrawable before this constructor body runs,
        // which is why the pending update is replayed here. For the same reason sourceBitmap,
        // isSetupDone and isSetupPending must keep no field initialisers, since an initialiser
        // would overwrite the values set during the superclass constructor.
        isSetupDone = true;
        if (isSetupPending) {
            updateShader();
            isSetupPending = false;
        }
    }

    /**
     * A BitmapDrawable hands back its own bitmap; any other drawable is painted into a new bitmap
     * at its intrinsic size. Returns null for a null drawable or when the bitmap cannot be
     * allocated.
     */
    private Bitmap toBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }

        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        try {
            Bitmap bitmap;

            if (drawable instanceof ColorDrawable || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
                // A ColorDrawable, or a drawable with no intrinsic size, is drawn into a single
                // pixel; the clamped shader spreads it over the circle.
                bitmap = Bitmap.createBitmap(1, 1, BITMAP_CONFIG);
            } else {
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), BITMAP_CONFIG);
            }

            Canvas canvas = new Canvas(bitmap);
            // Bounds equal to the canvas make the drawable fill the whole bitmap, including the
            // 1x1 case.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);

            return bitmap;
        } catch (OutOfMemoryError e) {
            return null;
        }
    }

    private void updateShader() {
        /**
         * XML属性加载未完成，则推迟加载
         */
        if (!isSetupDone) {
            isSetupPending = true;
            return;
        }

        // With no bitmap, the earlier shader, paints and geometry are left as they were.
        if (sourceBitmap == null) {
            return;
        }

        shader = new BitmapShader(sourceBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        imagePaint.setAntiAlias(true);
        imagePaint.setShader(shader);

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);

        bitmapHeight = sourceBitmap.getHeight();
        bitmapWidth = sourceBitmap.getWidth();
        //borderRect对应内边框的外界矩形
        borderRect.set(0, 0, getWidth(), getHeight());
        // A stroke is centred on its path, so taking the radius as (size - borderWidth) / 2 keeps
        // the ring's outer edge on the view edge. For a 100x100 view with a border of 4, the
        // radius is 48 and the ring covers 46 to 50.
        borderRadius = Math.min((borderRect.height() - borderWidth) / 2, (borderRect.width() - borderWidth) / 2);

        imageRect.set(borderWidth, borderWidth, borderRect.width() - borderWidth, borderRect.height() - borderWidth);
        // Continuing the 100x100 example with a border of 4, imageRect is 92 wide, so the image
        // radius is 46, exactly where the ring's inner edge starts.
        circleRadius = Math.min(imageRect.height() / 2, imageRect.width() / 2);

        updateMatrix();
        invalidate();
    }


    private void updateMatrix() {
        float scale;
        float dx = 0;
        float dy = 0;

        shaderMatrix.set(null);

        // Compares aspect ratios by cross-multiplying instead of dividing. A bitmap that is wider
        // than the target is scaled to the target's height and shifted left to centre it;
        // otherwise it is scaled to the width and shifted up. For example, a 200x100 bitmap in a
        // 100x100 rect gets scale 1 and dx = -50.
        if (bitmapWidth * imageRect.height() > imageRect.width() * bitmapHeight) {
            scale = imageRect.height() / (float) bitmapHeight;
            dx = (imageRect.width() - bitmapWidth * scale) * 0.5f;
        } else {
            scale = imageRect.width() / (float) bitmapWidth;
            dy = (imageRect.height() - bitmapHeight * scale) * 0.5f;
        }

        shaderMatrix.setScale(scale, scale);
        // The offset is cast to int after adding 0.5, and borderWidth is added so the image lines
        // up with the inset imageRect and not with the view origin.
        shaderMatrix.postTranslate((int) (dx + 0.5f) + borderWidth, (int) (dy + 0.5f) + borderWidth);
        shader.setLocalMatrix(shaderMatrix);
    }

    public int getBorderColor() {
        return borderColor;
    }

    /**
     * 设置边框颜色
     *
     * @param borderColor the rgb
     */
    public void setBorderColor(int borderColor) {

        if (borderColor == this.borderColor) {
            return;
        }

        this.borderColor = borderColor;
        // A colour change leaves the geometry unchanged, so updating the paint and redrawing is
        // enough.
        borderPaint.setColor(this.borderColor);
        invalidate();
    }

    public int getBorderWidth() {
        return borderWidth;
    }


    /**
     * 设置宽度
     *
     * @param borderWidth 宽度
     */
    public void setBorderWidth(int borderWidth) {
        if (borderWidth == this.borderWidth) {
            return;
        }
        this.borderWidth = borderWidth;
        // A width change moves both radii and the image inset, so the whole shader setup is run
        // again.
        updateShader();
    }

    /**
     * Always reports CENTER_CROP, whatever was requested.
     */
    @Override
    public ScaleType getScaleType() {
        return DEFAULT_SCALE_TYPE;
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        sourceBitmap = bitmap;
        updateShader();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        sourceBitmap = toBitmap(drawable);
        updateShader();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        // setImageResource does not come through this class's setImageDrawable, so the drawable is
        // read back with getDrawable() after the superclass has loaded it.
        sourceBitmap = toBitmap(getDrawable());
        updateShader();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no drawable, nothing is drawn, not even the border.
        if (getDrawable() == null) {
            return;
        }

        // Both circles share the view centre, computed with integer division.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, circleRadius, imagePaint);
        if (borderWidth != 0) {
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, borderRadius, borderPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateShader();
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // Any other scale type throws; CENTER_CROP is accepted silently without calling super,
        // because the constructor already set it.
        if (scaleType != DEFAULT_SCALE_TYPE) {
            throw new IllegalArgumentException(String.format("ScaleType %s not supported.", scaleType));
        }
    }

}
