/*
 * Defines how the news list screen and its presenter talk: the presenter drives loading through
 * refresh and loadNextPage, and the view shows a first page, appended items, an empty message, a
 * screen state, or the end or failure of load-more.
 */
package com.sytatia.ixbebex.news;

import android.content.Context;

import androidx.annotation.NonNull;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.contract.mvp.BaseFragmentPresenter;
import com.tellenix.contract.mvp.BaseView;
import com.tellenix.shell_basic.bean.NewsPageBean;

import java.util.List;

interface NewsContract {
    interface NewsView extends BaseView {
        void showEmptyMessage(String s);

        void showViewState(@NonNull StateFrameLayout.ViewState viewState);

        void showLoadMoreFail();

        /**
         * 加载完毕
         */
        void appendItems(@NonNull List<NewsPageBean.NewsItemBean> newsItemBeans);

        /**
         * Replaces the list with a first page; the view's load-more calls act on what this sets
         * up, so it must come first.
         */
        void showPage(@NonNull NewsPageBean newsPageBean);

        void showLoadMoreEnd();
    }

    abstract class AbsNewsPresenter extends BaseFragmentPresenter<NewsView> {

        public AbsNewsPresenter(Context context, NewsView view) {
            super(context, view);
        }

        /**
         * 刷新
         */
        abstract void refresh();

        /**
         * 加载更多
         */
        abstract void loadNextPage();
    }
}
