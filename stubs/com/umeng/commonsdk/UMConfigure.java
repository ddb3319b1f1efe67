/*
 * Stand-in for the Umeng common SDK's configuration entry (com.umeng.commonsdk.UMConfigure). The real SDK
 * is native and contacts Umeng's servers; this one keeps the pre-init/init state and settings the app
 * passes in, and reads the test device info from the device itself. No network.
 */
package com.umeng.commonsdk;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import java.net.NetworkInterface;

public class UMConfigure {
    private static final String TAG = "UMConfigure";

    public static final int DEVICE_TYPE_PHONE = 1;

    private static volatile boolean logEnabled;
    private static volatile boolean processEvent;
    private static volatile boolean preInitDone;
    private static volatile boolean initDone;
    private static volatile String appKey;
    private static volatile String channel;
    private static volatile int deviceType;
    private static volatile String pushSecret;

    private UMConfigure() {
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void setProcessEvent(boolean enabled) {
        processEvent = enabled;
    }

    /** Before privacy consent: only keeps the key and channel. */
    public static void preInit(Context context, String key, String channelName) {
        appKey = key;
        channel = channelName;
        preInitDone = true;
        log("preInit appKey=" + key + " channel=" + channelName);
    }

    public static void init(Context context, String key, String channelName, int type, String secret) {
        appKey = key;
        channel = channelName;
        deviceType = type;
        pushSecret = secret;
        initDone = true;
        log("init appKey=" + key + " channel=" + channelName + " deviceType=" + type
                + " preInit=" + preInitDone + " processEvent=" + processEvent);
    }

    /** [0] the device id (ANDROID_ID), [1] the Wi-Fi MAC address, or "" where the device gives none. */
    public static String[] getTestDeviceInfo(Context context) {
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return new String[]{deviceId == null ? "" : deviceId, wifiMac()};
    }

    private static String wifiMac() {
        try {
            NetworkInterface wlan = NetworkInterface.getByName("wlan0");
            byte[] address = wlan == null ? null : wlan.getHardwareAddress();
            if (address == null) {
                return "";
            }
            StringBuilder mac = new StringBuilder();
            for (byte b : address) {
                if (mac.length() > 0) {
                    mac.append(':');
                }
                mac.append(String.format("%02x", b));
            }
            return mac.toString();
        } catch (Exception e) {
            return "";
        }
    }

    private static void log(String message) {
        if (logEnabled) {
            Log.i(TAG, message);
        }
    }
}
