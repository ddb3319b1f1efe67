/*
 * Runs the daily competition exam mode on a topic page. It fetches the test paper to supply
 * question ids, shows a countdown from the time limit in the launch bundle, and submits the
 * answers when the user finishes or time runs out. start writes the test id and the limit,
 * converted to milliseconds, into the bundle the constructor reads back. getTopView creates the
 * timer that submit and onFinishLoadData stop, so it has to run before them. A submit stops the
 * timer, waits for the host, posts the attempt, then shows a score dialog or a retry prompt.
 */
package com.tellenix.ixbebex.topic.daily;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import androidx.annotation.NonNull;

import com.oblelio.views.LoadingDialog;
import com.tellenix.bean.Code;
import com.tellenix.bean.SubmitDailyTrainResponse;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.global.UserInfoManager;
import com.tellenix.ui.view.Anticlockwise;
import com.tellenix.ui.widget.ConfirmDialog;
import com.tellenix.util.LogUtil;
import com.tellenix.util.NetUtil;
import com.tellenix.contract.util.FormatUtil;
import com.tellenix.contract.util.ToastUtil;
import com.tellenix.ixbebex.topic.R;
import com.tellenix.ixbebex.topic.core.ChapterRecordType;
import com.tellenix.ixbebex.topic.core.TopicAnswerType;
import com.tellenix.ixbebex.topic.core.TopicDesc;
import com.tellenix.ixbebex.topic.core.TopicModePerformer;
import com.tellenix.ixbebex.topic.core.TopicPageView;
import com.tellenix.ixbebex.topic.core.record.DoTopicInfo;
import com.tellenix.ixbebex.topic.exam.BaseExamModePerformer;

import api.ApiUrls;
import api.RetrofitFactory;

import subscriber.BaseSubscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;

/**
 * 每日竞赛考试模式的答题逻辑
 */
public class DailyTrainingPerformer extends BaseExamModePerformer {

    /**
     * Log tag used when fetching the test paper throws.
     */
    private static final String TAG = "DailyTrainingTestModePerformer";
    /**
     * Read from the "test_id" bundle entry; it is used in the paper URL, as the serialize id, in
     * the submit request and when opening the review page.
     */
    private final String testId;
    /**
     * Time limit in milliseconds, stored already converted by start (30 minutes arrives as
     * 1800000); a missing bundle entry reads as 0.
     */
    private final long durationMillis;
    /**
     * Created in getTopView and null until then; onHostDestroy is the only place that checks it
     * for null before stopping it.
     */
    private Anticlockwise timer;
    /**
     * The current time-up dialog, kept so a new one can replace it and onHostDestroy can dismiss
     * it.
     */
    private AlertDialog dialog;
    /**
     * The pending submit request, unsubscribed in onHostDestroy so a late response does not touch
     * a destroyed page.
     */
    private Subscription subscription;
    /**
     * Dialog shown by onFinishLoadData when the loaded attempt is already submitted.
     */
    private AlertDialog finishedDialog;
    private final IAppInfoBridge appInfoBridge;
    /**
     * Holds the parsed paper after the first successful fetch; volatile so a value written on one
     * thread is seen by others.
     */
    private volatile TopicTest cachedTest;

    public DailyTrainingPerformer(AppCompatActivity topicActivity, Bundle data, TopicPageView topicView) {
        super(topicActivity, data, topicView);
        testId = data.getString("test_id");
        durationMillis = data.getLong("duration");
        appInfoBridge = AppComponent.obtain(topicActivity).getAppInfoBridge();
    }

    /**
     * Returns the cached paper, or blocks on a network-only fetch built from product type, test
     * id, username and the daily-training answer type id. An empty body or a non-success code
     * returns null without caching, and so does a parse exception, which is only logged. Because
     * nothing is cached on failure, the next call tries the network again.
     */
    private TopicTest loadTopicTest() {
        if (cachedTest != null) {
            return cachedTest;
        }
        try {
            String testUrl = ApiUrls.getTestPaperUrl(appInfoBridge.getAppInfo().getProductType(), testId, appInfoBridge.getUserInfo().getUsername(), TopicAnswerType.DAILY_TRAINING.getId());
            String json = NetUtil.getInstance(getContext()).fetch(NetUtil.CacheType.NetOnly, testUrl);

            if (TextUtils.isEmpty(json) || !Code.isSuccess(json)) {
                return null;
            }
            cachedTest = TopicTest.objectFromData(json);
        } catch (Exception e) {
            LogUtil.logException(TAG, e);
        }

        return cachedTest;
    }

