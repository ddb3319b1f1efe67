/*
 * Keeps one submit id per chapter, in memory and in preferences under "submit_id_<name>_<id>",
 * e.g. "submit_id_Algebra_12". getSubmitId falls back from memory to preferences to a freshly made
 * id. resetSubmitId replaces only the memory copy until saveSubmitId writes it, and clearSubmitId
 * empties both copies.
 */
package com.tellenix.ixbebex.topic.exam;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.tellenix.util.PreferenceUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 考试记录信息管理器
 */

@Keep
public class ExamRecordManager {
    private final String chapterName;
    private final String chapterId;
    private volatile String submitId;
    private static final String KEY_SUBMIT_KEY = "submit_id";

    public ExamRecordManager(String chapterName, String chapterId) {
        this.chapterName = chapterName;
        this.chapterId = chapterId;
    }

    private String getSubmitIdKey() {
        return KEY_SUBMIT_KEY + "_" + chapterName + "_" + chapterId;
    }

    private String createSubmitId() {
        long now = System.currentTimeMillis();
        SimpleDateFormat yyyyMMdd = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        // An eight-digit yyyyMMdd date followed by the full millisecond timestamp, so two calls in
        // the same millisecond give the same id.
        return yyyyMMdd.format(new Date(now)) + now;
    }

    public ExamRecordManager clearSubmitId() {
        submitId = "";
        PreferenceUtil.putStringNoContext(getSubmitIdKey(), "");
        return this;
    }

    public String getSubmitId() {
        // An empty in-memory id, as left by clearSubmitId, triggers a preference lookup and then
        // creation.
        if (TextUtils.isEmpty(submitId)) {
            submitId = PreferenceUtil.getStringNoContext(getSubmitIdKey(), "");
        }
        if (TextUtils.isEmpty(submitId)) {
            submitId = createSubmitId();
        }
        return submitId;
    }

    public String resetSubmitId() {
        submitId = createSubmitId();
        return submitId;
    }

    public void saveSubmitId() {
        PreferenceUtil.putStringNoContext(getSubmitIdKey(), submitId);
    }
}
