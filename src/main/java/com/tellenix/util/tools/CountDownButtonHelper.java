/*
 * Runs a CountDownTimer that drives a TextView as a retry button. start disables the view, and
 * each tick writes the seconds left before the default text. Both the natural finish and reset go
 * through restore, which enables the view again and puts back its default text.
 */
package com.tellenix.util.tools;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Drives a "get code" button: while counting down the button is disabled and shows the seconds
 * left; at the end, or on reset, it is enabled again with its text.
 */
public class CountDownButtonHelper {

    private final TextView view;
    private final String defaultText;
    private final CountDownTimer timer;

    /**
     * @param max      seconds to count down
     * @param interval seconds between ticks
     */
    public CountDownButtonHelper(TextView view, String defaultText, int max, int interval) {
        this.view = view;
        this.defaultText = defaultText;
        // A little over max, so that the first tick still shows max seconds.
        this.timer = new CountDownTimer(max * 1000L + 50, interval * 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                CountDownButtonHelper.this.view.setText((millisUntilFinished / 1000) + "秒后" + CountDownButtonHelper.this.defaultText);
            }

            @Override
            public void onFinish() {
                restore();
            }
        };
    }

    public void start() {
        view.setEnabled(false);
        timer.start();
    }

    /**
     * Stops the countdown and gives the button back at once.
     */
    public void reset() {
        // Cancelling first removes any pending tick, so no tick can overwrite the restored text
        // afterwards.
        timer.cancel();
        restore();
    }

    private void restore() {
        view.setEnabled(true);
        view.setText(defaultText);
    }
}