    /**
     * Shows a non-cancelable time-up dialog, first dismissing any earlier one, so only one is
     * tracked in dialog. The positive button submits. The negative button opens a confirmation:
     * its OK refreshes the host page, and its Cancel calls this method again, which returns the
     * user to the same choice.
     */
    private void showTimeUpDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        dialog = new AlertDialog.Builder(mActivity)
                .setCancelable(false)
                .setMessage("\u65F6\u95F4\u5230\uFF0C\u8003\u8BD5\u7ED3\u675F\u3002")
                .setPositiveButton("\u4EA4\u5377", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        submit();
                    }
                }).setNegativeButton("\u653E\u5F03", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        new AlertDialog.Builder(getContext())
                                .setMessage("\u786E\u5B9A\u9000\u51FA\u5417\uFF1F")
                                .setCancelable(false)
                                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        DailyTrainingPerformer.this.topicPageHost.refresh();
                                    }
                                })
                                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        showTimeUpDialog();
                                    }
                                }).show();
                    }
                }).show();
    }

    /**
     * Packs the launch bundle; the paper duration is treated as minutes, so 45 becomes 2700000 ms
     * here.
     */
    public static void start(Context context, TestPaperItemBean itemBean) {
        Bundle bundle = new Bundle();
        bundle.putString("test_id", itemBean.getTestId());
        bundle.putLong("duration", TimeUnit.MINUTES.toMillis(itemBean.getDuration()));
        TopicModePerformer.startTopicPage(context, bundle, DailyTrainingPerformer.class);
    }

    @Override
    public boolean enableReStart() {
        // This mode never offers a restart.
        return false;
    }

    /**
     * Stops the countdown before anything else, so onFinish cannot open the time-up dialog during
     * submission. The actual post is then deferred until the host reports ready. The error retry
     * and the time-up dialog both come back through here.
     */
    @Override
    protected void submit() {
        timer.stop();
        topicPageHost.runWhenReady(this::submitTopic);
    }

    /**
     * Stamps the end time on the attempt record, recomputes its counts from the current topics,
     * and posts the attempt; the loading dialog covers the whole request.
     */
    private void submitTopic() {
        final LoadingDialog loadingDialog = LoadingDialog.show(mActivity, "正在提交...");
        final DoTopicInfo info = topicPageHost.getDoTopicInfo();
        info.setEndTime(System.currentTimeMillis());
        info.calcTopicCountInfo(topicPageHost.getTopicDescs());
        // Caps the reported time at the limit. With a 1800000 ms limit and 1850000 ms elapsed,
        // 1800000 is used, and it is sent as "1800" after integer division by 1000; 1799999 ms
        // would send "1799".
        long duration = Math.min(durationMillis, info.getEndTime() - info.getBeginTime());
        subscription = submitDailyTrain(testId,
                String.valueOf(info.getBeginTime()),
                String.valueOf(info.getEndTime()),
                String.valueOf(duration / 1000),
                topicPageHost.getTopicDescs()).observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        loadingDialog.dismiss();
                    }
                }).subscribe(new BaseSubscriber<SubmitDailyTrainResponse>() {

                    @SuppressLint("LongLogTag")
                    @Override
                    public void onNext(SubmitDailyTrainResponse response) {
                        // Sets the submitted flag that onFinishLoadData checks when the page loads
                        // data.
                        info.setHasSubmit(true);
                        // The score dialog gets a copy of the topic list and the capped duration
                        // formatted with colons, not the raw elapsed time.
                        DailyTrainScoreDialogFragment newInstance = DailyTrainScoreDialogFragment.newInstance(testId, topicPageHost.getDoTopicInfo(), new ArrayList<>(topicPageHost.getTopicDescs()), FormatUtil.formatDurationColon(duration));
                        // commitAllowingStateLoss lets the fragment be added even after the
                        // activity has saved its state.
                        mActivity.getSupportFragmentManager().beginTransaction().add(newInstance, "b").commitAllowingStateLoss();
                        ToastUtil.showToast("提交成功", true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After the base subscriber has handled the error, offers a resubmit that
                        // calls submit again, which stops the timer again and waits for the host.
                        ConfirmDialog.show(mActivity, -1, "提示", "提交失败，请稍后重试", "重新提交", "取消", new Runnable() {
                            @Override
                            public void run() {
                                submit();
                            }
                        });
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    //获取记录的类型
    @NonNull
    @Override
    public ChapterRecordType getChapterRecordType() {
        return ChapterRecordType.DAILY_TRAINING;
    }

    @Override
    public int getGuideImgRes() {
        return R.drawable.img_topic_jingsai_guide;
    }

    /**
     * Returns the paper's question ids, or null when the paper cannot be loaded. After a
     * successful first call the second loadTopicTest call returns the cached paper instead of
     * fetching again.
     */
    @Override
    public String getQuestionIds() {
        if (loadTopicTest() != null) {
            return loadTopicTest().getQuestions();
        }
        return null;
    }

    @Override
    public String getSerializeId() {
        return testId;
    }

    @NonNull
    @Override
    public View getTopView(ViewGroup parentView) {
        // The time limit is written to the attempt record before its remaining time is read. The
        // countdown then starts from that remaining value rather than from the full limit.
        timer = (Anticlockwise) findViewByLayout(parentView, R.layout.view_topic_top_antitimer);
        topicPageHost.getDoTopicInfo().setLimitDuration(durationMillis);
        timer.setLeftMilliSeconds(topicPageHost.getDoTopicInfo().obtainRemainTime());
        timer.start();
        timer.setOnTimeAntiRunningListener(new Anticlockwise.OnCountdownListener() {
            @Override
            public void onTick(long leftMilliSeconds) {
                // The warning fires only when a tick reports exactly 180000 ms; remind is just the
                // minute count placed in the message.
                long remind = 3;
                if (leftMilliSeconds == TimeUnit.MINUTES.toMillis(3)) {
                    ToastUtil.showToast("距离考试结束，还有" + remind + "分钟", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFinish() {
                Toast.makeText(mActivity, "考试时间到", Toast.LENGTH_SHORT).show();
                showTimeUpDialog();
            }
        });
        return timer;
    }

    @NonNull
    @Override
    public TopicAnswerType getTopicAnswerType() {
        return TopicAnswerType.DAILY_TRAINING;
    }

    @Override
    public boolean onBackPressed() {
        // Returns false, so default back handling proceeds, when no topics are loaded or no
        // attempt record exists. Otherwise it consumes the press and asks for confirmation; OK
        // refreshes the host once it is ready.
        if (topicPageHost.getTopicDescs().isEmpty() || topicPageHost.getDoTopicInfo() == null)
            return false;
        new AlertDialog.Builder(getContext())
                .setMessage("不再学会儿?确定离开吗？")
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        topicPageHost.runWhenReady(topicPageHost::refresh);
                    }
                }).show();
        return true;
    }

    /**
     * After the base load, re-applies the time limit and branches on the loaded record. If it is
     * already submitted, it stops the timer and offers the review page or a refresh. If time is
     * already over, it stops the timer, shows the timeout text and opens the time-up dialog.
     */
    @Override
    public void onFinishLoadData() {
        super.onFinishLoadData();
        topicPageHost.getDoTopicInfo().setLimitDuration(durationMillis);

        DoTopicInfo info = topicPageHost.getDoTopicInfo();
        if (info.isHasSubmit()) {
            finishedDialog = new AlertDialog.Builder(mActivity)
                    .setCancelable(false)
                    .setMessage("已经提交,是否查看记录?")
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            topicPageHost.refresh();
                        }
                    }).setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Opens the review page for this test, then refreshes the host so the
                            // exam page does not stay in an answerable state.
                            DailyTrainingReviewPerformer.launch(getContext(), testId);
                            topicPageHost.refresh();
                        }
                    }).show();
            timer.stop();
        } else if (info.calcIsTimeOut()) {
            timer.stop();
            timer.setText("已超时");
            showTimeUpDialog();
        }
    }

    @Override
    public void onHostDestroy() {
        super.onHostDestroy();
        if (subscription != null) {
            subscription.unsubscribe();
        }
        if (timer != null) {
            timer.stop();
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        if (finishedDialog != null) {
            finishedDialog.dismiss();
        }
    }


    /**
     * Posts the attempt, sending the test id in two fields and the product type in two fields,
     * plus the username, begin and end times, duration in seconds and the answer JSON built for
     * daily training. The flatMap turns a response whose isSuccess is false into an error carrying
     * its code. As a result only successful responses reach onNext, and failures go to the retry
     * prompt.
     */
    public Observable<SubmitDailyTrainResponse> submitDailyTrain(String testId, String beginTime, String endTime, String examDuration, final List<TopicDesc> topicEntities) {
        return RetrofitFactory.createApi().submitTestPaper(
                ApiUrls.getProductType5(),
                testId,
                testId,
                UserInfoManager.getInstance().getUsername2(),
                ApiUrls.getProductType5(),
                beginTime,
                endTime,
                examDuration,
                TopicAnswerJsonBuilder.buildAnswerJson(topicEntities, TopicAnswerType.DAILY_TRAINING)
        ).flatMap(new Func1<SubmitDailyTrainResponse, Observable<SubmitDailyTrainResponse>>() {
            @Override
            public Observable<SubmitDailyTrainResponse> call(SubmitDailyTrainResponse submitDailyTrainResponse) {
                if (submitDailyTrainResponse.isSuccess()) {
                    return Observable.just(submitDailyTrainResponse);
                }

                return Observable.error(new Throwable("code:" + submitDailyTrainResponse.getCode()));
            }
        });
    }
}
