/*
 * Defines the two sides of the news screen: NewsView, which a fragment implements to show a first
 * page, append later pages, report load-more end or failure and switch the StateFrameLayout state,
 * and AbsNewsPresenter, whose refresh and loadMore drive those calls. In the shown fragment,
 * appendNews adds to the adapter that showNews creates, so showNews must run once per refresh
 * before any append.
 */
package com.tellenix.ixbebex.home.news;

import android.content.Context;

import androidx.annotation.NonNull;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.contract.mvp.BaseFragmentPresenter;
import com.tellenix.contract.mvp.MvpView;

import java.util.List;

/**
 * 新闻列表判空的情况下, 使用{@link com.oblelio.views.StateFrameLayout#showViewState(StateFrameLayout.ViewState, String, StateFrameLayout.OnReloadListener)}
 *
 */
interface NewsContract {


    /**
     * 新闻列表
     */
    interface NewsView extends MvpView {

        /**
         * 新闻列表
         *
         * @param newsPageBean 新闻列表
         * @see StateFrameLayout#showViewState
         */
        void showNews(@NonNull NewsPageBean newsPageBean);
        /**
         * 列表为空
         */
        void showEmptyMessage(String message);


        /**
         * 添加新的新闻列表
         */
        void appendNews(@NonNull List<NewsPageBean.NewsItemBean> news);

        /**
         * 展示加载更多完成
         */
        void showLoadMoreEnd();

        /**
         * 展示加载更多失败
         * {@link BaseQuickAdapter#loadMoreFail()}
         */
        void showLoadMoreFailed();

        /**
         * 展示界面加载的状态
         */
        void showViewState(@NonNull StateFrameLayout.ViewState loading);
    }


    /**
     * presenter
     */
    abstract class AbsNewsPresenter extends BaseFragmentPresenter<NewsView> {

        /**
         * Passes context and view straight to BaseFragmentPresenter; subclasses reach the view
         * later through getView().
         */
        public AbsNewsPresenter(Context context, NewsView newsView) {
            super(context, newsView);
        }

        /**
         * 刷新新闻列表
         */
        abstract void refresh();


        /**
         * 加载更多
         */
        abstract void loadMore();
    }

}
