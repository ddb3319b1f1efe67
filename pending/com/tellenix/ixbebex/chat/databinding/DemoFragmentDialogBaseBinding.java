/*
 * Binds the demo_fragment_dialog_base layout, whose root is a CardView, to six typed child views.
 * Both inflate overloads build the tree and end in bind. bind looks up each id in turn and stops
 * at the first absent one with a NullPointerException naming it; otherwise it passes the views and
 * the cast root to the private constructor.
 */
package com.tellenix.ixbebex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.chat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DemoFragmentDialogBaseBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnDialogCancel;

  @NonNull
  public final Button btnDialogConfirm;

  /**
   * Group is a ConstraintLayout helper; it is found by id in the same way as the other views.
   */
  @NonNull
  public final Group groupMiddle;

  @NonNull
  public final RelativeLayout rlDialogMiddle;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Typed as plain View, so its lookup in bind needs no cast and accepts any view class with this
   * id.
   */
  @NonNull
  public final View viewTop;

  private DemoFragmentDialogBaseBinding(@NonNull CardView rootView,
      @NonNull Button btnDialogCancel, @NonNull Button btnDialogConfirm,
      @NonNull Group groupMiddle, @NonNull RelativeLayout rlDialogMiddle,
      @NonNull TextView tvDialogTitle, @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnDialogCancel = btnDialogCancel;
    this.btnDialogConfirm = btnDialogConfirm;
    this.groupMiddle = groupMiddle;
    this.rlDialogMiddle = rlDialogMiddle;
    this.tvDialogTitle = tvDialogTitle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoFragmentDialogBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoFragmentDialogBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root itself only when asked; parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.demo_fragment_dialog_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoFragmentDialogBaseBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id naming the failed lookup. Only that
    // first missing view is reported, even if later ones are also absent.
    missingId: {
      id = R.id.btn_dialog_cancel;
      Button btnDialogCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnDialogCancel == null) {
        break missingId;
      }

      id = R.id.btn_dialog_confirm;
      Button btnDialogConfirm = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnDialogConfirm == null) {
        break missingId;
      }

      id = R.id.group_middle;
      Group groupMiddle = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupMiddle == null) {
        break missingId;
      }

      id = R.id.rl_dialog_middle;
      RelativeLayout rlDialogMiddle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlDialogMiddle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Casting the root to CardView throws ClassCastException if the layout's root is some other
      // type.
      return new DemoFragmentDialogBaseBinding((CardView) rootView, btnDialogCancel,
          btnDialogConfirm, groupMiddle, rlDialogMiddle, tvDialogTitle, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
