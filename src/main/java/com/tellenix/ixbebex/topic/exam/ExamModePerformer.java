/*
 * Runs a timed exam over one chapter, configured from bundle keys that startExamPage writes.
 * getTopView builds a countdown of 120 minutes minus the elapsed time stored in the host's
 * DoTopicInfo, and the timer writes the elapsed time back into that record. submit stops the
 * timer, marks the record submitted and hands uploadRecord to the host. uploadRecord posts the
 * result and, on success or error, clears the submit id and opens the report. ExamState switches
 * between timing, reciting and reviewing, which changes the card type, restart permission and
 * timer behavior. The submit id is loaded on host create, saved on pause, replaced on restart and
 * cleared after upload.
 */
package com.tellenix.ixbebex.topic.exam;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.tellenix.contract.AppComponent;
import com.tellenix.global.UserInfoManager;
import com.tellenix.contract.util.FormatUtil;
import com.tellenix.contract.util.ToastUtil;
import com.tellenix.entity.HttpResult;
import com.tellenix.ui.view.ExamAnticlockwise;
import com.tellenix.ixbebex.topic.ChapterHelper;
import com.tellenix.ixbebex.topic.ExamContinueDialog;
import com.tellenix.ixbebex.topic.R;
import com.tellenix.ixbebex.topic.RetrofitServices;
import com.tellenix.ixbebex.topic.TikuType;
import com.tellenix.ixbebex.topic.core.ChapterRecordType;
import com.tellenix.ixbebex.topic.core.TopicAnswerType;
import com.tellenix.ixbebex.topic.core.TopicModePerformer;
import com.tellenix.ixbebex.topic.core.TopicPageView;
import com.tellenix.ixbebex.topic.core.record.DoTopicInfo;
import com.tellenix.ixbebex.topic.exam.report.ExamReportActivity;
import com.tellenix.ixbebex.topic.util.RetryWithDelay;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public final class ExamModePerformer extends BaseExamModePerformer {

    private static final String TAG = "ExamModePerformer";
    private final TikuType tikuType;
    private final ChapterHelper chapterHelper;
    private final String chapterName;
    private final String courseName;
    private final int chapterId;
    private final String userId;
    private final ExamRecordManager recordManager;
    /**
     * EXAM while timing, RECITE while the read toggle is on, REVIEW after review is chosen in the
     * continue dialog.
     */
    private ExamState state = ExamState.EXAM;
    private View readButton;
    private AlertDialog timeUpDialog;
    private ExamAnticlockwise timer;
    /**
     * Shadows the base's private field; getSubmitButton is overridden to return this one, so the
     * base's onFinishLoadData toggles the button inflated here.
     */
    private View submitButton;
    /**
     * Sent with the upload; loaded in onHostCreate and replaced in onAfterRestart.
     */
    private String submitId;
    ExamContinueDialog continueDialog;

    public ExamModePerformer(AppCompatActivity activity, Bundle dataBundle, TopicPageView topicModeCallback) {
        super(activity, dataBundle, topicModeCallback);
        // Reads the keys written by startExamPage; Bundle.getInt yields 0 when chapter_id is
        // absent.
        chapterId = dataBundle.getInt("chapter_id");
        chapterName = dataBundle.getString("chapter_name");
        courseName = dataBundle.getString("course_name");
        tikuType = (TikuType) dataBundle.getSerializable("type");
        chapterHelper = new ChapterHelper(getContext());
        // The bridge's getImg() gives the avatar (the Mine tab loads it as the user icon); the id is the user's own.
        userId = String.valueOf(UserInfoManager.getInstance(getContext()).getCurrentUser().getId());
        // Keyed by chapter name and id so each chapter keeps its own stored submit id.
        recordManager = new ExamRecordManager(chapterName, String.valueOf(chapterId));
    }

    /**
     * Returns Unit so the method reference fits the Kotlin callbacks that ExamContinueDialog
     * takes; with state back at EXAM, the dismiss listener restarts the timer.
     */
    private Unit resumeExam() {
        state = ExamState.EXAM;
        //重新加载页面
        topicPageHost.finish2();
        return Unit.INSTANCE;
    }

    private Unit switchToReview() {
        // With state REVIEW the dismiss listener skips timer.start(), and getTopicCardType marks
        // answers right or wrong.
        state = ExamState.REVIEW;
        if (timer != null) {
            timer.stop();
            timer.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }

    /**
     * The dialog is built once and reused. The dismiss listener is set again on every show and,
     * unless review was chosen, calls timer.start() without a null check, so getTopView must
     * already have run.
     */
    private void showContinueDialog() {
        if (continueDialog == null) {
            continueDialog = new ExamContinueDialog(mActivity,
                    true,
                    this::resumeExam,
                    this::switchToReview);
        }
        continueDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (state != ExamState.REVIEW) {
                    timer.start();
                }
            }
        });
        continueDialog.show();
    }

    /**
     * Success and failure are only logged; either way the stored id is cleared and the report
     * opens, so the user sees a result even when the server rejects the record.
     */
    private void onSubmitResult(DoTopicInfo info, HttpResult httpResult) throws Exception {
        if (httpResult.isSuccess()) {
            Log.i("提交做题记录--->", "成功------->");
        } else {
            Log.i("提交做题记录--->", "失败------->");
        }
        recordManager.clearSubmitId();
        showReport(info);
    }

    /**
     * 出现错误，提交记录失败，也显示考试结果
     */
    private void onSubmitError(DoTopicInfo info, Throwable throwable) throws Exception {
        // Because the id is cleared, the next getSubmitId or resetSubmitId produces a new one.
        recordManager.clearSubmitId();
        showReport(info);
        Log.e("提交做题记录--->", "失败------->" + throwable.getLocalizedMessage());
    }

    private void showReport(DoTopicInfo doTopicInfo) {
        // Correct count and end time come from the record passed in. The two totals come from the
        // host: its DoTopicInfo topic count and the size of its topic description list. The host
        // is refreshed after the report activity is started.
        int correctCount = doTopicInfo.getCorrectCount();
        String elapsedTime = FormatUtil.formatDurationQuote(doTopicInfo.getElapsedTime());
        ExamResult result = new
                ExamResult(doTopicInfo.getId(), chapterName, courseName, correctCount, elapsedTime,
                chapterId, doTopicInfo.getEndTime(),
                topicPageHost.getDoTopicInfo().getTopicCount(),
                topicPageHost.getTopicDescs().size());
        ExamReportActivity.start(mActivity, result, String.valueOf(chapterId), getTopicAnswerType());
        topicPageHost.refresh();
    }

    private void showTimeUpDialog() {
        // Any earlier instance is dismissed first so only one is on screen. The dialog is not
        // cancelable. Choosing "放弃" asks for confirmation, and cancelling that rebuilds this
        // dialog, so the user ends up either submitting or refreshing the host.
        if (timeUpDialog != null) {
            if (timeUpDialog.isShowing()) {
                timeUpDialog.dismiss();
            }
        }
        timeUpDialog = new AlertDialog.Builder(mActivity)
                .setCancelable(false)
                .setMessage("时间到，考试结束。")
                .setPositiveButton("交卷", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        submit();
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
                                        topicPageHost.refresh();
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

    public static void startExamPage(Context context,
                                     int chapterId,
                                     String chapterName,
                                     String courseName,
                                     TikuType tikuType) {
        // These keys must match the ones the constructor reads.
        Bundle bundle = new Bundle();
        bundle.putInt("chapter_id", chapterId);
        bundle.putString("chapter_name", chapterName);
        bundle.putString("course_name", courseName);
        bundle.putSerializable("type", tikuType);
        startTopicPage(context, bundle, ExamModePerformer.class);
    }

    @Override
    protected View getSubmitButton() {
        return submitButton;
    }

    @Override
    public void doRestartOnIoThread() throws Exception {
        super.doRestartOnIoThread();
        // After the base restart work, reports the chapter with this exam's answer type.
        chapterHelper.reportChapter(getTopicAnswerType(), chapterId);
    }

    @Override
    protected void submit() {
        // Marks the record submitted before handing over to the host, with uploadRecord as the
        // callback. timer must already exist here, so getTopView must have run.
        setSubmitted(true);
        timer.stop();
        topicPageHost.submit(false, this::uploadRecord);
    }

    @Override
    public boolean enableReStart() {
        // Restart is allowed in every state except recite mode.
        return state != ExamState.RECITE;
    }

    @NonNull
    @Override
    public View getBottomFunctionViews(ViewGroup parentView) {
        // Inflates the exam layout, which has a read toggle in addition to the base buttons.
        View view = LayoutInflater.from((parentView.getContext()))
                .inflate(R.layout.tiku_function_layout_exam, parentView, false);
        submitButton = view.findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmSubmit();
            }
        });

        readButton = view.findViewById(R.id.btn_read);
        setupReadButton(readButton,
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Turning recite on pauses the countdown and hides the timer and submit
                        // button; turning it off resumes timing and returns to EXAM.
                        if (isChecked) {
                            timer.stop();
                        } else {
                            timer.start();
                        }
                        timer.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                        submitButton.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                        state = isChecked ? ExamState.RECITE : ExamState.EXAM;
                    }
                },
                ShowAnswerType.SHOW_NONE);
        setupCollectionButton(view.findViewById(R.id.btn_collect));
        setupTopicCardButton(view.findViewById(R.id.btn_topic_card));
        return view;
    }

    @Override
    public String getChapterId() {
        return String.valueOf(chapterId);
    }

    @Nullable
    @Override
    public ChapterRecordType getChapterRecordType() {
        return tikuType.getChapterRecordType();
    }

    @Override
    public int getGuideImgRes() {
        return R.drawable.img_topic_test_guide;
    }

    @Override
    public String getSerializeId() {
        return String.valueOf(chapterId);
    }

    @NonNull
    @Override
    public View getTopView(ViewGroup parentView) {
        timer = (ExamAnticlockwise) findViewByLayout(parentView, R.layout.tiku_view_test_topic_top_timer);
        DoTopicInfo info = topicPageHost.getDoTopicInfo();
        // With 30 minutes already used: 7,200,000 − 1,800,000 = 5,400,000 ms remain.
        timer.setLeftMilliSeconds(TimeUnit.MINUTES.toMillis(120) - info.getElapsedTime());
        timer.setOnTimeAntiRunningListener(new ExamAnticlockwise.OnCountdownListener() {

            @Override
            public void onTick(long millisecondRemain) {
                // Fires only on a tick whose remaining time is exactly 180,000 ms.
                if (millisecondRemain == TimeUnit.MINUTES.toMillis(3)) {
                    ToastUtil.showToast(getContext(), "还有" + 3 + "分钟");
                }
            }

            @Override
            public void onFinished() {
                ToastUtil.showToast(getContext(), "考试时间到，请交卷");
                showTimeUpDialog();
            }

            @Override
            public void onElapsed(long millisecondPass) {
                // Keeps the record's elapsed time current; uploadRecord sends it, and the
                // remaining time on the next load is computed from it.
                info.setElapsedTime(millisecondPass);
            }
        });
        // Seeds the elapsed count so timing continues from the stored value rather than from zero.
        timer.setElapsedMillis(info.getElapsedTime());
        // A submitted record leaves the timer stopped here; showContinueDialog's dismiss listener
        // may start it later.
        if (!info.isHasSubmit()) {
            timer.start();
        }
        return timer;
    }

    @NonNull
    @Override
    public TopicAnswerType getTopicAnswerType() {
        return tikuType.getAnswerType();
    }

    @NonNull
    @Override
    public TopicCardType getTopicCardType() {
        if (state == ExamState.EXAM) {
            return TopicCardType.SHOW_ANSWER_OR_NOT;
        } else if (state == ExamState.REVIEW) {
            return TopicCardType.SHOW_RIGHT_OR_WRONG;
        }
        // RECITE falls through to the base, which chooses by the submitted flag.
        return super.getTopicCardType();
    }

    @Override
    public void onAfterRestart() {
        super.onAfterRestart();
        DoTopicInfo info = topicPageHost.getDoTopicInfo();
        info.setChapterName(chapterName);
        info.setCourseName(courseName);
        state = ExamState.EXAM;
        // Gives the restarted attempt a fresh id instead of reusing the previous attempt's id.
        submitId = recordManager.resetSubmitId();
    }

    @Override
    public boolean onBackPressed() {
        // With nothing loaded, returns false and leaves the back press to default handling;
        // otherwise it is consumed and leaving needs confirmation.
        if (topicPageHost.getTopicDescs().isEmpty()
                || topicPageHost.getDoTopicInfo() == null) {
            return false;
        }
        new AlertDialog.Builder(getContext())
                .setMessage("不再学会儿?确定离开吗？")
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The refresh goes through runWhenReady instead of being called directly.
                        topicPageHost.runWhenReady(topicPageHost::refresh);
                    }
                })
                .show();
        return true;
    }

    @Override
    public void onDayNightModeChange(boolean isNight) {
        // timer exists only after getTopView, so a mode change before that has no effect.
        if (timer != null) {
            Drawable drawable = getContext().getResources()
                    .getDrawable(isNight ? R.drawable.ic_timer_night : R.drawable.ic_timer);
            timer.setTextColor(isNight ? getContext().getResources().getColor(R.color.textColor_nightb5b5b5)
                    : getContext().getResources().getColor(R.color.white));
            timer.setCompoundDrawablesWithIntrinsicBounds(drawable,
                    null,
                    null,
                    null);
        }
    }

    @Override
    public void onFinishLoadData() {
        super.onFinishLoadData();
        DoTopicInfo info = topicPageHost.getDoTopicInfo();
        info.setChapterName(chapterName);
        info.setCourseName(courseName);
        // Every load resets to EXAM; for a submitted record it then hides the read and submit
        // buttons and offers the continue dialog.
        state = ExamState.EXAM;
        if (isSubmitted()) {
            setButtonsVisible(false);
            showContinueDialog();
        }
    }

    @Override
    public void onHostCreate() {
        super.onHostCreate();
        // Takes the id from memory or preferences, or creates one, so a reopened attempt keeps its
        // id.
        submitId = recordManager.getSubmitId();
    }

    @Override
    public void onHostDestroy() {
        super.onHostDestroy();
        // Disposing drops pending upload callbacks so they cannot open the report after the host
        // is gone.
        disposables.dispose();
    }

    @Override
    public void onHostPause() {
        super.onHostPause();
        // Writes the current id to preferences so onHostCreate can restore it later.
        recordManager.saveSubmitId();
    }

    /**
     * Null checks are needed because both buttons exist only after getBottomFunctionViews.
     */
    protected void setButtonsVisible(boolean visible) {
        final int visibility = visible ? View.VISIBLE : View.GONE;
        if (readButton != null) {
            readButton.setVisibility(visibility);
        }
        if (submitButton != null) {
            submitButton.setVisibility(visibility);
        }
    }

    public void uploadRecord() {
        DoTopicInfo doTopicInfo = topicPageHost.getDoTopicInfo();
        doTopicInfo.calcTopicCountInfo(topicPageHost.getTopicDescs());
        // Answered count, e.g. 50 topics with 8 unanswered sends 42.
        int topicCount = doTopicInfo.getTopicCount() - doTopicInfo.getNotAnswerCount();
        int correctCount = doTopicInfo.getCorrectCount();
        // A negative correct count is sent as 0.
        if (correctCount < 0) {
            correctCount = 0;
        }
        // Elapsed milliseconds are sent as whole seconds (90,500 ms → 90). The request goes
        // through RetryWithDelay(3, 300), subscribes on the IO scheduler and delivers on the main
        // thread, where both handlers open the report.
        disposables.add(RetrofitServices.createApiService().submitExamRecord(userId,
                chapterName,
                chapterId,
                doTopicInfo.getElapsedTime() / 1000,
                String.valueOf(tikuType.getValue()),
                topicCount,
                doTopicInfo.getTopicCount(),
                correctCount,
                submitId)
                .retryWhen(new RetryWithDelay(3, 300))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(httpResult -> onSubmitResult(doTopicInfo, httpResult),
                        throwable -> onSubmitError(doTopicInfo, throwable)));
    }

    /**
     * Holds the upload subscriptions until onHostDestroy disposes them.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Only EXAM lets the continue dialog's dismiss restart the timer; REVIEW and RECITE also
     * change the card type and restart permission.
     */
    private enum ExamState {
        EXAM, RECITE, REVIEW
    }
}
