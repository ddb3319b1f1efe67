/*
 * Pairs the practice-test view callbacks with an abstract presenter whose loadPapers produces the
 * data handed to showTopicUnits.
 */
package com.sytatia.ixbebex.topic.practicetest;

import android.content.Context;

import com.tellenix.contract.mvp.BaseFragmentPresenter;
import com.tellenix.contract.mvp.BaseView;
import com.tellenix.contract.topicentity.TopicUnit;

import java.util.List;

public interface PracticeTestContract {

    interface PracticeTestView extends BaseView {

        /**
         * isFinish tells whether a latest answered test was found; only then do group and child
         * point at it.
         */
        void showTopicUnits(List<TopicUnit> pastExamPakers , boolean isFinish , int group , int child);

        void showEmpty();

        void reloadData();

        void setNotVipTipVisible(boolean visible);

    }

    abstract class AbsPracticeTestPresenter extends BaseFragmentPresenter<PracticeTestView> {

        public AbsPracticeTestPresenter(Context context, PracticeTestView pastExamPapersView) {
            super(context, pastExamPapersView);
        }

        abstract void loadPapers();
    }
}
