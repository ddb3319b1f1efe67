/*
 * Base for the answering modes of the question screen. Each subclass supplies the serialization
 * types, question ids, card style, bottom views and submit logic. This class offers default hooks
 * and helpers that wire the collect, recite and question-card buttons to topicPageHost and the
 * activity-scoped userTopicDataVM. startTopicPage opens TopicActivity with the subclass name as an
 * extra. Page changes enter through onPageSelected and are passed on to every registered
 * OnTopicPageChangeListener. That list is cleared in onStartLoadData and onHostDestroy, so the
 * setup helpers that register listeners must run after loading starts for their listeners to stay
 * registered.
 */
package com.tellenix.ixbebex.topic.modes;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.tellenix.bean.ChaperInfoNew;
import com.tellenix.bean.TopicEntity;
import com.tellenix.bean.topic.TopicDesc;
import com.tellenix.contract.util.ToastUtils;
import com.tellenix.enumerate.DoTopicInfoSerializeType;
import com.tellenix.enumerate.TopicAnswerSerializeType;
import com.tellenix.util.CollectionUtils;
import com.tellenix.ixbebex.topic.ChapterInfoLoader;
import com.tellenix.ixbebex.topic.R;
import com.tellenix.ixbebex.topic.topic.TopicActivity;
import com.tellenix.ixbebex.topic.topic.TopicPageHost;
import com.tellenix.ixbebex.topic.topic.UserTopicDataVM;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.collections.CollectionsKt;

/**
 * <p>描述：刷题业务的多种模式抽象类
 */
@SuppressWarnings("unused")
public abstract class TopicModePerformer {

    /**
     * 题目显示模式
     */
    public enum ShowAnswerType {
        /**
         * 显示的时候选项全部展开,并且无论正确与否均显示
         */
        SHOW_ALL,
        /**
         * 只有做过的题目的时候，显示做题结果。
         * 比如显示用户做错的选项，用户做对的选项
         *
         */
        SHOW_ONLY_HAVE_ANSWER,
        /**
         * 什么都不显示.
         */
        SHOW_NONE,
    }

    /**
     * 题卡显示类型
     */
    public enum TopicCardType {
        /**
         * 不区分对错,但是需要区分是否做过
         */
        SHOW_ANSWER_OR_NOT,
        /**
         * 区分对错,不区分是否做过
         */
        SHOW_RIGHT_OR_WRONG,
        /**
         * 仅仅显示总共数量和显示数字
         */
        SHOW_ONLY,
        /**
         * 做错的题目在题卡中需要显示锁定状态
         */
        SHOW_WRONG_STATE,
    }

    //选择项的默认点击事件,主要用于 用户点击选择好一个选项之后默认跳转到下一题
    public final static int HANDLE_OPTIONS_CLICK_GOTO_NEXT = 0;
    //点击选项的是，直接显示答案
    public final static int HANDLE_OPTIONS_CLICK_SHOW_ANSWER = 1;

    /**
     * Applied to the result of onOptionClick to tag it as one of HANDLE_OPTIONS_CLICK_GOTO_NEXT or
     * HANDLE_OPTIONS_CLICK_SHOW_ANSWER.
     */
    public @interface HandleOptionsClickType {
    }

    /**
     * 父Activity
     */
    protected final AppCompatActivity mActivity;
    /**
     * 题目分页宿主
     */
    public final TopicPageHost topicPageHost;
    /**
     * 用户ViewModel，比如用来更新 收藏题和错题数据
     */
    protected final UserTopicDataVM userTopicDataVM;

    /**
     * 题目页面监听
     */
    public interface OnTopicPageChangeListener {


        /**
         * 当某一个页面被选中的时候自动回调此方法
         *
         * @param position    当前页码
         * @param topicEntity 当前Page 对应的TopicEntity
         */
        void onPageChanged(int position, TopicDesc topicEntity);
    }

    /**
     * 题目页面监听,用来自动监听页面变化之后自动更新 收藏按钮等
     */
    private final List<OnTopicPageChangeListener> mOnTopicPageChangeListeners = Collections.synchronizedList(new ArrayList<>());

