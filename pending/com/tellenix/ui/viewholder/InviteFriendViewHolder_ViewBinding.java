/*
 * Connects the three view fields of InviteFriendViewHolder to the views found by id under the
 * source view, and clears them again on unbind. Each lookup throws if the view is absent or of
 * another type. unbind may run only once per binding, because the first call drops the target and
 * a second call then fails the null check.
 */
package com.tellenix.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

public class InviteFriendViewHolder_ViewBinding implements Unbinder {
  private InviteFriendViewHolder target;

  @UiThread
  public InviteFriendViewHolder_ViewBinding(InviteFriendViewHolder target, View source) {
    this.target = target;

    // The field name string is used only in the error message when the lookup fails.
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", ImageView.class);
    target.userNumber = Utils.findRequiredViewAsType(source, R.id.user_number, "field 'userNumber'", TextView.class);
    target.registerState = Utils.findRequiredViewAsType(source, R.id.register_state, "field 'registerState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteFriendViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so any later unbind call reaches the exception above
    // instead of clearing twice.
    this.target = null;

    target.userIcon = null;
    target.userNumber = null;
    target.registerState = null;
  }
}
