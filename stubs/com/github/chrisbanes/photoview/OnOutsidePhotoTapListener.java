/*
 * Stand-in for PhotoView 2 (com.github.chrisbanes.photoview, not served by the registry): a tap
 * beside the drawn picture.
 */
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnOutsidePhotoTapListener {
    void onOutsidePhotoTap(ImageView imageView);
}
