/*
 * Html.ImageGetter that hands back an empty placeholder drawable at once and loads the image in
 * the background with Picasso. DensityTransformation rescales each image from a base density of
 * 1.5 to the screen density and caps its width at the screen width minus 30dp. When the load
 * finishes, the bitmap goes into the placeholder, which is sized to it. The TextView's text is
 * then set again so the layout picks up the new size.
 */
package com.tellenix.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.io.IOException;
import java.util.concurrent.Executors;

public class ImageGetterUtils {

    /**
     * Bitmap 密度转换
     *
     */
    @SuppressWarnings("WeakerAccess")
    static final class DensityTransformation implements Transformation {

        /**
         * Source images are treated as drawn for a density of 1.5; scaling is relative to this
         * value.
         */
        @SuppressWarnings("WeakerAccess")
        public static final float BASE_DENSITY = 1.5f;

        private final DisplayMetrics metrics;
        /**
         * Returned as the Picasso cache key; the loading task passes the image URL here.
         */
        private final String key;

        public DensityTransformation(DisplayMetrics metrics, String key) {
            this.key = key;
            this.metrics = metrics;
        }

        @Override
        public String key() {
            return key;
        }

        @Override
        public Bitmap transform(Bitmap source) {

            float targetDensity = this.metrics.density;
            // Exactly 1.5 density skips scaling and returns the same bitmap.
            if (targetDensity == BASE_DENSITY) return source;

            // A 300x200 image on a 3.0-density screen becomes 600x400, because 300 / 1.5 * 3.0 is
            // 600.
            int targetWidth = (int) (source.getWidth() / BASE_DENSITY * targetDensity);
            int targetHeight = (int) (source.getHeight() / BASE_DENSITY * targetDensity);

            // On a 1080-pixel-wide screen at density 3.0, the cap is 1080 - 90 = 990 pixels.
            int maxWidth = (int) (this.metrics.widthPixels - 30 * this.metrics.density);

            if (targetWidth > maxWidth) {
                targetWidth = maxWidth;
                // Integer math keeps the aspect ratio: a 600x400 source capped at 990 pixels gets
                // a height of 990 * 400 / 600 = 660.
                targetHeight = maxWidth * source.getHeight() / source.getWidth();
            }

            Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);
            // Picasso expects a transformation that returns a new bitmap to recycle its input; the
            // input is kept when createScaledBitmap returned it unchanged.
            if (result != source) {
                // Same bitmap is returned if sizes are the same
                source.recycle();
            }
            return result;
        }
    }

    public static class MyImageGetter implements Html.ImageGetter {
        /**
         * Holds only the placeholder from the most recent getDrawable call.
         */
        private ScalableBitmapDrawable drawable = null;
        private TextView textView;
        private Context context;

        public MyImageGetter(Context context, TextView textView) {
            this.textView = textView;
            this.context = context;
        }

        private Bitmap scaleBitmap(Bitmap bitmap) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            Log.e("width", "width:" + width);
            Log.e("height", "height:" + height);
            int w = width;
            int h = height;
            // w and h equal width and height, so both scale factors are 1 and the copy keeps the
            // original size.
            float scaleWidth = ((float) w) / width;
            float scaleHeight = ((float) h) / height;

            Matrix matrix = new Matrix();
            matrix.postScale(scaleWidth, scaleHeight);
            Bitmap newBmp = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix,
                    true);
            w = newBmp.getWidth();
            h = newBmp.getHeight();
            Log.e("newWidth", "newWidth" + w);
            Log.e("newHeight", "newHeight" + h);
            return newBmp;
        }

        @Override
        @SuppressLint("StaticFieldLeak")
        public Drawable getDrawable(String url) {

            // Each image in the HTML gets its own placeholder, which starts empty and is filled
            // when its load finishes.
            final ScalableBitmapDrawable target = new ScalableBitmapDrawable();
            drawable = target;

            // Every call starts its task on a newly created single-thread executor.
            new LoadingImgTask(context) {
                @Override
                protected void onPostExecute(Bitmap bitmap) {
                    super.onPostExecute(bitmap);
                    // the image could not be loaded
                    if (bitmap == null) {
                        return;
                    }
                    target.bitmap = scaleBitmap(bitmap);
                    // Bounds are set to the scaled size so the span reserves room for the image.
                    target.setBounds(0, 0, scaleBitmap(bitmap).getWidth(),
                            scaleBitmap(bitmap).getHeight());
                    textView.invalidate();
                    // Setting the same text again makes the TextView lay out its image spans with
                    // the new bounds.
                    textView.setText(textView.getText());
                }
            }.executeOnExecutor(Executors.newSingleThreadExecutor(), url);

            return drawable;
        }

        static class LoadingImgTask extends AsyncTask<String, Integer, Bitmap> {

            private final Context context;

            public LoadingImgTask(Context context) {
                this.context = context;
            }

            @Override
            protected Bitmap doInBackground(String... params) {
                try {
                    String source = params[0];
                    // The image URL doubles as the transformation key.
                    DensityTransformation transformation = new DensityTransformation(context.getResources().getDisplayMetrics(), source);
                    return Picasso.with(context)
                            .load(source)
                            .transform(transformation)
                            .get();
                } catch (IOException e) {
                    // Only IOException is turned into null; other exceptions from the load are not
                    // caught here.
                    return null;
                }
            }
        }


        public interface BitmapLoadCallback {
            void onLoaded(Bitmap resource);
        }

        public class ScalableBitmapDrawable extends BitmapDrawable {
            public Bitmap bitmap;

            @Override
            public void draw(Canvas canvas) {
                // The superclass draws its own bitmap, if any, and the loaded bitmap is then drawn
                // at the origin with the drawable's paint.
                super.draw(canvas);
                if (bitmap != null) {
                    canvas.drawBitmap(bitmap, 0, 0, getPaint());
                }
            }
        }

    }
}
