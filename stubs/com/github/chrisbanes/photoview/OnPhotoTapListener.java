/*
 * Stand-in for PhotoView 2 (com.github.chrisbanes.photoview, not served by the registry): a tap on
 * the photo, with its position as a fraction of the drawn picture.
 */
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
