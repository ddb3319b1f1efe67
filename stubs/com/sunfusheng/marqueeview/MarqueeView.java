package com.sunfusheng.marqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MarqueeView 1.x (com.sunfusheng:marqueeview, not served): a ViewFlipper that shows
 * the given lines one after another. Only the member the project calls (startWithList) is here.
 */
public class MarqueeView extends ViewFlipper {

    private final List<CharSequence> lines = new ArrayList<>();

    public MarqueeView(Context context) {
        super(context);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public List<CharSequence> getMessages() {
        return lines;
    }

    public void startWithList(List<? extends CharSequence> messages) {
        stopFlipping();
        removeAllViews();
        lines.clear();
        lines.addAll(messages);
        for (CharSequence line : messages) {
            TextView view = new TextView(getContext());
            view.setText(line);
            view.setSingleLine(true);
            view.setGravity(Gravity.CENTER_VERTICAL);
            addView(view);
        }
        // The interval is fixed at 3000 ms here and no XML attributes or animations are applied;
        // the real MarqueeView takes interval, text size, colour and animations from its
        // attributes.
        setFlipInterval(3000);
        if (messages.size() > 1) {
            startFlipping();
        }
    }
}
