/*
 * Wires the detail activity's layout into its fields and click handlers. The constructor looks up
 * each required view in the given root, assigns or casts it into the activity, and attaches
 * debounced click listeners; unbind reverses all of this. The three clickable views are also kept
 * in fields here, because unbind must still reach them to detach their listeners after the
 * activity's own fields are nulled. Two different views, the ask label and the search box, both
 * lead to onSearchClick.
 */
package com.tellenix.ixbebex.answerboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblelio.views.ChangingFaces2;
import com.tellenix.ui.view.BaseSwipeRefreshLayout;
import com.sytatia.escode.R;

public class AnswerBoardDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how unbind detects that it was
   * already called.
   */
  private AnswerBoardDetailActivity target;

  private View ivBackView;

  private View tvAskView;

  private View etSearchQuestionsView;

  @UiThread
  public AnswerBoardDetailActivity_ViewBinding(AnswerBoardDetailActivity target) {
    // The activity form binds against the window's decor view, so every id is searched through the
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerBoardDetailActivity_ViewBinding(final AnswerBoardDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, with the quoted description in the message. A
    // layout without iv_back therefore fails here at bind time rather than later on first use.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ask, "field 'tvAsk' and method 'onSearchClick'");
    target.tvAsk = view;
    tvAskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
    target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rlHeader'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", BaseSwipeRefreshLayout.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.changeFace = Utils.findRequiredViewAsType(source, R.id.change_face, "field 'changeFace'", ChangingFaces2.class);
    // This view only gets a listener and the activity has no field for it, so the only reference
    // to it is etSearchQuestionsView.
    view = Utils.findRequiredView(source, R.id.et_search_questions, "method 'onSearchClick'");
    etSearchQuestionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerBoardDetailActivity target = this.target;
    // Calling unbind a second time fails here instead of dereferencing listener views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvAsk = null;
    target.rlHeader = null;
    target.recyclerView = null;
    target.swipeRefresh = null;
    target.tvCollect = null;
    target.changeFace = null;

    // The listeners are removed so that these views, if they outlive the binding, no longer call
    // into the released activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAskView.setOnClickListener(null);
    tvAskView = null;
    etSearchQuestionsView.setOnClickListener(null);
    etSearchQuestionsView = null;
  }
}
