/*
 * Hosts one content fragment for a recorded class, built from the class id, chapter id and open
 * flag passed in the launch intent. It also reports how long the page was viewed as a statistics
 * event. start packs those values into the intent, and onCreate unpacks them before the fragment
 * is created.
 */
package com.tellenix.ixbebex.course.chapterdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.tellenix.contract.AppComponent;
import com.tellenix.statistic.PageViewTimer;
import com.tellenix.statistic.StatisticsHelper;
import com.tellenix.ui.activity.BaseActivity2;
import com.sytatia.escode.R;

import java.util.Map;

@Route(path = "/course/video_class")
public class VideoClassActivity extends BaseActivity2 {

    private static final String EXTRA_CLASS_NAME = "class_name";
    private static final String EXTRA_IS_OPEN = "isOpen";
    private static final String EXTRA_CHAPTER_ID = "chapter_id";
    private static final String EXTRA_CLASS_ID = "class_id";
    private static final String CONTENT_TAG = "content";
    @Nullable
    private String classId;
    private String chapterId;
    private String className;
    private int isOpen;

    /**
     * chapterId may be null. isOpen is read back with 0 as its default when it is absent.
     */
    public static void start(Context cx, String classId, String className, @Nullable String chapterId, int isOpen) {
        Intent intent = new Intent(cx, VideoClassActivity.class);
        intent.putExtra(EXTRA_CLASS_ID, classId);
        intent.putExtra(EXTRA_CLASS_NAME, className);
        intent.putExtra(EXTRA_CHAPTER_ID, chapterId);
        intent.putExtra(EXTRA_IS_OPEN, isOpen);
        cx.startActivity(intent);
    }

    private void init() {
        // When the activity is recreated, the fragment manager restores the tagged fragment by
        // itself. This check keeps a second copy from being added to the container.
        if (getSupportFragmentManager().findFragmentByTag(CONTENT_TAG) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, VideoClassFragment.newInstance(classId, chapterId, isOpen), CONTENT_TAG).commit();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The extras are read before super.onCreate, so the fields are already assigned while the
        // base class runs its setup.
        classId = getIntent().getStringExtra(EXTRA_CLASS_ID);
        chapterId = getIntent().getStringExtra(EXTRA_CHAPTER_ID);
        className = getIntent().getStringExtra(EXTRA_CLASS_NAME);
        isOpen = getIntent().getIntExtra(EXTRA_IS_OPEN, 0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_class_activity);
        init();
        VideoClassActivity self = this;
        new PageViewTimer(self::reportLessonView).observe(this);
    }

    /**
     * The duration is converted to whole seconds by integer division, so 65,400 is reported as 65.
     */
    private void reportLessonView(long durationMills) {
        Map<String, Object> params = StatisticsHelper.buildSubjectParams(AppComponent.obtain(this).getAppInfoBridge().getProductInfo().getProductType());
        params.put("xh_id", classId);
        params.put("xh_title", this.className);
        params.put("xh_duration", durationMills / 1000);
        StatisticsHelper.getProvider().logEvent(this, "xh_lesson_view", params);
    }
}
