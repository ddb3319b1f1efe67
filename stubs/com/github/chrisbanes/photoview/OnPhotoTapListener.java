/*
 * Stand-in for PhotoView's tap listener (com.github.chrisbanes.photoview, JitPack only, not served):
 * a tap on the photo, with the tap's place relative to the drawable (0..1).
 */
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
