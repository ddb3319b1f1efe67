/*
 * Stand-in for PhotoView's outside-tap listener (com.github.chrisbanes.photoview, not served): a tap
 * on the view beside the photo.
 */
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnOutsidePhotoTapListener {
    void onOutsidePhotoTap(ImageView imageView);
}
