/*
 * Runs chapter practice on the topic page. It reads the chapter id and names from the start
 * bundle, tags the shared DoTopicInfo with them, and reports progress to the server in steps. On
 * each resume it saves a baseline of answered count, correct count and elapsed time in a
 * PracticeRecordManager and takes a fresh submit id. On each pause, submitTopicRecord sends only
 * the difference from that baseline. A hidden TopicTimer from getTopView writes the elapsed
 * milliseconds into DoTopicInfo on every tick, which is where those durations come from.
 */
package com.tellenix.ixbebex.topic.modes;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.Keep;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.bean.ChaperInfoNew;
import com.tellenix.bean.TopicEntity;
import com.tellenix.bean.topicInfo.DoTopicInfo;
import com.tellenix.contract.AppComponent;
import com.tellenix.enumerate.DoTopicInfoSerializeType;
import com.tellenix.enumerate.TopicAnswerSerializeType;
import com.tellenix.ixbebex.topic.R;
import com.tellenix.ixbebex.topic.TopicTimer;
import com.tellenix.ixbebex.topic.TopicType;
import com.tellenix.ixbebex.topic.dialog.ContinueTipsDialog;
import com.tellenix.ixbebex.topic.dialog.ReportDialog;
import com.tellenix.ixbebex.topic.topic.TopicPageHost;
import com.tellenix.ixbebex.topic.util.RetryPolicy;

import java.util.Map;

import kotlin.f2_2;
import api.ApiServiceFactory;

/**
 * 章节练习模式
 */
@Keep
public final class PracticeModePerformer extends BasePerformer {
    public static final String TAG = "PracticeModePerformer";
    /**
     * Answer records for this chapter; cleared on restart and the source of getQuestionIds.
     */
    private final AnswerRecordStore mHasChapterTopicHelper;
    private final int chapterId;
    private final String courseName;
    private final String chapterName;
    private final String productType;
    private final io.reactivex.disposables.b_2 compositeDisposable = new io.reactivex.disposables.b_2();
    /**
     * Changed only by the read toggle in getBottomFunctionViews; recite state turns off restart.
     */
    private PracticeState practiceState = PracticeState.PRACTICE; // 默认为练习模式

    private TopicTimer topicTimer;
    /**
     * Replaced on every resume, so all retries of one pause's submission share an id and the next
     * resume-pause cycle uses a new one.
     */
    private volatile String submitId;
    /**
     * Created on the first resume; holds the baseline that submitTopicRecord subtracts.
     */
    private PracticeRecordManager recordManager;
    /**
     * Created once by isContinueTips and reused on later calls.
     */
    ContinueTipsDialog dialog;

    public PracticeModePerformer(androidx.appcompat.app.d_2 act, Bundle bundle, TopicPageHost hostImpl) {
        super(act, bundle, hostImpl);
        // These keys must match the ones written by startTopicPage.
        chapterId = bundle.getInt("chapter_id");
        chapterName = bundle.getString("chapter_name");
        courseName = bundle.getString("course_name");
        mHasChapterTopicHelper = new AnswerRecordStore(getContext(),
                getTopicAnswerSerializeType(),
                chapterId);

        productType = AppComponent.obtain(act).getAppInfoBridge().getProductInfo().getProductType();
    }

