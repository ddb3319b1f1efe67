/*
 * Defines the contract between the chapter practice screen and its presenter. The view can reload,
 * render topic units with expand and scroll hints, and show a StateFrameLayout state, while the
 * presenter base adds loadChapters on top of BaseFragmentPresenter.
 */
package com.sytatia.ixbebex.topic.chapterpractice;

import android.content.Context;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.contract.mvp.BaseFragmentPresenter;
import com.tellenix.contract.mvp.BaseView;
import com.tellenix.contract.topicentity.TopicUnit;

import java.util.List;

public interface ChapterPracticeContract {

    interface ChapterPracticeView extends BaseView {


        void reload();

        /**
         * When isCollapse is true, the fragment expands group position and scrolls to position +
         * y.
         */
        void showTopicUnits(List<TopicUnit> topicUnitList, boolean isCollapse, int position, int y);

        void showState(StateFrameLayout.ViewState viewState);
    }

    abstract class AbsChapterPracticePresenter extends BaseFragmentPresenter<ChapterPracticeView> {
        public AbsChapterPracticePresenter(Context context, ChapterPracticeView chapterPracticeView) {
            super(context, chapterPracticeView);
        }

        /**
         * The fragment calls this at view creation, from its broadcast receivers, on reload and
         * after a share or follow unlock.
         */
        abstract void loadChapters();
    }
}
