/*
 * Binds TestPaperVersusDetailFragment's views from the inflated layout. The constructor fills both
 * players' avatar and text fields, the close icon and the container, and routes close-icon clicks
 * to onViewClicked. unbind reverses this and may run only once.
 */
package com.tellenix.ixbebex.topic.daily;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellenix.ui.view.CircleImageView;
import com.sytatia.escode.R;

public class TestPaperVersusDetailFragment_ViewBinding implements Unbinder {
  private TestPaperVersusDetailFragment target;

  /**
   * Held so that unbind can remove the close listener, which captures the fragment.
   */
  private View closeView;

  @UiThread
  public TestPaperVersusDetailFragment_ViewBinding(final TestPaperVersusDetailFragment target,
      View source) {
    this.target = target;

    target.ivSelfIcon = Utils.findRequiredViewAsType(source, R.id.iv_self_icon, "field 'ivSelfIcon'", CircleImageView.class);
    target.tvSelf = Utils.findRequiredViewAsType(source, R.id.tv_self, "field 'tvSelf'", TextView.class);
    target.ivChallenger = Utils.findRequiredViewAsType(source, R.id.iv_challenger, "field 'ivChallenger'", CircleImageView.class);
    target.tvChallenger = Utils.findRequiredViewAsType(source, R.id.tv_challenger, "field 'tvChallenger'", TextView.class);
    int viewId = R.id.iv_close;
    // The description names both the field and the method, so a missing view is reported against
    // both.
    View view = Utils.findRequiredView(source, viewId, "field 'ivClose' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before assigning it.
    target.ivClose = Utils.castView(view, viewId, "field 'ivClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestPaperVersusDetailFragment target = this.target;
    // A second unbind throws because target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelfIcon = null;
    target.tvSelf = null;
    target.ivChallenger = null;
    target.tvChallenger = null;
    target.ivClose = null;
    target.mContainer = null;

    // Detaching the listener stops the close view from holding the fragment through it.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
