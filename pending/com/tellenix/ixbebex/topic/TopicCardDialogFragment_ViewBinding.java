/*
 * Finds the ten view fields of TopicCardDialogFragment under the given root view, assigns them,
 * and clears them again on unbind. ButterKnife.bind in the fragment's onCreateView creates this
 * binding with the inflated layout as its source, and onDestroyView calls unbind.
 */
package com.tellenix.ixbebex.topic;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenix.ui.view.PressAlphaTextView;

public class TopicCardDialogFragment_ViewBinding implements Unbinder {
  private TopicCardDialogFragment target;

  @UiThread
  public TopicCardDialogFragment_ViewBinding(TopicCardDialogFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has another class, so
    // fragment_topic_card must contain all ten ids with these types.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTopicInfo = Utils.findRequiredViewAsType(source, R.id.tv_topic_info, "field 'mTvTopicInfo'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvRestart = Utils.findRequiredViewAsType(source, R.id.tv_restart, "field 'mTvRestart'", PressAlphaTextView.class);
    target.mTvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'mTvFinish'", PressAlphaTextView.class);
    target.mLlRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'mLlRight'", LinearLayout.class);
    target.mLlWrong = Utils.findRequiredViewAsType(source, R.id.ll_wrong, "field 'mLlWrong'", LinearLayout.class);
    target.mLlHasAnswer = Utils.findRequiredViewAsType(source, R.id.ll_has_answer, "field 'mLlHasAnswer'", LinearLayout.class);
    target.mLlCurrent = Utils.findRequiredViewAsType(source, R.id.ll_current, "field 'mLlCurrent'", LinearLayout.class);
    target.mLlBottomIndicator = Utils.findRequiredViewAsType(source, R.id.ll_bottom_indicator, "field 'mLlBottomIndicator'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicCardDialogFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running again.
    // After unbind, all of the fragment's bound view fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvTopicInfo = null;
    target.mRecyclerView = null;
    target.mTvRestart = null;
    target.mTvFinish = null;
    target.mLlRight = null;
    target.mLlWrong = null;
    target.mLlHasAnswer = null;
    target.mLlCurrent = null;
    target.mLlBottomIndicator = null;
  }
}
