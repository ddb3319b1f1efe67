/*
 * Base for practice topic pages: it fixes the answer display and card type, and asks for
 * confirmation before leaving on back. It returns an empty chapter id, no top view and a no-op
 * last-topic hook, which subclasses may keep or override.
 */
package com.tellenix.ixbebex.topic.practice;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.topic.core.TopicModePerformer;
import com.tellenix.ixbebex.topic.core.TopicPageView;

public abstract class PracticeModePerformer extends TopicModePerformer {

    public PracticeModePerformer(AppCompatActivity topic3Activity, Bundle customData, TopicPageView topicModeCallBack) {
        super(topic3Activity, customData, topicModeCallBack);
    }

    @Override
    public ShowAnswerType getDefaultShowAnswerType() {
        return ShowAnswerType.SHOW_ONLY_HAVE_ANSWER;
    }

    @Override
    public boolean onBackPressed() {
        // Returns true at once without waiting for the choice. Only the positive button acts,
        // calling topicPageHost.refresh(), while cancel just dismisses the dialog.
        new AlertDialog.Builder(getContext())
                .setMessage("不再学会儿，确定退出？")
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    //退出
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        topicPageHost.refresh();
                    }
                }).show();
        return true;

    }


    @NonNull
    @Override
    public TopicCardType getTopicCardType(){
        return TopicCardType.SHOW_RIGHT_OR_WRONG;
    }

    @Override
    public int onOptionClick(int optionsIndex) {
        // Runs the inherited handling, then returns 1 whatever the superclass returned.
        super.onOptionClick(optionsIndex);

        return 1;
    }

    @Override
    public String getChapterId() {
        return "";
    }

    /**
     * Does nothing when an option on the last topic is clicked.
     */
    @Override
    protected void onLastTopicOptionClick() {

    }

    @Nullable
    @Override
    public View getTopView(ViewGroup parent) {
        return null;
    }
}
