/*
<<<<<<< HEAD
 * Stand-in for PhotoView's tap listener (com.github.chrisbanes.photoview, JitPack only, not served):
 * a tap on the photo, with the tap's place relative to the drawable (0..1).
=======
 * Stand-in for PhotoView 2 (com.github.chrisbanes.photoview, not served by the registry): a tap on
 * the photo, with its position as a fraction of the drawn picture.
>>>>>>> p/live
 */
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
