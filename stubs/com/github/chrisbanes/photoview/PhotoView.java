/*
<<<<<<< HEAD
 * Stand-in for PhotoView (com.github.chrisbanes.photoview; JitPack only, not served by the
 * registry): an ImageView that reports a single tap on the shown photo, or beside it, to its
 * listeners; the pinch zoom of the real view is not there.
=======
 * Stand-in for PhotoView 2 (com.github.chrisbanes.photoview, not served by the registry): an image
 * view that fits its picture and tells taps on the picture from taps beside it. No zoom.
>>>>>>> p/live
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
<<<<<<< HEAD
=======
import android.graphics.Matrix;
>>>>>>> p/live
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    private OnPhotoTapListener photoTapListener;
<<<<<<< HEAD
    private OnOutsidePhotoTapListener outsidePhotoTapListener;
=======
    private OnOutsidePhotoTapListener outsideTapListener;
>>>>>>> p/live
    private final GestureDetector detector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
<<<<<<< HEAD
=======
        setScaleType(ScaleType.FIT_CENTER);
>>>>>>> p/live
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
<<<<<<< HEAD
                tapped(e.getX(), e.getY());
=======
                onTap(e.getX(), e.getY());
>>>>>>> p/live
                return true;
            }
        });
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        photoTapListener = listener;
    }

    public void setOnOutsidePhotoTapListener(OnOutsidePhotoTapListener listener) {
<<<<<<< HEAD
        outsidePhotoTapListener = listener;
=======
        outsideTapListener = listener;
>>>>>>> p/live
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event) || super.onTouchEvent(event);
    }

<<<<<<< HEAD
    /** A tap at (x, y) of the view: on the photo's shown rectangle or beside it. */
    private void tapped(float x, float y) {
        Drawable d = getDrawable();
        RectF shown = null;
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            shown = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            getImageMatrix().mapRect(shown);
            shown.offset(getPaddingLeft(), getPaddingTop());
        }
        if (shown != null && shown.contains(x, y)) {
            if (photoTapListener != null) {
                photoTapListener.onPhotoTap(this, (x - shown.left) / shown.width(), (y - shown.top) / shown.height());
            }
        } else if (outsidePhotoTapListener != null) {
            outsidePhotoTapListener.onOutsidePhotoTap(this);
        }
    }
=======
    private void onTap(float x, float y) {
        RectF picture = pictureRect();
        if (picture != null && picture.contains(x, y)) {
            if (photoTapListener != null) {
                photoTapListener.onPhotoTap(this, (x - picture.left) / picture.width(), (y - picture.top) / picture.height());
            }
        } else if (outsideTapListener != null) {
            outsideTapListener.onOutsidePhotoTap(this);
        }
    }

    /** Where the picture is drawn in this view, or null without one. */
    private RectF pictureRect() {
        Drawable d = getDrawable();
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return null;
        }
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        Matrix m = new Matrix(getImageMatrix());
        m.postTranslate(getPaddingLeft(), getPaddingTop());
        m.mapRect(rect);
        return rect;
    }
>>>>>>> p/live
}
