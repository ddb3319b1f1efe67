/*
 * Stand-in for the Umeng analytics SDK (com.umeng.analytics.MobclickAgent). The real SDK is native and
 * reports to Umeng's servers; this one only keeps, in memory, what the app gives it (events, page mode,
 * the signed-in profile) and logs a summary when the process ends. Nothing is sent anywhere.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    /** How pages are collected; the app only asks for automatic collection. */
    public enum PageMode {
        AUTO
    }

    /** One recorded event: its id and the parameters it came with (empty when it had none). */
    public static final class Event {
        public final String id;
        public final Map<String, Object> params;

        Event(String id, Map<String, Object> params) {
            this.id = id;
            this.params = params;
        }

        @Override
        public String toString() {
            return id + params;
        }
    }

    private static final List<Event> events = Collections.synchronizedList(new ArrayList<>());
    private static volatile PageMode pageMode;
    private static volatile String profileProvider;
    private static volatile String profileId;

    private MobclickAgent() {
    }

    public static void onEvent(Context context, String eventId) {
        events.add(new Event(eventId, Collections.emptyMap()));
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> params) {
        // A copy, so later changes to the caller's map do not change what was recorded.
        events.add(new Event(eventId, params == null ? Collections.emptyMap() : new HashMap<>(params)));
    }

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    public static void onProfileSignIn(String id) {
        onProfileSignIn(null, id);
    }

    public static void onProfileSignIn(String provider, String id) {
        profileProvider = provider;
        profileId = id;
        Log.i(TAG, "profile sign in: " + provider + "/" + id);
    }

    /** Called before the process dies; there is no cache to flush, so it only notes the call. */
    public static void onKillProcess(Context context) {
        Log.i(TAG, "onKillProcess, " + events.size() + " events recorded, page mode " + pageMode
                + ", profile " + profileProvider + "/" + profileId);
    }
}
