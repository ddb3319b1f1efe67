/*
 * Stand-in for Walle's Android entry (com.meituan.android.walle.WalleChannelReader); Walle is not served by
 * the registry. It reads the channel from the installed APK's Walle channel block (see ChannelReader).
 */
package com.meituan.android.walle;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

public final class WalleChannelReader {
    private WalleChannelReader() {
    }

    /** The "channel" value of the APK's channel block, or defaultChannel when the APK has no channel block. */
    public static String getChannel(Context context, String defaultChannel) {
        ApplicationInfo info = context.getApplicationInfo();
        if (info == null || info.sourceDir == null) {
            return defaultChannel;
        }
        String raw = ChannelReader.getRaw(new File(info.sourceDir));
        if (raw == null) {
            return defaultChannel;
        }
        try {
            return new JSONObject(raw).optString("channel", defaultChannel);
        } catch (JSONException e) {
            return defaultChannel;
        }
    }
}
