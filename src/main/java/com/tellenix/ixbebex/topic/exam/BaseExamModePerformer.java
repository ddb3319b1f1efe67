/*
 * Shared base for exam-style topic pages. It inflates a bottom bar whose submit button runs
 * confirmSubmit. That method counts unanswered topics on the host's DoTopicInfo and then submits
 * at once, refuses, or asks first before calling the subclass's submit(). The submitted flag lives
 * on the host's DoTopicInfo: isSubmitted reads it and setSubmitted writes it. It decides the
 * answer display, the topic-card style and whether the submit button shows after loading.
 * Answering the last topic offers a submit prompt unless the last group is an analysis group.
 */
package com.tellenix.ixbebex.topic.exam;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.tellenix.ixbebex.topic.R;
import com.tellenix.ixbebex.topic.core.TopicDesc;
import com.tellenix.ixbebex.topic.core.TopicEntity;
import com.tellenix.ixbebex.topic.core.TopicGroup;
import com.tellenix.ixbebex.topic.core.TopicModePerformer;
import com.tellenix.ixbebex.topic.core.TopicPageView;
import com.tellenix.ixbebex.topic.core.record.DoTopicInfo;

import kotlin.collections.CollectionsKt;

public abstract class BaseExamModePerformer extends TopicModePerformer {
    public BaseExamModePerformer(AppCompatActivity activity,
                                 Bundle dataBundle,
                                 TopicPageView topicModeCallback) {
        super(activity, dataBundle, topicModeCallback);
    }

    @Override
    public String getChapterId() {
        return "";
    }

    /**
     * Subclasses do the real submission; confirmSubmit calls this either directly or from a dialog
     * button, once the unanswered count allows it.
     */
    protected abstract void submit();


    /**
     * Built lazily on the first last-topic click and then kept, so repeated clicks reuse one
     * dialog instead of stacking new ones.
     */
    AlertDialog submitConfirmDialog;

    /**
     * 提交按钮，子类不一定实现
     */
    protected View getSubmitButton() {
        // onFinishLoadData reaches the button only through this method, so a subclass that
        // inflates its own button must override it.
        return submitButton;
    }

    protected boolean isSubmitted() {
        return topicPageHost.getDoTopicInfo().isHasSubmit();
    }

    /**
     * Recounts answers first so the counts match the current answers. Example: with 20 topics and
     * 0 unanswered it submits directly; with 20 of 20 unanswered it only shows a notice; with 5
     * unanswered it asks "还有5道题未作答" before submitting.
     */
    protected void confirmSubmit() {
        DoTopicInfo doTopicInfo = topicPageHost.getDoTopicInfo();
        doTopicInfo.calcTopicCountInfo(topicPageHost.getTopicDescs());
        if (doTopicInfo.getNotAnswerCount() == 0) {
            submit();
        } else {
            if (doTopicInfo.getNotAnswerCount() == doTopicInfo.getTopicCount()) {
                new AlertDialog.Builder(mActivity)
                        .setMessage("未开始答题，无法提交")
                        .setPositiveButton("我知道了", null).show();
            } else {
                new AlertDialog.Builder(mActivity)
                        .setMessage("还有" + doTopicInfo.getNotAnswerCount() + "道题未作答,确定交卷?")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("交卷", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                submit();
                            }
                        })
                        .show();
            }
        }
    }

    /**
     * Writes the same flag isSubmitted reads, so the default answer display and card type switch
     * to their submitted variants.
     */
    protected void setSubmitted(boolean b) {
        topicPageHost.getDoTopicInfo().setHasSubmit(b);
    }

    /**
     * Set only in getBottomFunctionViews and null until then, which is why onFinishLoadData checks
     * it.
     */
    private View submitButton;

    @NonNull
    @Override
    public View getBottomFunctionViews(ViewGroup parentView) {

        View view = LayoutInflater.from((parentView.getContext()))
                .inflate(R.layout.tiku_function_layout_exam_base, parentView, false);
        submitButton = view.findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmSubmit();
            }
        });

        setupCollectionButton(view.findViewById(R.id.btn_collect));
        setupTopicCardButton(view.findViewById(R.id.btn_topic_card));

        return view;
    }

    @Override
    public ShowAnswerType getDefaultShowAnswerType() {
        // After submission every answer is shown; before it, none is.
        return isSubmitted() ? TopicModePerformer.ShowAnswerType.SHOW_ALL : ShowAnswerType.SHOW_NONE;
    }

    @NonNull
    @Override
    public TopicCardType getTopicCardType() {
        // After submission the card marks right or wrong; before it, only answered or not.
        return isSubmitted() ? TopicCardType.SHOW_RIGHT_OR_WRONG : TopicCardType.SHOW_ANSWER_OR_NOT;
    }

    @Override
    public boolean onBackPressed() {
        // Always consumes the back press; the user leaves only by confirming, which refreshes the
        // host.
        new AlertDialog.Builder(getContext())
                .setMessage("不再学会儿?确定离开吗？")
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        topicPageHost.refresh();
                    }
                })
                .show();
        return true;
    }

    @CallSuper
    @Override
    public void onFinishLoadData() {
        super.onFinishLoadData();
        // The button exists only once the bottom views have been built.
        if (getSubmitButton() != null) {
            getSubmitButton().setVisibility(isSubmitted() ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    protected void onLastTopicOptionClick() {
        try {
            // CollectionsKt.last throws on an empty group list; the surrounding catch turns that,
            // and any other failure here, into no prompt.
            TopicGroup topicGroup = CollectionsKt.last(topicPageHost.getTopicGroups());
            if (!topicGroup.getQuestionType().equals(TopicEntity.TopicType.Analysis.getType())) {
                if (submitConfirmDialog == null) {
                    submitConfirmDialog = new AlertDialog.Builder(getContext())
                            .setMessage("已完成，是否交卷?")
                            .setNegativeButton(android.R.string.cancel, null)
                            .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    confirmSubmit();
                                }
                            }).create();
                }
                // Skipping show() while the dialog is visible keeps a quick second click from
                // reopening it.
                if (!submitConfirmDialog.isShowing()) {
                    submitConfirmDialog.show();
                }
            }
        } catch (Exception e) {
            // ignore
        }

    }

    @Override
    public int onOptionClick(int position) {
        // Runs the base handling, then returns 1 for analysis-type topics and 0 for all others;
        // position must be a valid index into the host's topic descriptions.
        super.onOptionClick(position);
        TopicDesc topicDesc = topicPageHost.getTopicDescs().get(position);
        if (topicDesc.getQuestionType().equals(TopicEntity.TopicType.Analysis.getType())) {
            return 1;
        } else {
            return 0;
        }
    }
}
