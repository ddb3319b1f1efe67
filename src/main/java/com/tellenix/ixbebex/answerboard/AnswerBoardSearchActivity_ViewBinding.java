/*
 * Connects the search activity's layout to its five view fields and sends debounced taps on the
 * search label to onSearchClicked; unbind clears those fields and that listener. Only the search
 * label gets a listener here, because the back arrow and the keyboard action are wired by the
 * activity itself.
 */
package com.tellenix.ixbebex.answerboard;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblelio.views.ChangingFaces2;
import com.sytatia.escode.R;

public class AnswerBoardSearchActivity_ViewBinding implements Unbinder {
  private AnswerBoardSearchActivity target;

  private View tvSearchView;

  @UiThread
  public AnswerBoardSearchActivity_ViewBinding(AnswerBoardSearchActivity target) {
    // The activity form binds against the decor view, so each id may sit anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerBoardSearchActivity_ViewBinding(final AnswerBoardSearchActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.changeFace = Utils.findRequiredViewAsType(source, R.id.change_face, "field 'changeFace'", ChangingFaces2.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // This throws at bind time if tv_search is missing from the layout or is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onSearchClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClicked();
      }
    });
    target.editText = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'editText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerBoardSearchActivity target = this.target;
    // A second call throws here instead of silently repeating the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.changeFace = null;
    target.ivBack = null;
    target.tvSearch = null;
    target.editText = null;

    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
