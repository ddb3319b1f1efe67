/*
 * Holds typed references to the views of the evaluate_portarit_layout resource, with a
 * RelativeLayout as its root. Both inflate methods inflate that layout and pass the result to
 * bind. bind finds each required child by id in a fixed order and builds one instance with final
 * fields. If any child is missing, no instance is made and an exception names the first id that
 * failed.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.bokecc_live_new.R;
import com.tellenix.bokecc_live_new.view.HeadView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EvaluatePortaritLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout idPopupWindowAnimView;

  @NonNull
  public final RelativeLayout idPopupWindowOutsideView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final HeadView ivTeacherIcon;

  @NonNull
  public final View peaceHolder;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  private EvaluatePortaritLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout idPopupWindowAnimView,
      @NonNull RelativeLayout idPopupWindowOutsideView, @NonNull ImageView ivClose,
      @NonNull HeadView ivTeacherIcon, @NonNull View peaceHolder, @NonNull TextView tvOne,
      @NonNull TextView tvTeacherName, @NonNull TextView tvThree, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.idPopupWindowAnimView = idPopupWindowAnimView;
    this.idPopupWindowOutsideView = idPopupWindowOutsideView;
    this.ivClose = ivClose;
    this.ivTeacherIcon = ivTeacherIcon;
    this.peaceHolder = peaceHolder;
    this.tvOne = tvOne;
    this.tvTeacherName = tvTeacherName;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluatePortaritLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluatePortaritLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the parent only supplies layout params; attaching
    // happens through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.evaluate_portarit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluatePortaritLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup searches under rootView and breaks out on the first null, leaving id set to that
    // view. The casts throw ClassCastException if a view with the right id has another class, for
    // example if iv_teacher_icon is not a HeadView.
    missingId: {
      id = R.id.id_popup_window_anim_view;
      LinearLayout idPopupWindowAnimView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (idPopupWindowAnimView == null) {
        break missingId;
      }

      // The root itself serves as the outside view, so this cast needs the root to be a
      // RelativeLayout.
      RelativeLayout idPopupWindowOutsideView = (RelativeLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_teacher_icon;
      HeadView ivTeacherIcon = (HeadView) ViewBindings.findChildViewById(rootView, id);
      if (ivTeacherIcon == null) {
        break missingId;
      }

      id = R.id.peace_holder;
      // No cast here, matching the plain View field.
      View peaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (peaceHolder == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      return new EvaluatePortaritLayoutBinding((RelativeLayout) rootView, idPopupWindowAnimView,
          idPopupWindowOutsideView, ivClose, ivTeacherIcon, peaceHolder, tvOne, tvTeacherName,
          tvThree, tvTwo);
    }
    // Only reached after a break; the resource name of the missing id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