    public TopicModePerformer(AppCompatActivity activity, Bundle intent, TopicPageHost topicPageHost) {
        // Fails fast on a null activity, because the ViewModel lookup below and the helpers that
        // inflate, observe or toast all go through mActivity.
        util.Preconditions.checkNotNull(activity);
        this.mActivity = activity;
        this.topicPageHost = topicPageHost;
        // Obtained through the activity's ViewModelProvider, so any caller asking from the same
        // activity gets this same UserTopicDataVM instance and its collected state.
        this.userTopicDataVM = ViewModelProviders.of(activity).get(UserTopicDataVM.class);
    }


    /**
     * 页面被选中时回调
     */
    @CallSuper
    public void onPageSelected(int currentPage, TopicDesc currentTopicDesc) {
        // Subclasses overriding this must call super; otherwise the collect button and any other
        // listener registered through getOnTopicPageChangeListeners stops tracking the current
        // question.
        notifyOnPageSelectedChange(currentPage, currentTopicDesc);
    }

    private void notifyOnPageSelectedChange(int currentPage, TopicDesc topicDesc) {
        // Listeners run in registration order on the calling thread; onStartLoadData or
        // onHostDestroy may empty the list between page changes.
        for (OnTopicPageChangeListener onTopicPageChangeListener : mOnTopicPageChangeListeners) {
            onTopicPageChangeListener.onPageChanged(currentPage, topicDesc);
        }
    }

    /**
     * 启动刷题Activity
     */
    protected static void startTopicPage(Context context, Bundle bundle, Class<?
            extends TopicModePerformer> clazz) {
        Intent i = new Intent(context, TopicActivity.class);
        // The bundle is merged after the performer name, so a bundle entry keyed
        // topic_mode_performer would replace the class name.
        i.putExtra("topic_mode_performer", clazz.getName());
        i.putExtras(bundle);
        context.startActivity(i);
    }

