/*
 * Stand-in for PhotoView's OnOutsidePhotoTapListener (com.github.chrisbanes.photoview), which the registry
 * does not serve: a tap on the view outside the shown photo.
 */
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnOutsidePhotoTapListener {
    void onOutsidePhotoTap(ImageView imageView);
}
