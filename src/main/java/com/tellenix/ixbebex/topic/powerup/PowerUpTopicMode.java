package com.tellenix.ixbebex.topic.powerup;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblelio.views.LoadingDialog;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.entity.HttpResult;
import com.tellenix.global.AppProductManager;
import com.tellenix.ixbebex.topic.R;
import com.tellenix.ixbebex.topic.RetrofitServices;
import com.tellenix.ixbebex.topic.core.ChapterRecordType;
import com.tellenix.ixbebex.topic.core.PowerUpHelper;
import com.tellenix.ixbebex.topic.core.TopicAnswerType;
import com.tellenix.ixbebex.topic.core.TopicDesc;
import com.tellenix.ixbebex.topic.core.TopicEntity;
import com.tellenix.ixbebex.topic.core.TopicModePerformer;
import com.tellenix.ixbebex.topic.core.TopicPageView;
import com.tellenix.ixbebex.topic.core.record.DoTopicInfo;
import com.tellenix.ixbebex.topic.core.view.TopicTimer;
import com.tellenix.ixbebex.topic.exam.BaseExamModePerformer;

import api.RetrofitFactory;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import rx.Single;
import rx.SingleSubscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

/**
 * Runs one stage of the power-up quiz inside the shared topic page. getQuestionIds fetches the ids
 * with blocking network calls and keeps them, and the entity comparator orders topics by those
 * same ids. getTopView attaches a timer whose elapsed time is mirrored into DoTopicInfo. submit
 * stops the timer and hands submitTopic to the host, and submitTopic posts the answered topics and
 * shows PowerUpScoreDialog. The restartTest flag changes getQuestionIds, onStartLoadData and
 * onFinishLoadData. onHostDestroy cancels the pending submission and dismisses the stored dialog.
 */
public final class PowerUpTopicMode extends BaseExamModePerformer {
    private static final String LOG_TAG = "能力提升-->";
    /**
     * True selects the submitAnswers endpoint in loadQuestions, a server-side clear in
     * getQuestionIds, saved-state calls in onStartLoadData and a progress reset in
     * onFinishLoadData.
     */
    private final boolean restartTest;
    private final int stage;
    private TopicTimer timer;
    private final IAppInfoBridge appInfoBridge;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private AlertDialog dialog;
    private Subscription subscription;
    /**
     * Set by getQuestionIds and read by getTopicEntityComparator, so it is null until
     * getQuestionIds has run.
     */
    private String questionIds;

    public PowerUpTopicMode(AppCompatActivity activity, Bundle customData,
                            TopicPageView topicModeCallBack) {
        super(activity, customData, topicModeCallBack);
        // These keys must match those written by start; a missing stage reads as 0.
        restartTest = customData.getBoolean("restartTest", false);
        stage = customData.getInt("stage");
        appInfoBridge = AppComponent.obtain(activity).getAppInfoBridge();
    }

    public static void start(final Context context, boolean restartTest, int stage) {
        final Bundle bundle = new Bundle();
        bundle.putBoolean("restartTest", restartTest);
        bundle.putInt("stage", stage);
        TopicModePerformer.startTopicPage(context, bundle, PowerUpTopicMode.class);
    }

    /**
     * Blocks the calling thread in toBlocking().value() until the reply arrives, and a failed
     * request surfaces as an exception thrown from value().
     */
    private String loadQuestions() {
        if (restartTest) {
            final Single<PowerUpResult> questions = RetrofitServices.createPowerUpApiService()
                    .submitAnswers(appInfoBridge.getAppInfo().getProductType(), appInfoBridge.getUserInfo().getUsername(), stage);
            return questions.toBlocking().value().questions;
        } else {
            final Single<PowerUpResult> questions = RetrofitServices.createPowerUpApiService()
                    .getPowerUpQuestions(appInfoBridge.getAppInfo().getProductType(), appInfoBridge.getUserInfo().getUsername(), stage);
            return questions.toBlocking().value().questions;
        }
    }

