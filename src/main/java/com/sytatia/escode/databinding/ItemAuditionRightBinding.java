/*
 * Binds the item_audition_right layout, a RelativeLayout holding a rounded audition button from
 * the QMUI library, a lock image and a title. bind looks up the three children by ID, uses the
 * root itself for rlRightItem, and throws a NullPointerException with the resource name of the
 * first child not found. The inflate overloads share this path, so the fields are non-null once an
 * instance exists.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAuditionRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton btnAudition;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final RelativeLayout rlRightItem;

  @NonNull
  public final TextView tvTitle;

  private ItemAuditionRightBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundButton btnAudition, @NonNull ImageView ivLock,
      @NonNull RelativeLayout rlRightItem, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAudition = btnAudition;
    this.ivLock = ivLock;
    this.rlRightItem = rlRightItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuditionRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuditionRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives correct layout params. Attaching is
    // then done below, only when requested.
    View root = inflater.inflate(R.layout.item_audition_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuditionRightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_audition is checked first, so a layout missing both it and iv_lock reports
      // btn_audition.
      id = R.id.btn_audition;
      QMUIRoundButton btnAudition = ViewBindings.findChildViewById(rootView, id);
      if (btnAudition == null) {
        break missingId;
      }
      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }
      // Assigned by cast after two lookups, so a wrong root type is noticed only once those
      // children are found.
      RelativeLayout rlRightItem = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      return new ItemAuditionRightBinding((RelativeLayout) rootView, btnAudition, ivLock,
          rlRightItem, tvTitle);
    }
    // id still holds the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
