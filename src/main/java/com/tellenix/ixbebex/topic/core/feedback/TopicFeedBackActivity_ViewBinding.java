/*
 * Connects TopicFeedBackActivity's annotated view fields to views in its layout, and clears them
 * again. The two-argument constructor finds each required view by id, checks its type, and stores
 * it into the activity. It also puts a debounced click listener on the submit view that calls the
 * activity's onclick(). The one-argument form searches from the window's decor view. unbind()
 * undoes the binding and may be called only once.
 */
package com.tellenix.ixbebex.topic.core.feedback;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

public class TopicFeedBackActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind() treats null as meaning the bindings were already cleared.
   */
  private TopicFeedBackActivity activity;

  /**
   * Kept so unbind() can detach the click listener that was installed on it.
   */
  private View submitView;

  @UiThread
  public TopicFeedBackActivity_ViewBinding(TopicFeedBackActivity target) {
    // Searching from the decor view lets any view in the activity's window be found.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicFeedBackActivity target = this.activity;
    // A second unbind() fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind() call hits the check above.
    this.activity = null;

    target.mTvCancel = null;
    target.mTvSubmit = null;
    target.mCheckbox1 = null;
    target.mCheckbox2 = null;
    target.mCheckbox3 = null;
    target.mCheckbox4 = null;
    target.mCheckbox5 = null;
    target.mCheckbox6 = null;
    target.mEtAdvice = null;

    // Removes the listener so a late tap can no longer call onclick() on an unbound activity.
    this.submitView.setOnClickListener(null);
    this.submitView = null;
  }

  @UiThread
  public TopicFeedBackActivity_ViewBinding(final TopicFeedBackActivity target, View source) {
    this.activity = target;

    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    View view;
    // The description text is what ButterKnife reports if no view with this id exists in the
    // source.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onclick'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    this.submitView = view;
    // ButterKnife's debouncing listener ignores rapid repeat taps, so one quick double tap submits
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onclick();
      }
    });
    target.mCheckbox1 = Utils.findRequiredViewAsType(source, R.id.checkbox1, "field 'mCheckbox1'", AppCompatCheckBox.class);
    target.mCheckbox2 = Utils.findRequiredViewAsType(source, R.id.checkbox2, "field 'mCheckbox2'", AppCompatCheckBox.class);
    target.mCheckbox3 = Utils.findRequiredViewAsType(source, R.id.checkbox3, "field 'mCheckbox3'", AppCompatCheckBox.class);
    target.mCheckbox4 = Utils.findRequiredViewAsType(source, R.id.checkbox4, "field 'mCheckbox4'", AppCompatCheckBox.class);
    target.mCheckbox5 = Utils.findRequiredViewAsType(source, R.id.checkbox5, "field 'mCheckbox5'", AppCompatCheckBox.class);
    target.mCheckbox6 = Utils.findRequiredViewAsType(source, R.id.checkbox6, "field 'mCheckbox6'", AppCompatCheckBox.class);
    target.mEtAdvice = Utils.findRequiredViewAsType(source, R.id.et_advice, "field 'mEtAdvice'", AppCompatEditText.class);
  }
}
