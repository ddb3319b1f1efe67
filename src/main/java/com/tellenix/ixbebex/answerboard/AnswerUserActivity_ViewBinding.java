/*
 * Binds AnswerUserActivity's title, container and back views and routes a debounced click on the
 * back view to onViewClicked(); unbind() nulls those fields and drops the listener.
 */
package com.tellenix.ixbebex.answerboard;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

public class AnswerUserActivity_ViewBinding implements Unbinder {
  private AnswerUserActivity target;

  private View ivBackView;

  @UiThread
  public AnswerUserActivity_ViewBinding(AnswerUserActivity target) {
    // The one-argument form searches the activity's whole window, so it only finds the views after
    // the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerUserActivity_ViewBinding(final AnswerUserActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.user_container, "field 'container'", FrameLayout.class);
    // iv_back is looked up once and used both as the ivBack field and as the click source; the
    // text names both uses for the error thrown when the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    this.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @UiThread
  public void unbind() {
    AnswerUserActivity target = this.target;
    // Only the first unbind() succeeds; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.container = null;
    target.ivBack = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
