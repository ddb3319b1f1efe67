/*
 * Wraps the FrameLayout inflated from dialog_wechat_pulic_account and exposes a QR-code image, a
 * top LinearLayout, a StateFrameLayout and a close text view. Inflation through either overload
 * ends in bind, which resolves all four children in order before creating the binding. If any
 * child is absent, bind throws instead of returning a binding.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblelio.views.StateFrameLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Field names follow the layout ids, including their spelling, so renaming an id in XML changes
 * the lookups here.
 */
public final class DialogWechatPulicAccountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final StateFrameLayout stateFrameLayout;

  @NonNull
  public final QMUIAlphaTextView tvClose;

  /**
   * Private so that every instance passes through the checks in bind.
   */
  private DialogWechatPulicAccountBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivQrCode, @NonNull LinearLayout llTop,
      @NonNull StateFrameLayout stateFrameLayout, @NonNull QMUIAlphaTextView tvClose) {
    this.rootView = rootView;
    this.ivQrCode = ivQrCode;
    this.llTop = llTop;
    this.stateFrameLayout = stateFrameLayout;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWechatPulicAccountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when more than one view is missing.
      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.state_frame_layout;
      // The generic lookup casts to StateFrameLayout on assignment, so a view of another type
      // under this id throws ClassCastException here.
      StateFrameLayout stateFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateFrameLayout == null) {
        break missingId;
      }

      id = R.id.tv_close;
      QMUIAlphaTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // The root view itself is cast to FrameLayout; a layout whose root is some other type fails
      // at this point.
      return new DialogWechatPulicAccountBinding((FrameLayout) rootView, ivQrCode, llTop,
          stateFrameLayout, tvClose);
    }
    // Only reached after a break, when id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogWechatPulicAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no container: the root is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWechatPulicAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false lets its type determine the root's layout params
    // without attaching the view yet.
    View root = inflater.inflate(R.layout.dialog_wechat_pulic_account, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent ends in a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }
}
