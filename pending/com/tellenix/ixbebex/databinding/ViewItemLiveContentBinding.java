/*
 * Gives typed access to the seven child views of the view_item_live_content layout, whose root is
 * a ConstraintLayout: a live button label, a living image, appointment count, name, teacher and
 * time labels, and a line view. Both inflate overloads create the layout unattached and pass its
 * root to bind. bind resolves each child by id in declaration order and returns a new instance
 * only when every lookup succeeds. A missing child ends the search at once and raises a
 * NullPointerException naming that child.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ViewItemLiveContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLive;

  @NonNull
  public final ImageView ivLiving;

  @NonNull
  public final TextView tvAppointmentNum;

  @NonNull
  public final TextView tvLiveName;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vLine;

  private ViewItemLiveContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnLive, @NonNull ImageView ivLiving,
      @NonNull TextView tvAppointmentNum, @NonNull TextView tvLiveName,
      @NonNull TextView tvTeacher, @NonNull TextView tvTime, @NonNull View vLine) {
    this.rootView = rootView;
    this.btnLive = btnLive;
    this.ivLiving = ivLiving;
    this.tvAppointmentNum = tvAppointmentNum;
    this.tvLiveName = tvLiveName;
    this.tvTeacher = tvTeacher;
    this.tvTime = tvTime;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemLiveContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no parent-derived layout params and stays
    // unattached, so the caller must add it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemLiveContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach set to false lets the inflater use the parent to
    // build layout params while leaving the insertion to the addView call. This way bind always
    // receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.view_item_live_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemLiveContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // id always holds the last id tried, so on a break it names the failed lookup. With tv_teacher
    // missing, btn_live through tv_live_name succeed and the message reports tv_teacher.
    missingId: {
      id = R.id.btn_live;
      TextView btnLive = ViewBindings.findChildViewById(rootView, id);
      if (btnLive == null) {
        break missingId;
      }

      id = R.id.iv_living;
      ImageView ivLiving = ViewBindings.findChildViewById(rootView, id);
      if (ivLiving == null) {
        break missingId;
      }

      id = R.id.tv_appointment_num;
      TextView tvAppointmentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentNum == null) {
        break missingId;
      }

      id = R.id.tv_live_name;
      TextView tvLiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveName == null) {
        break missingId;
      }

      id = R.id.tv_teacher;
      TextView tvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacher == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ViewItemLiveContentBinding((ConstraintLayout) rootView, btnLive, ivLiving,
          tvAppointmentNum, tvLiveName, tvTeacher, tvTime, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
