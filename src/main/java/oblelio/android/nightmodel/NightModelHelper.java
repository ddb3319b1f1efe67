/*
 * Chooses between two theme resources based on a stored flag that the caller reads and writes
 * through the callback. applyNightModel loads the flag and sets the theme; setNightModel saves the
 * new flag and then sets the theme. isNightModel returns the last value loaded or set.
 */
package oblelio.android.nightmodel;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.StyleRes;

/**
 * 夜间模式：按保存的开关给页面套用日间或夜间主题。开关由调用方通过 {@link NightModelCallback} 读写。
 * 在 super.onCreate 与填充布局之前调用 {@link #applyNightModel()}。
 */
public class NightModelHelper {

    /** 交给回调的存储键 */
    public static final String KEY_NIGHT_MODEL = "night_model";

    private final Activity activity;
    @StyleRes
    private final int dayStyle;
    @StyleRes
    private final int nightStyle;
    private final NightModelCallback callback;
    /**
     * False until applyNightModel or setNightModel runs; the constructor does not read storage.
     */
    private boolean nightModel;

    public NightModelHelper(Activity activity, @StyleRes int dayStyle, @StyleRes int nightStyle, NightModelCallback callback) {
        this.activity = activity;
        this.dayStyle = dayStyle;
        this.nightStyle = nightStyle;
        this.callback = callback;
    }

    /**
     * 读取保存的开关并套用对应主题
     */
    public void applyNightModel() {
        nightModel = callback.isNightModel(activity, KEY_NIGHT_MODEL);
        activity.setTheme(nightModel ? nightStyle : dayStyle);
    }

    public boolean isNightModel() {
        return nightModel;
    }

    /**
     * 保存开关并套用对应主题；之后填充的布局使用新主题
     */
    public void setNightModel(boolean nightModel) {
        this.nightModel = nightModel;
        // Saves before applying the theme; setTheme does not restyle views that are already shown.
        callback.saveNightModel(activity, KEY_NIGHT_MODEL, nightModel);
        activity.setTheme(nightModel ? nightStyle : dayStyle);
    }

    /**
     * Storage is left to the caller; the helper passes the activity as the context and always uses
     * the same key.
     */
    public interface NightModelCallback {
        boolean isNightModel(Context context, String key);

        void saveNightModel(Context context, String key, boolean nightModel);
    }
}
