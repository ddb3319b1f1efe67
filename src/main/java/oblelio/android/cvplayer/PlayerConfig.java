/*
 * Keeps the player's user settings in one private SharedPreferences file, with a static getter and
 * setter for each key: danmu, subtitles, auto-play-next, playback speed, play type, and the
 * definition and source indices. A getter returns a fixed default when its key was never written:
 * true for the three switches, 1f for speed, TYPE_VOD for play type, and 0 for each index. Setters
 * use apply(), which updates the in-memory value at once and writes to disk in the background, so
 * a getter called right after a setter already sees the new value.
 */
package oblelio.android.cvplayer;

import android.content.Context;
import android.content.SharedPreferences;

public class PlayerConfig {

    /**
     * These values are stored under the play-type key; the state store writes TYPE_VOD whenever it
     * starts an item that is not online audio.
     */
    public static final int TYPE_VOD = 0;
    public static final int TYPE_LIVE = 1;

    private static final String KEY_SUBTITLE = "subtitle";
    private static final String KEY_PLAY_BACK_SPEED = "play_back_speed";
    public static final int MODE_NORMAL = 0;
    public static final int MODE_ALTERNATE = 1;
    /**
     * Key strings are persisted exactly as written, so renaming one makes the stored value
     * unreachable and its getter falls back to the default.
     */
    private static final String KEY_PLAY_TYPE = "Player_paly_type";
    private static final String KEY_DANMU = "danmu";
    private static final String KEY_AUTO_PLAY_NEXT = "auto_play_next";
    private static final String PREFS_NAME = "oblelio.android.cvplayer.Config";
    private static final String KEY_RECORD_DEFINITION_INDEX = "record_definition_index";
    private static final String KEY_VIDEO_SOURCE_INDEX = "video_source_index";
    private static final String KEY_VOD_DEFINITION_INDEX = "vod_definition_index";

    public static boolean isDanmuEnabled(Context context) {
        return getPrefs(context).getBoolean(KEY_DANMU, true);
    }

    public static boolean isAutoPlayNext(Context context) {
        return getPrefs(context).getBoolean(KEY_AUTO_PLAY_NEXT, true);
    }

    public static float getPlayBackSpeed(Context context) {
        return getPrefs(context).getFloat(KEY_PLAY_BACK_SPEED, 1f);
    }

    public static int getPlayType(Context context) {
        return getPrefs(context).getInt(KEY_PLAY_TYPE, TYPE_VOD);
    }


    public static int getRecordDefinitionIndex(Context context) {
        return getPrefs(context).getInt(KEY_RECORD_DEFINITION_INDEX, 0);
    }

    /**
     * The same file name and MODE_PRIVATE are used on every call; Android caches the
     * SharedPreferences instance per name, so repeated lookups do not reload the file.
     */
    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static boolean isSubtitleEnabled(Context context) {
        return getPrefs(context).getBoolean(KEY_SUBTITLE, true);
    }

    /**
     * When startPlay chooses a source manually, 0 selects the VOD URI builder and any other value
     * selects the Polyv builder.
     */
    public static int getVideoSourceIndex(Context context) {
        return getPrefs(context).getInt(KEY_VIDEO_SOURCE_INDEX, 0);
    }

    /**
     * This index is passed as the definition argument to both the VOD and the Polyv URI builders.
     */
    public static int getVodDefinitionIndex(Context context) {
        return getPrefs(context).getInt(KEY_VOD_DEFINITION_INDEX, 0);
    }

    public static void setAutoPlayNext(Context context, boolean autoPlayNext) {
        getPrefs(context).edit().putBoolean(KEY_AUTO_PLAY_NEXT, autoPlayNext).apply();
    }

    public static void setDanmuEnabled(Context context, boolean enabled) {
        getPrefs(context).edit().putBoolean(KEY_DANMU, enabled).apply();
    }

    public static void setPlayBackSpeed(Context context, float speed) {
        getPrefs(context).edit().putFloat(KEY_PLAY_BACK_SPEED, speed).apply();
    }

    public static void setPlayType(Context context, int index) {
        getPrefs(context).edit().putInt(KEY_PLAY_TYPE, index).apply();
    }


    public static void setRecordDefinitionIndex(Context context, int i) {
        getPrefs(context).edit().putInt(KEY_RECORD_DEFINITION_INDEX, i).apply();
    }

    public static void setSubtitleEnabled(Context context, boolean b) {
        getPrefs(context).edit().putBoolean(KEY_SUBTITLE, b).apply();
    }

    public static void setVideoSourceIndex(Context context, int index) {
        getPrefs(context).edit().putInt(KEY_VIDEO_SOURCE_INDEX, index).apply();
    }

    public static void setVodDefinitionIndex(Context context, int index) {
        getPrefs(context).edit().putInt(KEY_VOD_DEFINITION_INDEX, index).apply();
    }
}
