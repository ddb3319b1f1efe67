package com.tellenix.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

public class MyViewFlipper extends ViewFlipper {

    OnChangeListener onChangeListener;

    public MyViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyViewFlipper(Context context) {
        super(context);
    }

    public MyViewFlipper setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
        return this;
    }

    public OnChangeListener getOnChangeListener() {
        return onChangeListener;
    }

    @Override
    public void setDisplayedChild(final int whichChild) {
        super.setDisplayedChild(whichChild);
        final int shown = getDisplayedChild();
        // The listener is notified 300 ms after the switch, on the UI thread. It is read when the
        // runnable runs, so a listener set or cleared during the delay is the one that applies. It
        // receives the child actually shown, after the base class wraps whichChild.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (onChangeListener != null)
                    onChangeListener.onChildChanged(shown);
            }
        } , 300);
    }

    @Override
    public void showNext() {
        super.showNext();
    }

    public interface OnChangeListener{
        void onChildChanged(int newIndex);
    }

}
