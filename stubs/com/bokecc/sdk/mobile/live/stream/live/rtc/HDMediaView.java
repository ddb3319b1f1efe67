/*
 * Stand-in for the CC (BokeCC) live SDK's video view. The real one renders the live stream with a
 * native player; this one is a plain black frame the room hands to the app when the stream view is
 * ready (DWLiveListener.onLiveStreamViewPrepared).
 */
package com.bokecc.sdk.mobile.live.stream.live.rtc;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

public class HDMediaView extends FrameLayout {
    public HDMediaView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
    }
}
