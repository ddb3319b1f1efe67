/*
 * Wraps the platform gesture detector so its processor, which is also the gesture listener, gets
 * explicit down, up and reset callbacks before normal gesture detection runs on each event.
 */
package oblelio.android.cvplayer;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class CvGestureDetector extends GestureDetector {
    private final CVGestureProcessor gestureProcessor;

    public CvGestureDetector(Context context, CVGestureProcessor gestureProcessor) {
        super(context, gestureProcessor);
        this.gestureProcessor = gestureProcessor;

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Three or more fingers abort the current gesture: the processor is reset and the event is
        // reported as unhandled without reaching the base detector.
        if (event.getPointerCount() > 2) {
            gestureProcessor.reset();
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                gestureProcessor.onDown();
                break;

            case MotionEvent.ACTION_UP:
                gestureProcessor.onUp();
                break;
            case MotionEvent.ACTION_CANCEL:
                gestureProcessor.reset();
                break;

        }

        return super.onTouchEvent(event);
    }
}
