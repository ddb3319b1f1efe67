/*
 * Defines the view and presenter sides of the question-bank tab. The presenter loads the banner,
 * the exam countdown and the daily training state, and pushes the results back through the view
 * callbacks. The view forwards user retries to the presenter's reloadBanner and
 * retryDailyTraining.
 */
package com.sytatia.ixbebex.topic;

import android.content.Context;

import androidx.annotation.NonNull;

import com.tellenix.contract.mvp.BaseFragmentPresenter;
import com.tellenix.contract.mvp.BaseView;
import com.tellenix.contract.widget.banner.ESBanner;
import com.tellenix.shell_basic.bean.ExamRemaining;

import java.util.List;

public interface TopicLibContract {
    interface ITopicLibView extends BaseView {
        /**
         * 显示刷题轮播图的错误信息
         */
        void showBannerLoadError();

        /**
         * 显示刷题Fragment中的考试倒计时
         *
         * @param examRemaining 倒计时实体类
         */
        void showExamRemaining(ExamRemaining examRemaining);

        /**
         * 显示轮播图的加载ui
         */
        void showBannerLoading();

        void showEmptyState();

        void hideEmptyState();

        void hideBanner();

        void showBanner(List<? extends ESBanner.BannerItemData> data);

        /**
         * 更新按钮状态
         */
        void updateDailyTrainingState(@NonNull DailyTrainingState dailyTrainingState, boolean isGoodClass, int questionCount);


        /**
         * The state the daily training button reacts to; LOADING and GAIN_ERROR let the view tell
         * a pending request from a failed one.
         */
        enum DailyTrainingState {
            ENABLE, UNABLE, LOADING,
            /**
             * 获取数据错误
             */
            GAIN_ERROR
        }
    }

    /**
     * The abstract methods are package-private, so only presenters declared in this package can
     * implement them.
     */
    abstract class AbsTopicLibPresenter extends BaseFragmentPresenter<ITopicLibView> {

        public AbsTopicLibPresenter(Context context, ITopicLibView view) {
            super(context, view);
        }

        /**
         * 重新加载顶部的轮播图
         */
        abstract void reloadBanner();

        /**
         * 请求获取考试倒计时数据
         */
        abstract void loadExamRemaining();

        /**
         * 用户重试获取按钮的状态
         */
        abstract void retryDailyTraining();


        /**
         * Called by the view on every resume to reload the tab's data.
         */
        abstract void refreshData();
    }
}
