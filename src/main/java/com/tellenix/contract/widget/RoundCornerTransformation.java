/*
 * Picasso transformation that crops a bitmap to rounded corners, with the radius given in dp and
 * converted to pixels on each transform. A rounded rectangle is drawn as a mask, then the source
 * is drawn with SRC_IN so only pixels under the mask survive.
 */
package com.tellenix.contract.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import com.squareup.picasso.Transformation;
import com.tellenix.contract.util.DensityUtils;

public class RoundCornerTransformation implements Transformation {
    private final Context context;
    private final int radius;

    public RoundCornerTransformation(Context context, int radius) {
        this.context = context;
        this.radius = radius;
    }

    @Override
    public String key() {
        // Picasso uses this key for caching, so transformations with equal radius share cached
        // results.
        return "round : radius = " + radius;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int radiusPx = DensityUtils.dpToPx(context, radius);
        // ARGB_4444 keeps transparent corners but stores fewer bits per color than the source may
        // have.
        Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        RectF rect = new RectF(new Rect(0, 0, width, height));
        canvas.drawRoundRect(rect, radiusPx, radiusPx, paint);
        paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(source, 0, 0, paint);
        // Picasso expects the source to be recycled when a new bitmap is returned.
        source.recycle();
        return output;
    }
}
