/*
 * Wraps the RelativeLayout inflated from dialog_remind_login and exposes its six required child
 * views as final fields. Callers reach it through either inflate overload, both of which end in
 * bind, or by calling bind on a view tree they already hold. bind resolves every child once, up
 * front, so later field reads need no lookups or null checks. A missing child makes bind throw
 * rather than return a partly filled binding.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ui.view.PressAlphaTextView;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogRemindLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHope;

  @NonNull
  public final View line1;

  @NonNull
  public final View lineView;

  @NonNull
  public final PressAlphaTextView refuse;

  @NonNull
  public final PressAlphaTextView start;

  @NonNull
  public final TextView updateInfo;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the fields is ever
   * null.
   */
  private DialogRemindLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHope,
      @NonNull View line1, @NonNull View lineView, @NonNull PressAlphaTextView refuse,
      @NonNull PressAlphaTextView start, @NonNull TextView updateInfo) {
    this.rootView = rootView;
    this.ivHope = ivHope;
    this.line1 = line1;
    this.lineView = lineView;
    this.refuse = refuse;
    this.start = start;
    this.updateInfo = updateInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemindLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores its id before the lookup, so after a break the id variable names exactly
      // the view that failed. For example, if both iv_hope and refuse are absent, only iv_hope is
      // reported, because the checks stop at the first gap.
      id = R.id.iv_hope;
      ImageView ivHope = ViewBindings.findChildViewById(rootView, id);
      if (ivHope == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.refuse;
      PressAlphaTextView refuse = ViewBindings.findChildViewById(rootView, id);
      if (refuse == null) {
        break missingId;
      }

      id = R.id.start;
      PressAlphaTextView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.update_info;
      TextView updateInfo = ViewBindings.findChildViewById(rootView, id);
      if (updateInfo == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. Any other root type fails here
      // with ClassCastException, even though every child lookup succeeded.
      return new DialogRemindLoginBinding((RelativeLayout) rootView, ivHope, line1, lineView,
          refuse, start, updateInfo);
    }
    // Turns the integer id into its full resource name, so the message shows the XML id rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogRemindLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemindLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to the
    // parent's type, while the attach decision is left to the flag below.
    View root = inflater.inflate(R.layout.dialog_remind_login, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }
}