    /**
     * The dismiss listener, set again on each call, pauses topicTimer, so getTopView must have
     * created the timer before this dialog closes. The first callback restarts the page through
     * the host; the second only returns.
     */
    private void isContinueTips() {
        if (dialog == null) {
            dialog = new ContinueTipsDialog(mActivity, false, () -> {
                topicPageHost.restart();
                return f2_2.a;
            }, () -> f2_2.a);
        }
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                topicTimer.pause();
            }
        });
        dialog.show();

    }


    public static void startTopicPage(Context context, int chapter, String chapterName, String courseName) {
        Bundle bundle = new Bundle();
        bundle.putInt("chapter_id", chapter);
        bundle.putString("chapter_name", chapterName);
        bundle.putString("course_name", courseName);
        // Puts the three values under the keys the constructor reads, then lets the shared starter
        // open the page with this performer class.
        TopicModePerformer.startTopicPage(context, bundle, PracticeModePerformer.class);
    }

    @Override
    public void doSubmitTopicAnswer(TopicEntity topicEntity) {

    }

    @Override
    public boolean enableReStart() {
        // Restart is offered only in practice state; turning on the read toggle turns it off.
        return practiceState != PracticeState.RECITE;
    }

    @Override
    public void doRestartOnIoThread() throws Exception {
        super.doRestartOnIoThread();
        // Runs after the base restart work and wipes the stored answer records for this chapter's
        // practice type.
        mHasChapterTopicHelper.clear(getTopicAnswerSerializeType());
    }

    @Override
    public void onAfterRestart() {
        super.onAfterRestart();
        DoTopicInfo doTopicInfo = topicPageHost.getDoTopicInfo();
        doTopicInfo.setChapterName(chapterName);
        doTopicInfo.setCourseName(courseName);
        // Zeroes the baseline, so the next pause measures from zero instead of from the counts
        // saved at the last resume.
        recordManager.reset();
    }

    @Override
    public String getSerializeId() {
        return String.valueOf(chapterId);
    }

    @Override
    @Nullable
    public DoTopicInfoSerializeType getDoTopicInfoSerializeType() {
        return DoTopicInfoSerializeType.PRACTICE;
    }

    @Override
    @NonNull
    public TopicAnswerSerializeType getTopicAnswerSerializeType() {
        return TopicAnswerSerializeType.PRACTICE;
    }

    @Nullable
    @Override
    public CharSequence getTitle() {
        return "章节练习";
    }


    private enum PracticeState {
        PRACTICE, // 练习
        RECITE  // 背诵
    }


    @Override
    public void onFinishLoadData() {
        super.onFinishLoadData();
        DoTopicInfo doTopicInfo = topicPageHost.getDoTopicInfo();
        doTopicInfo.setChapterName(chapterName);
        doTopicInfo.setCourseName(courseName);

        // onBackPressed sets this flag; when the loaded info carries it, the continue-tips dialog
        // is shown.
        if (doTopicInfo.isHasSubmit()) {
            isContinueTips();
        }
    }

    @Override
    public void onHostCreate() {
        super.onHostCreate();
    }

    @Override
    public void onHostPause() {
        super.onHostPause();
        // Each pause reports only the work done since the last resume.
        submitTopicRecord();
    }

    @Override
    public void onHostDestroy() {
        super.onHostDestroy();
        compositeDisposable.e();
    }

    @Override
    public void onHostResume() {
        super.onHostResume();

        submitId = createSubmitId();

        if (recordManager == null) {
            recordManager = new PracticeRecordManager();
        }
        DoTopicInfo doTopicInfo = topicPageHost.getDoTopicInfo();

        if (doTopicInfo != null) {
            // Baseline from the current info: 20 topics with 12 unanswered gives 8 answered.
            recordManager.setData(doTopicInfo.getTopicCount() - doTopicInfo.getNotAnswerCount(), doTopicInfo.getCorrectCount(), doTopicInfo.getElapsedTime());
        }
    }

    @Override
    public boolean onBackPressed() {
        // Handles back only when topics and info exist: it marks the info as submitted, finishes
        // the page and returns true. Otherwise it returns false.
        if (!topicPageHost.getTopics().isEmpty() && topicPageHost.getDoTopicInfo() != null) {
            topicPageHost.getDoTopicInfo().setHasSubmit(true);
            topicPageHost.finishPage();
            return true;
        } else {
            return false;
        }

    }

    @Override
    public int getGuideImgRes() {
        return R.drawable.img_topic_practice_guide;
    }

    @Override
    @NonNull
    public View getBottomFunctionViews(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tiku_function_layout_practice, parent, false);
        setupReadButton(view.findViewById(R.id.btn_read), new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked means recite, unchecked means practice.
                practiceState = isChecked ? PracticeState.RECITE : PracticeState.PRACTICE;
            }
        }, TopicModePerformer.ShowAnswerType.SHOW_ONLY_HAVE_ANSWER);
        setupCollectionButton(view.findViewById(R.id.btn_collect));
        setupTopicCardButton(view.findViewById(R.id.btn_topic_card));
        return view;
    }


    @Override
    public boolean isAllTopicAnswerUploaded() {
        return getNotUploadTopicList().isEmpty();
    }

    @Override
    public int getFindType() {
        return 1;
    }

    @Override
    public String getCharpterId() {
        return String.valueOf(chapterId);
    }

    @Override
    public Map<String, ChaperInfoNew.ListBean> queryChapterInfo(String courseId) {
        return null;
    }


    @Override
    public String getQuestionIds() {
        return mHasChapterTopicHelper.getQuestionIds();
    }


    @Override
    public void exit() {
        // Exiting shows the report dialog under the fragment tag report.
        ReportDialog.newInstance().show(mActivity.getSupportFragmentManager(), "report");
    }

    private void submitTopicRecord() {
        DoTopicInfo topicInfo = topicPageHost.getDoTopicInfo();
        if (topicInfo == null) {
            return;
        }
        // Deltas from the resume baseline: 20 topics with 9 unanswered against a baseline of 8
        // answered gives practiceNum 3; 7 correct against 5 gives 2; 95000 elapsed against 60000
        // gives 35000 ms.
        int practiceNum = topicInfo.getTopicCount() - topicInfo.getNotAnswerCount() - recordManager.getLastHasAnswerNum();
        int rightTopicNum = topicInfo.getCorrectCount() - recordManager.getLastCorrectNum();
        long duration = topicInfo.getElapsedTime() - recordManager.getLastDuration();
        // If nothing new was answered, nothing is sent; a negative correct delta is clamped to
        // zero rather than skipping the submission.
        if (practiceNum <= 0) {
            return;
        }
        if (rightTopicNum < 0) {
            rightTopicNum = 0;
        }
        // Duration is sent in whole seconds by integer division, so 35500 ms becomes 35. The
        // subscription goes into compositeDisposable, and the result is only logged.
        compositeDisposable.b(ApiServiceFactory.getService().submitTopicRecord(productType, chapterName, chapterId,
                duration / 1000, String.valueOf(TopicType.Chapter.getValue()), practiceNum, topicInfo.getTopicCount(), rightTopicNum, submitId)//
                .retryWhen(new RetryPolicy(3, 500L))
                .subscribeOn(io.reactivex.schedulers.b_2.c())//
                .observeOn(io.reactivex.android.schedulers.a_2.b())//
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        timber.log.a_2.t(TAG).a("提交做题记录--->成功------->");
                    } else {
                        timber.log.a_2.t(TAG).a("提交做题记录--->失败------->");
                    }
                }, throwable -> {
                    timber.log.a_2.t(TAG).f(throwable, "提交做题记录失败------->");
                }));
    }


    @Nullable
    @Override
    public View getTopView(ViewGroup container) {
        topicTimer = new TopicTimer(container.getContext());
        // The timer stays invisible and has no click handler; it exists only to supply elapsed
        // time.
        topicTimer.setAlpha(0.0f);
        topicTimer.setTimerRunningListener(new TopicTimer.TimerListener() {
            @Override
            public void onTick(long tickTime) {
                DoTopicInfo doTopicInfo = topicPageHost.getDoTopicInfo();
                if (doTopicInfo != null) {
                    doTopicInfo.setElapsedTime(tickTime);
                }
            }
        });
        DoTopicInfo doTopicInfo = topicPageHost.getDoTopicInfo();
        // Starts from the stored elapsed time and is paused here unless the info is already marked
        // as submitted.
        topicTimer.setElapsedMillis(doTopicInfo.getElapsedTime());
        if (!doTopicInfo.isHasSubmit()) {
            topicTimer.pause();
        }
        topicTimer.setOnClickListener(null);
        return topicTimer;
    }
}