    /**
     * 生成提交id：日期(yyyyMMdd) + 当前毫秒数
     */
    protected String createSubmitId() {
        long currentTimeMillis = System.currentTimeMillis();
        // The day is formatted in the device's default time zone, and the raw epoch milliseconds
        // are appended after it. For example, an 8-digit day plus a 13-digit millisecond count
        // gives a 21-character id. Two calls within the same millisecond return the same id.
        return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date(currentTimeMillis)) + currentTimeMillis;
    }

    @NonNull
    public abstract TopicAnswerSerializeType getTopicAnswerSerializeType();

    /**
     * 在子线程中获取刷题信息的序列化类型。
     *
     * @return DoTopicInfoSerializeType
     */
    @WorkerThread
    @NonNull
    public abstract DoTopicInfoSerializeType getDoTopicInfoSerializeType();

    @Nullable
    public abstract String getSerializeId();

    /**
     * 默认标题
     */
    @Nullable
    public CharSequence getTitle() {
        return null;
    }

    @NonNull
    public abstract TopicCardType getTopicCardType();

    @Nullable
    public Comparator<TopicEntity> getTopicEntityComparator() {
        return null;
    }

    /**
     * 用户第一次进入刷题明时，需要显示的引导图片资源id。
     */
    @DrawableRes
    public int getGuideImgRes() {
        // Returns -1 by default; subclasses that show a first-visit guide override this with a
        // drawable id.
        return -1;
    }

    public ShowAnswerType getDefaultShowAnswerType() {
        return ShowAnswerType.SHOW_NONE;
    }

    /**
     * 在子线程中获取试题 Ids
     */
    @WorkerThread
    public abstract String getQuestionIds() throws Exception;

    /**
     * 获取题型代码
     */
    public abstract int getFindType();

    public int getColorFromAttr(Context context) {
        // Resolves topic_card_index from the context's theme and falls back to #202020 when the
        // theme does not define it; the TypedArray is recycled before returning.
        TypedArray typedArray = context.obtainStyledAttributes(new int[]{R.attr.topic_card_index});
        int result = typedArray.getColor(0, Color.parseColor("#202020"));
        typedArray.recycle();
        return result;
    }

    /**
     * 没有题目时显示的提示文字
     */
    public String getEmptyMessage() {
        return "题目找不到了 点击重试";
    }

    /**
     * 当前主题下是否允许重做
     */
    public boolean enableReStart() {
        return false;
    }

    /**
     * 数据加载完成后回调
     */
    @MainThread
    @CallSuper
    public void onFinishLoadData() {

    }

    /**
     * 开始加载数据时在子线程中回调
     */
    @CallSuper
    @WorkerThread
    public void onStartLoadData() {
        // Clearing here lets the setup helpers register their listeners again on each load without
        // stacking duplicates, since setupCollectionButton adds a new listener on every call.
        getOnTopicPageChangeListeners().clear();
    }

    public void onAfterRestart() {

    }

    @CallSuper
    public void onHostCreate() {

    }

    @CallSuper
    public void onHostResume() {

    }

    @CallSuper
    public void onHostPause() {

    }

    @CallSuper
    public void onHostDestroy() {
        // Drops listeners that capture views of the destroyed host.
        getOnTopicPageChangeListeners().clear();
    }

    /**
     * 退出
     */
    public abstract void exit();

    /**
     * 是否拦截返回键
     */
    public boolean onBackPressed() {
        return false;
    }

    /**
     * 提交做题结果
     */
    public abstract void doSubmitTopicAnswer(TopicEntity topicEntity);

    /**
     * 在刷题器中点击选项之后的默认操作，返回值决定如何处理。
     *
     * @see #HANDLE_OPTIONS_CLICK_GOTO_NEXT
     * @see #HANDLE_OPTIONS_CLICK_SHOW_ANSWER
     */
    @CallSuper
    @HandleOptionsClickType
    public int onOptionClick(int position) {
        // Position is compared with the group count, not the topic count. With 10 groups, only
        // position 9 triggers onLastTopicOptionClick; with no groups, the target is -1.
        if (position == getTopicPageCount() - 1){
            onLastTopicOptionClick();
        }
        // The default result is always HANDLE_OPTIONS_CLICK_GOTO_NEXT; subclasses return
        // HANDLE_OPTIONS_CLICK_SHOW_ANSWER to reveal the answer instead.
        return HANDLE_OPTIONS_CLICK_GOTO_NEXT;
    }

    /**
     * 用户点击了最后一道题的选项时调用
     */
    protected void onLastTopicOptionClick(){

    }

    /**
     * 当前考试页做过了但是还没提交的题目
     */
    public List<TopicDesc> getNotUploadTopicList() {
        // Returns a new list of the descs that were modified but not yet uploaded; the host's list
        // is left unchanged.
        return CollectionsKt.filter(topicPageHost.getTopicDescs(), it -> !it.isUpload() && it.isHasModify());
    }

    /**
     * 用户的作答是否已全部上传
     */
    public abstract boolean isAllTopicAnswerUploaded();

    /**
     * 是否显示报错按钮
     */
    public boolean showTopicWrongIndicatorView() {
        return false;
    }

    public void onDayNightModeChange(boolean isDayMode) {

    }

    /**
     * 在子线中回调此方法，以便重新初始化一些信息
     */
    @WorkerThread
    public void doRestartOnIoThread() throws Exception {

    }

    /**
     * 获取题目底部的操作区域
     */
    @NonNull
    public abstract View getBottomFunctionViews(ViewGroup topicViewContainer);

    /**
     * 获取题目顶部的操作区域，比如倒计时区域
     */
    @Nullable
    public View getTopView(ViewGroup topicViewGroup) {
        return null;
    }

    /**
     * 加载章节信息
     */
    public Map<String, ChaperInfoNew.ListBean> queryChapterInfo(String charpterId) {
        return ChapterInfoLoader.loadChapterInfo(mActivity, charpterId);
    }


    /**
     * 需要上传做题数据的charpterId
     */
    public abstract String getCharpterId();

    /**
     * 初始化收藏列表
     */
    protected final void setupCollectionButton(View collectionView) {
        // collectionView must be a TextView, because both listeners cast it to set the label. On
        // each page change, the selected state and label are recomputed from userTopicDataVM for
        // the new question.
        OnTopicPageChangeListener onTopicPageChangeListener = new OnTopicPageChangeListener() {
            @Override
            public void onPageChanged(int position, TopicDesc topicDesc) {
                //当页面切换的时候，需要更新按钮状态
                collectionView.setSelected(userTopicDataVM.isCollected(topicDesc));
                if (collectionView.isSelected()) {
                    ((TextView) collectionView).setText("已收藏");
                } else {
                    ((TextView) collectionView).setText("收藏");
                }
            }
        };

        collectionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is flipped before the store is updated, so the UI reacts at once;
                // isCollected keeps the pre-click state for the rollback and the error text.
                final boolean isCollected = userTopicDataVM.isCollected(getCurrentTopicEntity());
                //主动修改按钮状态
                collectionView.setSelected(!isCollected);
                if (collectionView.isSelected()) {
                    ((TextView) collectionView).setText("已收藏");
                } else {
                    ((TextView) collectionView).setText("收藏");
                }
                // setCollected returns a LiveData observed with the activity as owner, so the
                // result is delivered only while the activity is active, and the observer is
                // removed when the activity is destroyed.
                userTopicDataVM.setCollected(getCurrentTopicEntity(), !isCollected)
                        .observe(mActivity, new Observer<Boolean>() {
                            @Override
                            public void onChanged(Boolean success) {
                                // Only a FALSE result counts as failure: a toast names the failed
                                // action, and the selected state returns to isCollected.
                                if (success == Boolean.FALSE) {
                                    ToastUtils.show(mActivity, isCollected ? "取消收藏失败,请重试" : "收藏失败,请重试");
                                    //数据库操作失败、状态恢复
                                    collectionView.setSelected(isCollected);
                                }
                            }
                        });
            }
        });
        // The current label is not set here; it is first set on the next onPageSelected.
        this.getOnTopicPageChangeListeners().add(onTopicPageChangeListener);
    }

    /**
     * The recite toggle state is kept on the performer rather than on the view, so a view passed
     * again to setupReadButton picks up the current state; it starts off.
     */
    boolean reciteEnable = false;

    /**
     * 初始化背题功能列表
     */
    protected final void setupReadButton(View reciteModeView, @Nullable
            CompoundButton.OnCheckedChangeListener checkedChangeListener, ShowAnswerType defaultShowAnswerType) {
        reciteModeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click flips the toggle. On selects SHOW_ALL; off falls back to the
                // defaultShowAnswerType given at setup, not to getDefaultShowAnswerType.
                reciteEnable = !reciteEnable;
                v.setSelected(reciteEnable);
                topicPageHost.setShowAnswerType(reciteEnable ? ShowAnswerType.SHOW_ALL : defaultShowAnswerType);
                if (checkedChangeListener != null) {
                    // The listener receives a null button, so it can rely only on the boolean.
                    checkedChangeListener.onCheckedChanged(null, reciteEnable);
                }
                if (reciteEnable) {
                    com.tellenix.util.ToastHelper.show("开启背题模式后，直接显示全部答案", true);
                }

            }
        });
        //重新设置状态
        reciteModeView.setSelected(reciteEnable);
    }

    /**
     * 初始化题卡按钮
     */
    protected final void setupTopicCardButton(View checkTopicCardButton) {
        checkTopicCardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                topicPageHost.showTopicCard();
            }
        });
    }

    /**
     * 获取当前页面
     */
    protected final TopicDesc getCurrentTopicEntity() {
        // Takes the first topic of the group at the host's current position; List.get throws if
        // the position is out of range or the group has no topics.
        return topicPageHost.getTopicGroups().get(topicPageHost.getCurrentPosition()).getTopics().get(0);
    }

    protected final View findViewByLayout(ViewGroup parent, @LayoutRes int layoutId) {
        // Inflating against the parent gives the root its layout params, but attachToRoot is
        // false, so the caller must add the view itself.
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    public final Context getContext() {
        return mActivity;
    }

    protected List<OnTopicPageChangeListener> getOnTopicPageChangeListeners() {
        return mOnTopicPageChangeListeners;
    }

    protected final int getTopicPageCount() {
        // Counts topic groups (pages), not individual topics, and returns 0 whenever
        // CollectionUtils.isEmpty reports the groups empty.
        if (CollectionUtils.isEmpty(topicPageHost.getTopicGroups())) {
            return 0;
        }
        return topicPageHost.getTopicGroups().size();
    }

}
