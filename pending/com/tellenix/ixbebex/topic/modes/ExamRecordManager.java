/*
 * Keeps one submit id per chapter. The id is cached in memory and persisted in preferences under a
 * key built from the chapter name and id. getSubmitId returns the cached value, or the stored one,
 * or a new one. resetSubmitId replaces it in memory only, saveSubmitId writes it, and
 * clearSubmitId blanks both copies.
 */
package com.tellenix.ixbebex.topic.modes;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.tellenix.util.PreferenceUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@Keep
public class ExamRecordManager {
    private final String KEY_SUBMIT_KEY = "submit_id";
    private volatile String submitId;
    /**
     * Both values are part of the preference key. The same id under a different name gets a
     * separate entry.
     */
    private final String chapterName, chapterId;

    public ExamRecordManager(String chapterName, String chapterId) {
        this.chapterName = chapterName;
        this.chapterId = chapterId;
    }

    /**
     * The result is an eight-digit date from the default time zone followed by the full
     * millisecond timestamp, so two ids made in the same millisecond would be equal.
     */
    private String createSubmitId() {
        long currentTime = System.currentTimeMillis();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        String dateString = formatter.format(new Date(currentTime));
        return dateString + currentTime;
    }

    private String getSubmitIdKey() {
        // For example, chapter name "Math" and id "12" give the key "submit_id_Math_12".
        return KEY_SUBMIT_KEY + "_" + chapterName + "_" + chapterId;
    }

    /**
     * An empty string counts as unset for getSubmitId, so the next call builds a fresh id. Returns
     * this so calls can be chained.
     */
    public ExamRecordManager clearSubmitId() {
        submitId = "";
        PreferenceUtils.putString(getSubmitIdKey(), "");
        return this;
    }

    /**
     * 获取当前submitId
     */
    public String getSubmitId() {
        if (TextUtils.isEmpty(submitId)) {
            submitId = PreferenceUtils.getString(getSubmitIdKey(), "");
        }
        // A newly created id is not written to preferences until saveSubmitId runs.
        if (TextUtils.isEmpty(submitId)) {
            submitId = createSubmitId();
        }
        return submitId;
    }

    /**
     * 重新获取submitId
     */
    public String resetSubmitId() {
        // Replaces the cached id without reading or writing preferences.
        submitId = createSubmitId();
        return submitId;
    }

    /**
     * 保存最新的submitId
     */
    public void saveSubmitId() {
        PreferenceUtils.putString(getSubmitIdKey(), submitId);
    }

}
