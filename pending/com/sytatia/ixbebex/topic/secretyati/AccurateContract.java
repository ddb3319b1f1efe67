/*
 * Declares the contract between the topic screen and its presenter: a subclass of
 * AbsAccuratePresenter implements loadTopic, and the view exposes one method per display mode
 * (state overlay, price offer, empty notice, preview page, chapter list).
 */
package com.sytatia.ixbebex.topic.secretyati;

import android.content.Context;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.contract.mvp.BaseFragmentPresenter;
import com.tellenix.contract.mvp.BaseView;
import com.tellenix.shell_basic.bean.AccurateTopic;

public interface AccurateContract {

    interface AccurateView extends BaseView {
        void showState(StateFrameLayout.ViewState state);

        void showPriceInfo(String bookUrl, AccurateTopic.PriceBean price);

        void showEmpty();

        void showPreview(String bookUrl);

        /**
         * When expand is true, groupPosition and childPosition name the chapter to open and scroll
         * to; when it is false they are ignored.
         */
        void showTopics(AccurateTopic topic, boolean expand, int groupPosition, int childPosition);
    }

    abstract class AbsAccuratePresenter extends BaseFragmentPresenter<AccurateView> {
        public AbsAccuratePresenter(Context context, AccurateView view) {
            super(context, view);
        }

        public abstract void loadTopic();


    }
}
