/*
 * Declares the past exam papers view and presenter pair: the presenter's loadPapers produces the
 * unit list it passes to showTopicUnits, and the view also receives user or product changes and
 * the non-VIP tip toggle.
 */
package com.sytatia.ixbebex.topic.pastexampapers;

import android.content.Context;

import com.tellenix.contract.mvp.BaseFragmentPresenter;
import com.tellenix.contract.mvp.BaseView;
import com.tellenix.contract.topicentity.TopicUnit;

import java.util.List;

public interface PastExamPapersContract {

  /**
   * 历年真题
   */
  interface PastExamPapersView extends BaseView {

    /**
     * needsExpand asks the view to open groupPosition and scroll near childPosition within it.
     */
    void showTopicUnits(List<TopicUnit> groups, boolean needsExpand, int groupPosition, int childPosition);

    void onUserProductChanged();

    void setNotVipTipVisible(boolean visible);
  }

  abstract class AbsPastExamPapersPresenter extends BaseFragmentPresenter<PastExamPapersView> {

    public AbsPastExamPapersPresenter(Context context, PastExamPapersView view) {
      super(context, view);
    }

    abstract void loadPapers();
  }


}
