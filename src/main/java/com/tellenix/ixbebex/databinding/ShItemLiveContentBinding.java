/*
 * Binds the sh_item_live_content layout to typed views: a button-like TextView, four text views
 * and a divider. The root is a ConstraintLayout that is also exposed as clLayout. inflate creates
 * the tree from the layout resource and calls bind, which resolves children by id in a fixed order
 * and passes them to the private constructor. A missing child stops binding with a
 * NullPointerException carrying the resource name of that id.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShItemLiveContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as a TextView; a Button in the layout would still fit here, since Button extends
   * TextView.
   */
  @NonNull
  public final TextView btnLive;

  /**
   * Same object as rootView, taken by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final TextView tvAppointmentNum;

  @NonNull
  public final TextView tvLiveName;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewLine;

  private ShItemLiveContentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnLive,
      @NonNull ConstraintLayout clLayout, @NonNull TextView tvAppointmentNum,
      @NonNull TextView tvLiveName, @NonNull TextView tvTeacher, @NonNull TextView tvTime,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnLive = btnLive;
    this.clLayout = clLayout;
    this.tvAppointmentNum = tvAppointmentNum;
    this.tvLiveName = tvLiveName;
    this.tvTeacher = tvTeacher;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShItemLiveContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must add it
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShItemLiveContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sh_item_live_content, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShItemLiveContentBinding bind(@NonNull View rootView) {
    // id holds the view id of the last lookup and is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.btn_live;
      TextView btnLive = ViewBindings.findChildViewById(rootView, R.id.btn_live);
      if (btnLive == null) {
        break missingId;
      }

      // Here the cast follows the btn_live lookup, unlike in the sibling bindings that cast first.
      // A missing btn_live is therefore reported before a wrong root type would be.
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

      id = R.id.tv_appointment_num;
      TextView tvAppointmentNum = ViewBindings.findChildViewById(rootView, R.id.tv_appointment_num);
      if (tvAppointmentNum == null) {
        break missingId;
      }

      id = R.id.tv_live_name;
      TextView tvLiveName = ViewBindings.findChildViewById(rootView, R.id.tv_live_name);
      if (tvLiveName == null) {
        break missingId;
      }

      id = R.id.tv_teacher;
      TextView tvTeacher = ViewBindings.findChildViewById(rootView, R.id.tv_teacher);
      if (tvTeacher == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // view_line is checked last, so an exception naming it means all five earlier views were
      // found.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      return new ShItemLiveContentBinding((ConstraintLayout) rootView, btnLive, clLayout,
          tvAppointmentNum, tvLiveName, tvTeacher, tvTime, viewLine);
    }
    // The id left by the last assignment is converted to its full resource name, such as
    // package:id/tv_teacher when tv_teacher was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
