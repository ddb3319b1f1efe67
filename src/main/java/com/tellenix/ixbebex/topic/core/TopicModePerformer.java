/*
 * The base for the topic-page modes supplies overridable hooks that the host page calls through
 * its lifecycle, data loading, option clicks and page changes. Most hooks do nothing or return a
 * fixed default. It keeps a list of page-change listeners that onPageSelected notifies in order.
 * onStartLoadData and onHostDestroy both clear that list, so listeners registered before a load
 * starts are dropped. The setup helpers wire bottom-bar views to the host TopicPageView and the
 * activity-scoped UserTopicDataVM, and the recite button keeps its on/off state in reciteEnable.
 * startTopicPage opens TopicActivity and passes the concrete subclass's class name as an extra.
 */
package com.tellenix.ixbebex.topic.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import androidx.annotation.DrawableRes;
import androidx.annotation.Keep;
import androidx.annotation.LayoutRes;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import util.Preconditions;

import com.tellenix.contract.util.ToastUtil;
import com.tellenix.util.CommonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 练习模式、做题模式、背题模式的的执行者
 */
public abstract class TopicModePerformer {

    /**
     * Return codes for onOptionClick; the base implementation only ever returns
     * HANDLE_OPTIONS_CLICK_GOTO_NEXT.
     */
    public static final int HANDLE_OPTIONS_CLICK_GOTO_NEXT = 0;
    public static final int HANDLE_OPTIONS_CLICK_SHOW_ANSWER = 1;

    /**
     * onOptionClick 的返回值：HANDLE_OPTIONS_CLICK_GOTO_NEXT 或 HANDLE_OPTIONS_CLICK_SHOW_ANSWER
     */
    public @interface OptionClickResult {
    }

    /**
     * Wrapped with Collections.synchronizedList because onStartLoadData, marked as a worker-thread
     * hook, clears this list while UI code adds and reads listeners.
     */
    private final List<OnTopicPageChangeListener> pageListeners = Collections.synchronizedList(new ArrayList<>());
    protected final TopicPageView topicPageHost;
    protected final UserTopicDataVM userTopicDataVM;


    /**
     * 背题模式是否开启
     */
    boolean reciteEnable = false;


    protected final AppCompatActivity mActivity;


    /**
     * mActivity must be non-null or the precondition check fails. The ViewModel comes from the
     * activity scope, so every user of the same activity gets the same UserTopicDataVM instance.
     */
    public TopicModePerformer(AppCompatActivity mActivity, Bundle bundle, TopicPageView mTopicPageView) {
        Preconditions.checkNotNull(mActivity);
        this.mActivity = mActivity;
        topicPageHost = mTopicPageView;
        this.userTopicDataVM = ViewModelProviders.of(mActivity).get(UserTopicDataVM.class);
    }

    /**
     * Listeners are called in the order they were added, on whatever thread calls onPageSelected.
     */
    private void notifyOnPageSelectedChange(int position, final TopicDesc topicEntity) {
        for (final TopicModePerformer.OnTopicPageChangeListener topicPageListener : pageListeners) {
            topicPageListener.onTopicPageChanged(position, topicEntity);
        }
    }

    /**
     * 对应的做题模式界面
     */
    @NonNull
    public abstract TopicCardType getTopicCardType();

    /**
     * 对应的答案展现界面
     */

    @NonNull
    public abstract TopicAnswerType getTopicAnswerType();

    @NonNull
    public abstract String getChapterId();

    @Deprecated
    @Nullable
    public abstract String getSerializeId();

    public enum TopicCardType {
        SHOW_ANSWER_OR_NOT,//显示答案或者隐藏答案
        SHOW_RIGHT_OR_WRONG,//显示对与错
    }

    /**
     * @return ChapterRecordType
     */
    @WorkerThread
    @NonNull
    public abstract ChapterRecordType getChapterRecordType();

