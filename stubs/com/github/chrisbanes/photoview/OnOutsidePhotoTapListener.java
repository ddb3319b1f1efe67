/*
<<<<<<< HEAD
 * Stand-in for PhotoView's outside-tap listener (com.github.chrisbanes.photoview, not served): a tap
 * on the view beside the photo.
=======
 * Stand-in for PhotoView 2 (com.github.chrisbanes.photoview, not served by the registry): a tap
 * beside the drawn picture.
>>>>>>> p/live
 */
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnOutsidePhotoTapListener {
    void onOutsidePhotoTap(ImageView imageView);
}
