/*
 * Stand-in for the CC (BokeCC) live SDK's courseware board. The real one draws the teacher's
 * document pages and strokes in a WebView; this one is a plain white frame that keeps the
 * background colour the room sets (DWLive.changeDocBackgroundColor).
 */
package com.bokecc.sdk.mobile.live.widget;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

public class DocView extends FrameLayout {
    public DocView(Context context) {
        super(context);
        setBackgroundColor(Color.WHITE);
    }
}