    @Override
    public void doRestartOnIoThread() throws Exception {
        // Uses the product from AppProductManager rather than appInfoBridge, and turns the answer
        // type's local id into text; for example, local id 12 is sent as "12".
        final Single<HttpResult<Object>> single = RetrofitServices.createApiService().clearUserAnswer(AppProductManager.getCurrentProduct().getProductType(), getTopicAnswerType().getLocalId() + "");
        HttpResult httpResult = single.toBlocking().value();
        // A non-success reply becomes a RuntimeException, which getQuestionIds catches and prints
        // before it goes on loading questions.
        if (!httpResult.isSuccess()) {
            Timber.tag(LOG_TAG).d("清除能力提升答案失败:%s", httpResult.msg);
            throw new RuntimeException("返回的code码不对");
        } else {
            Timber.tag(LOG_TAG).d("清除能力提升答案成功");
        }
    }

    @Override
    protected void submit() {
        // Stopping first halts elapsed-time updates before scoring, and submitTopic is passed to
        // the host as the callback.
        timerView().stop();
        topicPageHost.submit(false, this::submitTopic);
    }

    private void submitTopic() {
        final LoadingDialog loadingDialog = LoadingDialog.show(getContext(), "提交中");
        final DoTopicInfo topicInfo = topicPageHost.getDoTopicInfo();
        final List<TopicDesc> topicDescs = topicPageHost.getTopicDescs();
        // Counts are computed on the full list before unanswered topics are removed below, so the
        // topic count and correct rate cover every topic.
        topicInfo.calcTopicCountInfo(topicDescs);
        final PowerUpScoreDialog scoreDialog = new PowerUpScoreDialog(getContext());
        scoreDialog.setOnDismissListener(dialog -> {
        });
        scoreDialog.setListener(new PowerUpScoreDialog.ScoreDialogListener() {
            // Next and close refresh the page, retry calls finish2, and view-wrong opens the
            // review for this stage and then refreshes.
            @Override
            public void onNextClick(View v) {
                topicPageHost.refresh();
            }

            @Override
            public void onRetryClick(View v) {
                topicPageHost.finish2();
            }

            @Override
            public void onViewWrongClick(View v) {
                PowerUpReviewPerformer.start(getContext(), stage);
                topicPageHost.refresh();
            }

            @Override
            public void onCloseClick(View v) {
                topicPageHost.refresh();
            }
        });


        // Removes topics with an empty answer from the list returned by getTopicDescs. The JSON
        // and the count sent then cover answered topics only; for example, 10 topics with 7
        // answered send a count of 7.
        CollectionsKt.removeAll(topicDescs, PowerUpTopicMode::isAnswerEmpty);
        // Results arrive on the main thread. The loading dialog is dismissed both when the call
        // ends and when the subscription is cancelled, as onHostDestroy does. The reply is reduced
        // to whether its code equals 200.
        subscription = RetrofitFactory.createDoubtApi()
                .submitAbilityAnswer(appInfoBridge.getAppInfo().getProductType(),
                        appInfoBridge.getUserInfo().getUsername(),
                        stage
                        , PowerUpHelper.toPowerUpSubmitJson(topicDescs),
                        topicDescs.size())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(loadingDialog::dismiss)
                .doAfterTerminate(loadingDialog::dismiss)
                .map(response -> response.code == 200)
                .subscribe(new SingleSubscriber<Boolean>() {
                    @Override
                    public void onSuccess(Boolean success) {
                        scoreDialog.show();
                        // Integer percentage truncated toward zero; for example, 2 correct of 3
                        // gives 200 / 3 = 66.
                        final int correctRate = topicInfo.getCorrectCount() * 100 / topicInfo.getTopicCount();
                        // The score dialog is shown in both cases, and the boolean only tells
                        // showResult whether the server accepted the answers.
                        if (Boolean.TRUE == success) {
                            scoreDialog.showResult(topicInfo.getScore(), topicInfo.getCorrectCount(), correctRate, topicInfo.getElapsedTime(), true, stage);
                        } else {
                            scoreDialog.showResult(topicInfo.getScore(), topicInfo.getCorrectCount(), correctRate, topicInfo.getElapsedTime(), false, stage);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // On failure the user is offered a retry, which goes back through submit
                        // and asks the host again.
                        error.printStackTrace();
                        new AlertDialog.Builder(getContext())
                                .setMessage("提交失败，请重试")
                                .setPositiveButton("重试", (dialog, which) -> submit()).show();
                    }
                });
    }

    /**
     * A null or empty answer counts as empty, following TextUtils.isEmpty.
     */
    private static Boolean isAnswerEmpty(TopicDesc topicDesc) {
        return TextUtils.isEmpty(topicDesc.getAnsow()) ? Boolean.TRUE : Boolean.FALSE;
    }


    @Nullable
    @Override
    public ChapterRecordType getChapterRecordType() {
        return ChapterRecordType.POWER_UP;
    }

    @Override
    public String getQuestionIds() {
        // A failed clear is printed and ignored, so questions still load afterwards.
        if (restartTest) {
            try {
                doRestartOnIoThread();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        questionIds = loadQuestions();
        return questionIds;
    }

    @Override
    public String getSerializeId() {
        // The stage number as text, for example "3" for stage 3; onStartLoadData uses it as the
        // key for saved answers and records.
        return String.valueOf(stage);
    }

    @NonNull
    @Override
    public View getTopView(ViewGroup parent) {
        // The elapsed time is restored from DoTopicInfo, and the running listener writes each
        // update back, which is where the score dialog's elapsed time comes from.
        timer = (TopicTimer) findViewByLayout(parent, R.layout.view_topic_top_timer);
        timer.start();
        timer.setVisibility(View.VISIBLE);

        final DoTopicInfo doTopicInfo = topicPageHost.getDoTopicInfo();
        timer.setElapsedMillis(doTopicInfo.getElapsedTime());
        timerView().setTimerRunningListener(doTopicInfo::setElapsedTime);

        return timer;
    }

    protected TopicTimer timerView() {
        return timer;
    }

    @NonNull
    @Override
    public TopicAnswerType getTopicAnswerType() {
        return PowerUpHelper.toAnswerType(stage);
    }

    @Override
    public boolean onBackPressed() {
        // Back is intercepted only when there are topics and progress info. Returning true keeps
        // the page until the user confirms, and confirming refreshes the host once it is ready.
        // Returning false leaves back handling to the caller.
        if (!topicPageHost.getTopicDescs().isEmpty() && topicPageHost.getDoTopicInfo() != null) {
            new AlertDialog.Builder(getContext())
                    .setMessage("不再学会儿?确定离开吗？")
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        topicPageHost.runWhenReady(topicPageHost::refresh);
                    })
                    .show();
            return true;
        }
        return false;
    }

    @Nullable
    @Override
    public Comparator<TopicEntity> getTopicEntityComparator() {
        return new QuestionIdOrderComparator(questionIds);
    }

    @Override
    public void onFinishLoadData() {
        super.onFinishLoadData();
        final DoTopicInfo doTopicInfo = topicPageHost.getDoTopicInfo();
        // On restart the progress info is reset and the host moves to the first topic.
        if (restartTest) {
            doTopicInfo.reset();
            topicPageHost.setPosition(0, false);
        }
        // Only this already-submitted dialog is kept in the dialog field, so that onHostDestroy
        // can dismiss it.
        if (doTopicInfo.isHasSubmit()) {
            this.dialog = new AlertDialog.Builder(getContext())
                    .setMessage("已经交卷")
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        topicPageHost.refresh();
                    }).show();
            timerView().stop();
        }
    }

    @Override
    public void onHostDestroy() {
        super.onHostDestroy();
        // Unsubscribing also triggers doOnUnsubscribe, which dismisses the loading dialog of a
        // submission still in flight.
        final Subscription currentSubscription = this.subscription;
        if (currentSubscription != null && !currentSubscription.isUnsubscribed()) {
            currentSubscription.unsubscribe();
        }
        disposables.dispose();
        final AppCompatDialog currentDialog = dialog;
        if (currentDialog != null) {
            currentDialog.dismiss();
        }
    }

    @Override
    public void onStartLoadData() {
        super.onStartLoadData();
        // On restart, answers are saved under the stage's answer type and records under both
        // POWER_UP and POWER_UP_REVIEW, all keyed by the stage id.
        if (restartTest) {
            topicPageHost.saveAnswer(getTopicAnswerType(), getSerializeId());
            topicPageHost.saveRecord(getChapterRecordType(), getSerializeId());
            topicPageHost.saveRecord(ChapterRecordType.POWER_UP_REVIEW,getSerializeId());
        }
    }
}