    /**
     * Inflates with attachToRoot false, so the view gets the parent's layout params but the caller
     * must add it to a parent itself.
     */
    protected final View findViewByLayout(ViewGroup parent, @LayoutRes int layoutId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    public final Context getContext() {
        return mActivity;
    }

    /**
     * The class name is put in first and the bundle is merged after it, so a bundle key
     * "topic_mode_performer" would replace the class name.
     */
    protected static void startTopicPage(Context context, Bundle bundle, Class<? extends TopicModePerformer> modePerformerClass) {
        Intent intent = new Intent(context, TopicActivity.class);
        intent.putExtra("topic_mode_performer", modePerformerClass.getName());
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    /**
     * Uses the first TopicDesc of the group at the current position. It throws if the groups are
     * null or the position is out of range, or if that group's list is empty.
     */
    protected final TopicDesc getCurrentTopicEntity() {
        return topicPageHost.getTopicGroups().get(topicPageHost.getCurrentPosition()).getTopicDescList().get(0);
    }

    public ShowAnswerType getDefaultShowAnswerType() {
        return ShowAnswerType.SHOW_NONE;
    }

    /**
     * 获取顶部的View
     */
    @Nullable
    public View getTopView(ViewGroup parentView) {
        return null;
    }

    /**
     * 获取底部功能键View
     */
    @NonNull
    public abstract View getBottomFunctionViews(ViewGroup parentView);

    /**
     * 重新开始这个练习包括重做这一章
     */
    public boolean enableReStart() {
        return false;
    }

    /**
     * 在IO线程执行重新开始，失败时抛出Exception
     *
     * @throws Exception
     */
    @WorkerThread
    public void doRestartOnIoThread() throws Exception {

    }

    /**
     * 重新开始之后
     */
    public void onAfterRestart() {

    }

    /**
     * 获取对应的title
     *
     * @return 一般是章名或考点名或做题模式名
     */
    @Nullable
    public CharSequence getTitle() {
        return null;
    }

    /**
     * 根据某种排序获取Comparator
     *
     * @return Comparator or null
     */
    @Nullable
    public Comparator<TopicEntity> getTopicEntityComparator() {
        return null;
    }

    /**
     * 获取默认为空时的提示语
     */
    @Nullable
    public String getEmptyMessage() {
        return "题目找不到了 点击重试";
    }

    /**
     * 获取引导图
     *
     * @return DrawableRes
     */
    @DrawableRes
    public int getGuideImgRes() {
        return -1;
    }

    /**
     * 获取题目的ID
     */
    @WorkerThread
    public String getQuestionIds() throws Exception{
        return "";
    }

    /**
     * 做题如果执行中有对应的UI需要处理请复写该方法
     *
     * @param type true 表示夜间模式 否则为白天模式
     */
    public void onDayNightModeChange(boolean type) {

    }

    @Keep
    public void onHostCreate() {
    }

    @Keep
    public void onHostPause() {
    }

    @Keep
    public void onHostResume() {
    }

    @MainThread
    @Keep
    public void onFinishLoadData() {
    }

    @Keep
    @OptionClickResult
    public int onOptionClick(int currentPosition) {
        // With 10 pages, a click at position 9 runs onLastTopicOptionClick, and the result is
        // still GOTO_NEXT.
        if (currentPosition == getTopicPageCount() - 1) {
            onLastTopicOptionClick();
        }
        return HANDLE_OPTIONS_CLICK_GOTO_NEXT;
    }

    protected void onLastTopicOptionClick() {

    }

    @Keep
    public void onPageSelected(int position, TopicDesc topicEntity) {
        // Subclasses that override this must call super, or registered listeners such as the
        // collection button stop updating.
        notifyOnPageSelectedChange(position, topicEntity);
    }

    /**
     * 如果在返回键处理了，请在这里返回为true
     */
    public boolean onBackPressed() {
        return false;
    }

    @Keep
    public void onHostDestroy() {
        // Dropping the listeners releases the views captured by setupCollectionButton after the
        // host is destroyed.
        getOnTopicPageChangeListeners().clear();
    }

    @WorkerThread
    @Keep
    public void onStartLoadData() {
        // Clears listeners before each load, so setupCollectionButton must run after load starts
        // for its listener to stay registered.
        getOnTopicPageChangeListeners().clear();
    }

    protected List<OnTopicPageChangeListener> getOnTopicPageChangeListeners() {
        return pageListeners;
    }

    protected final void setupCollectionButton(View view) {
        // On each page change, this sets the button's selected state and label from the new
        // topic's collected status.
        OnTopicPageChangeListener topicPageListener = new OnTopicPageChangeListener() {
            @Override
            public void onTopicPageChanged(int position, TopicDesc topicDesc) {
                view.setSelected(userTopicDataVM.isCollected(topicDesc));
                if (view.isSelected()) {
                    ((TextView) view).setText("已收藏");
                } else {
                    ((TextView) view).setText("收藏");
                }
            }
        };

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The UI flips at once, before the ViewModel confirms. collected holds the prior
                // state so a failure can restore it.
                final boolean collected = userTopicDataVM.isCollected(getCurrentTopicEntity());
                view.setSelected(!collected);
                if (view.isSelected()) {
                    ((TextView) view).setText("已收藏");
                } else {
                    ((TextView) view).setText("收藏");
                }
                // Each click attaches a new observer tied to the activity's lifecycle. The request
                // goes out for the opposite of the prior state.
                userTopicDataVM.editLike(getCurrentTopicEntity(), !collected).observe(mActivity, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        // Only an explicit FALSE counts as failure. In that case the selected
                        // state goes back to collected, and the toast wording depends on whether
                        // this was an un-collect or a collect.
                        if (aBoolean == Boolean.FALSE) {
                            ToastUtil.showToast(mActivity, collected ? "取消收藏失败,请重试" : "收藏失败,请重试");
                            view.setSelected(collected);
                        }
                    }
                });
            }
        });
        // Registered last, so the label tracks page changes from the next onPageSelected call on.
        getOnTopicPageChangeListeners().add(topicPageListener);
    }

    protected final void setupReadButton(View view, @Nullable final CompoundButton.OnCheckedChangeListener checkedChangeListener, final ShowAnswerType defaultShowAnswerType) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the shared reciteEnable flag and shows it on the view's selected state
                // in a single assignment.
                v.setSelected(reciteEnable = !reciteEnable);
                // Example: turning recite on gives SHOW_ALL; turning it off restores the caller's
                // default, such as SHOW_NONE.
                topicPageHost.setShowAnswerType(reciteEnable ? ShowAnswerType.SHOW_ALL : defaultShowAnswerType);
                if (null != checkedChangeListener) {
                    // The button argument is null because the clicked view is not a
                    // CompoundButton; listeners may only read the boolean.
                    checkedChangeListener.onCheckedChanged(null, reciteEnable);
                }
                if (reciteEnable) {
                    ToastUtil.showToast("开启背题模式后，直接显示全部答案", true);
                }
            }
        });
        // The initial state comes from reciteEnable, so setting up a new view after a toggle shows
        // the current mode.
        view.setSelected(reciteEnable);
    }

    protected final void setupTopicCardButton(View view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only asks the host to refresh its data; the performer keeps no state of its own
                // here.
                topicPageHost.notifyDataChanged();
            }
        });
    }

    protected final int getTopicPageCount() {
        // Null or empty groups both count as zero pages, so onOptionClick compares against -1 and
        // never reaches the last-topic hook.
        if (CommonUtils.isCollectionEmpty(topicPageHost.getTopicGroups())) {
            return 0;
        }
        return topicPageHost.getTopicGroups().size();
    }

    /**
     * 题目页切换监听
     *
     * @param topicDesc 题目数据
     */
    public interface OnTopicPageChangeListener {
        void onTopicPageChanged(int position, TopicDesc topicDesc);
    }

    public enum ShowAnswerType {
        SHOW_ALL,//全部显示
        SHOW_ONLY_HAVE_ANSWER,//只显示有答案的题
        SHOW_NONE,//不显示
        ;
    }
}
