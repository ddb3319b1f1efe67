/*
 * Drives the exam mode of the topic page. It builds a countdown timer for the top bar and read,
 * submit, collect and card buttons for the bottom bar, and tracks whether the user is answering,
 * reciting or reviewing. The timer counts down from 120 minutes minus the elapsed time stored in
 * the host's DoTopicInfo, and writes progress back there. A submit id from ExamRecordManager ties
 * together one exam attempt. It is loaded on host create, replaced on restart, saved on pause, and
 * cleared once submitAnswers gets any response. submitExam marks the exam submitted and hands off
 * to the host. submitAnswers posts the counts and then opens the report page whether or not the
 * post succeeds.
 */
package com.tellenix.ixbebex.topic.modes;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;

import api.ApiServiceFactory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.bean.ChaperInfoNew;
import com.tellenix.bean.TopicEntity;
import com.tellenix.bean.topicInfo.DoTopicInfo;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.util.NumberFormatter;
import com.tellenix.contract.util.ToastUtils;
import com.tellenix.entity.HttpResult;
import com.tellenix.enumerate.DoTopicInfoSerializeType;
import com.tellenix.enumerate.TopicAnswerSerializeType;
import com.tellenix.ui.view.ExamAnticlockwise;
import com.tellenix.ixbebex.topic.R;
import com.tellenix.ixbebex.topic.TopicType;
import com.tellenix.ixbebex.topic.dialog.ContinueTipsDialog;
import com.tellenix.ixbebex.topic.entity.ExamResult;
import com.tellenix.ixbebex.topic.exam.ExamReportActivity;
import com.tellenix.ixbebex.topic.topic.TopicPageHost;
import com.tellenix.ixbebex.topic.util.RetryPolicy;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public final class ExamModePerformer extends PerformerBase {
    private static final String TAG = "ExamModePerformer";

    private final int chapterId;
    private final String chapterName;
    private final TopicType topicType;
    private final String courseName;
    /**
     * The time-up dialog that is currently shown, kept so a re-show can dismiss the old one first.
     */
    private AlertDialog dialog;
    private final String userId;
    private final ExamRecordManager recordManager;
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Created in getTopView. The read toggle, submitExam and the start dialog's dismiss listener
     * use it without a null check, so getTopView must run before them.
     */
    private ExamAnticlockwise timer;
    private View readButton, submitButton;
    private String submitId;
    private final AnswerRecordStore answerStore;

    /**
     * Built once on the first load that finds the exam already submitted, and then reused.
     */
    ContinueTipsDialog examStartDialog;

    /**
     * EXAM means answering with the timer running. RECITE is set while the read toggle is on.
     * REVIEW is chosen from the start dialog after a submitted exam.
     */
    private enum ExamState {
        EXAM, RECITE, REVIEW
    }

    ExamState state = ExamState.EXAM;

    /**
     * The bundle keys read here are the ones startExam writes. A missing chapter id reads as 0.
     */
    public ExamModePerformer(final androidx.appcompat.app.d_2 activity, Bundle bundle,
                             TopicPageHost topicPageHost) {
        super(activity, bundle, topicPageHost);
        this.chapterId = bundle.getInt("chapter_id");
        this.chapterName = bundle.getString("chapter_name");
        this.courseName = bundle.getString("course_name");
        this.topicType = (TopicType) bundle.getSerializable("type");
        answerStore = new AnswerRecordStore(getContext(), TopicAnswerSerializeType.EXAM, chapterId);
        userId = AppComponent.obtain(getContext()).getAppInfoBridge().getUserInfo().getUserId();
        recordManager = new ExamRecordManager(chapterName, String.valueOf(chapterId));
    }

    @NonNull
    @Override
    public View getBottomFunctionViews(ViewGroup container) {
        View root = LayoutInflater.from(container.getContext())
                .inflate(R.layout.tiku_function_layout_exam, container, false);
        submitButton = root.findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubmitClicked();
            }
        });
        readButton = root.findViewById(R.id.btn_read);
        // Turning read mode on stops the timer and hides both the timer and the submit button.
        // Turning it off restarts the countdown from where it stopped.
        setupReadButton(readButton, new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ExamAnticlockwise paper = timer;
                if (isChecked) {
                    paper.stop();
                } else {
                    paper.start();
                }
                timer.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                submitButton.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                state = isChecked ? ExamState.RECITE : ExamState.EXAM;
            }
        }, ShowAnswerType.SHOW_NONE);

        View choiceButton = root.findViewById(R.id.btn_collect);
        setupCollectionButton(choiceButton);
        View topicCardButton = root.findViewById(R.id.btn_topic_card);
        setupTopicCardButton(topicCardButton);
        return root;
    }

    /**
     * Returns Unit because it is handed to ContinueTipsDialog as a function reference. State is
     * set before the dialog closes, so its dismiss listener sees REVIEW and does not restart the
     * timer.
     */
    private Unit enterReview() {
        state = ExamState.REVIEW;
        ExamAnticlockwise paper = timer;
        if (paper != null) {
            paper.stop();
            timer.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }

    public static void startExam(Context context, int chapterId, String chapterName,
                                 String courseName, TopicType topicType) {
        Bundle bundle = new Bundle();
        bundle.putInt("chapter_id", chapterId);
        bundle.putString("chapter_name", chapterName);
        bundle.putString("course_name", courseName);
        bundle.putSerializable("type", topicType);
        TopicModePerformer.startTopicPage(context, bundle, ExamModePerformer.class);
    }

    @Override
    public boolean isAllTopicAnswerUploaded() {
        return getNotUploadTopicList().isEmpty();
    }

    @Override
    public void doRestartOnIoThread() throws Exception {
        super.doRestartOnIoThread();
        // The answer store is reset after the base restart work, using this mode's EXAM serialize
        // type.
        answerStore.reset(getTopicAnswerSerializeType());
    }

    @Override
    public void onAfterRestart() {
        super.onAfterRestart();
        DoTopicInfo doTopicInfo = topicPageHost.getDoTopicInfo();
        doTopicInfo.setChapterName(chapterName);
        doTopicInfo.setCourseName(courseName);
        state = ExamState.EXAM;
        submitId = recordManager.resetSubmitId();// 重新获取submitId
    }

    @Override
    public void doSubmitTopicAnswer(TopicEntity currentTopic) {
        // nothing here.
    }

    @Override
    public boolean enableReStart() {
        // 背题状态下 禁止重做
        return state != ExamState.RECITE;
    }

    @Override
    public void onFinishLoadData() {
        super.onFinishLoadData();
        DoTopicInfo doTopicInfo = topicPageHost.getDoTopicInfo();// 重新获取DoTopicInfo
        doTopicInfo.setChapterName(chapterName);
        doTopicInfo.setCourseName(courseName);
        state = ExamState.EXAM;
        if (isSubmitted()) {
            setControlsVisible(false);
            if (examStartDialog == null) {
                examStartDialog = new ContinueTipsDialog(mActivity,
                        true, this::restartExam, this::enterReview);
            }
            examStartDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (state != ExamState.REVIEW) {
                        timer.start();
                    }
                }
            });
            examStartDialog.show();
        }
    }

    /**
     * Returns Unit for use as a function reference. The host's restart then leads into
     * doRestartOnIoThread and onAfterRestart.
     */
    private Unit restartExam() {
        state = ExamState.EXAM;
        topicPageHost.restart();
        return Unit.INSTANCE;
    }

    @Override
    public void onHostCreate() {
        super.onHostCreate();
        // Reuses a stored id for this chapter if one exists, so an interrupted attempt keeps its
        // id.
        submitId = recordManager.getSubmitId();
    }

    /**
     * 模拟考必须提交才是完成
     */
    @Override
    protected void submitExam() {
        // The exam is marked submitted and the clock stopped before the host begins submission, so
        // the time recorded stops at this point.
        setSubmitted(true);
        timer.stop();
        topicPageHost.submit();
    }

    @NonNull
    @Override
    public TopicAnswerSerializeType getTopicAnswerSerializeType() {
        return TopicAnswerSerializeType.EXAM;
    }

    @Override
    public String getQuestionIds() {
        return answerStore.getQuestionIds();
    }

    @Override
    public String getSerializeId() {
        return String.valueOf(chapterId);
    }

    @Override
    @Nullable
    public DoTopicInfoSerializeType getDoTopicInfoSerializeType() {
        return DoTopicInfoSerializeType.EXAM;
    }

    @NonNull
    @Override
    public View getTopView(ViewGroup container) {
        timer = (ExamAnticlockwise) findViewByLayout(container, R.layout.tiku_view_test_topic_top_timer);

        final DoTopicInfo doTopicInfo = topicPageHost.getDoTopicInfo();
        long startMillis = TimeUnit.MINUTES.toMillis(120);
        timer.setLeftMilliSeconds(startMillis - doTopicInfo.getElapsedTime());

        timer.setOnTimeAntiRunningListener(new ExamAnticlockwise.TimerListener() {
            @Override
            public void onTick(long leftMillis) {
                // The three-minute warning uses an exact equality, so it shows only on a tick that
                // lands on exactly 180,000 ms left.
                if (leftMillis == TimeUnit.MINUTES.toMillis(3)) {
                    ToastUtils.show(getContext(), "还有" + 3 + "分钟");
                }
            }

            @Override
            public void onTimeUp() {
                ToastUtils.show(getContext(), "考试时间到，请交卷");
                showTimeUpDialog();
            }

            @Override
            public void onElapsedTimeChanged(long passTime) {
                // Elapsed time is written back to DoTopicInfo, which is where restart,
                // submitAnswers and the report read it.
                doTopicInfo.setElapsedTime(passTime);
            }
        });
        timer.setElapsedMillis(doTopicInfo.getElapsedTime());
        // An already-submitted exam shows the clock without starting it. onFinishLoadData decides
        // later whether to resume.
        if (!doTopicInfo.isHasSubmit()) {
            timer.start();
        }
        return timer;
    }

    @Override
    public int getGuideImgRes() {
        return R.drawable.img_topic_test_guide;
    }

    @Override
    public void onHostPause() {
        // Saving here keeps the current attempt's id if the page is left and reopened.
        super.onHostPause();
        // 页面暂停时保存最新的submitId
        recordManager.saveSubmitId();
    }

    @Override
    public void onHostDestroy() {
        super.onHostDestroy();
        disposables.e();
    }

    @Override
    public String getCharpterId() {
        return String.valueOf(chapterId);
    }

    @Override
    public void onDayNightModeChange(boolean dayNightModeOn) {
        if (timer != null) {
            Drawable drawable = getContext().getResources().getDrawable(dayNightModeOn ? R.drawable.ic_timer_night : R.drawable.ic_timer);
            timer.setTextColor(dayNightModeOn ? getContext().getResources().getColor(R.color.textColor_nightb5b5b5) : getContext().getResources().getColor(R.color.white));
            timer.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
    }

    @Override
    public Map<String, ChaperInfoNew.ListBean> queryChapterInfo(String examId) {
        return answerStore.getChapterInfoMap();
    }

    @Override
    protected View getSubmitView() {
        return submitButton;
    }

    @Override
    @NonNull
    public TopicCardType getTopicCardType() {
        // RECITE falls through to the base class's card type.
        if (state == ExamState.EXAM) {
            return TopicCardType.SHOW_ANSWER_OR_NOT;
        } else if (state == ExamState.REVIEW) {
            return TopicCardType.SHOW_RIGHT_OR_WRONG;
        }
        return super.getTopicCardType();
    }

    @Override
    public boolean onBackPressed() {
        // With no topics or no DoTopicInfo, the press is not consumed. Otherwise it is consumed,
        // and leaving happens only after the user confirms.
        if (topicPageHost.getTopicList().isEmpty() || topicPageHost.getDoTopicInfo() == null) {
            return false;
        } else {
            new AlertDialog.Builder(getContext()).setMessage("不再学会儿?确定离开吗？")
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            topicPageHost.exitPage();
                        }
                    })
                    .show();
            return true;
        }
    }

    public void submitAnswers() {
        final DoTopicInfo doTopicInfo = topicPageHost.getDoTopicInfo();
        doTopicInfo.calcTopicCountInfo(topicPageHost.getTopicList());
        // For example, 100 topics with 12 unanswered gives 88 answered. A negative correct count
        // is sent as 0.
        int passedTopic = doTopicInfo.getTopicCount() - doTopicInfo.getNotAnswerCount();
        int correctCount = doTopicInfo.getCorrectCount();
        int realCorrectCount = correctCount < 0 ? 0 : correctCount;

        // Elapsed time is converted from milliseconds to seconds for the request. The result is
        // observed on the main thread because both handlers start an activity.
        disposables.b(ApiServiceFactory.getService().submitExamRecord(
                userId, chapterName, chapterId, doTopicInfo.getElapsedTime() / 1000, String.valueOf(topicType.getValue()),
                passedTopic, doTopicInfo.getTopicCount(), realCorrectCount, submitId)
                .retryWhen(new RetryPolicy(3, 300L))
                .subscribeOn(io.reactivex.schedulers.Schedulers.c())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((result) -> onSubmitResponse(doTopicInfo, result), throwable -> onSubmitFailure(doTopicInfo, throwable)));
    }

    /**
     * A success and a server-side failure take the same path. The result is only logged, the id is
     * cleared, and the report opens.
     */
    private void onSubmitResponse(DoTopicInfo doTopicInfo, HttpResult result) throws Exception {
        Log.i("提交做题记录--->", result.isSuccess() ? "成功------->" : "失败------->");
        recordManager.clearSubmitId();
        openReport(doTopicInfo);
    }

    /**
     * Even a network error clears the id and opens the report. The next getSubmitId then makes a
     * new id.
     */
    private void onSubmitFailure(DoTopicInfo doTopicInfo, Throwable throwable) throws Exception {
        recordManager.clearSubmitId();
        openReport(doTopicInfo);
        Log.e("提交做题记录--->", "失败------->" + throwable.getLocalizedMessage());
    }

    private void openReport(final DoTopicInfo doTopicInfo) {
        int right = doTopicInfo.getCorrectCount();
        String time = NumberFormatter.formatDuration(doTopicInfo.getElapsedTime());
        // Passes the DoTopicInfo topic count and the actual list size separately, along with the
        // correct count and the formatted elapsed time.
        ExamResult result = new ExamResult(doTopicInfo.getId(),
                chapterName,
                courseName,
                right, time,
                chapterId, doTopicInfo.getEndTime(),
                topicPageHost.getDoTopicInfo().getTopicCount(), topicPageHost.getTopicList().size());
        ExamReportActivity.start(mActivity, result, String.valueOf(chapterId));
        topicPageHost.finishPage();
    }

    private void showTimeUpDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // The dialog is not cancelable, so the user must pick submit or give up. Giving up asks
        // for confirmation, and cancelling that confirmation shows this dialog again.
        dialog = new AlertDialog.Builder(mActivity)
                .setCancelable(false)
                .setMessage("时间到，考试结束。")
                .setPositiveButton("交卷", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        submitExam();
                    }
                })
                .setNegativeButton("放弃", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        new AlertDialog.Builder(getContext())
                                .setMessage("确定退出吗？")
                                .setCancelable(false)
                                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        topicPageHost.finishPage();
                                    }
                                })
                                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        showTimeUpDialog();
                                    }
                                })
                                .show();
                    }
                })
                .show();
    }

    /**
     * The buttons exist only after getBottomFunctionViews, hence the null checks.
     */
    protected void setControlsVisible(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        if (readButton != null) {
            readButton.setVisibility(visibility);
        }
        if (submitButton != null) {
            submitButton.setVisibility(visibility);
        }
    }
}
