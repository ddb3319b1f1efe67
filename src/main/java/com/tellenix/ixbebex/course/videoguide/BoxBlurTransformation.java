/*
 * Blurs each bitmap Picasso loads by passing it to BlurUtils with 17.0f, and builds the cache key
 * from the caller's prefix plus a fixed filter tag.
 */
package com.tellenix.ixbebex.course.videoguide;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;
import com.tellenix.util.BlurUtils;

class BoxBlurTransformation implements Transformation {
    private String keyPrefix;

    public BoxBlurTransformation(String keyPrefix) {
        this.keyPrefix = keyPrefix;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        final Bitmap bitmap = BlurUtils.blurBitmap(source, 17.0f);
        // Picasso expects the input to be recycled when a transformation returns a new bitmap.
        source.recycle();
        return bitmap;
    }

    @Override
    public String key() {
        return keyPrefix + "BoxBlurFilter(source, 9f)";
    }
}
