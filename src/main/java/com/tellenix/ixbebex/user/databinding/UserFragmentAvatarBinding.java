/*
 * Binds the user_fragment_avatar layout, rooted at a FrameLayout, to seven final typed fields,
 * including a RecyclerView and a nested FrameLayout. The inflate overloads produce the view tree
 * and delegate to bind. bind verifies every required ID in a fixed order and calls the private
 * constructor only when none is missing. A missing ID ends in a NullPointerException carrying that
 * ID's resource name. The binding only stores references into the tree it was bound to.
 */
package com.tellenix.ixbebex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tellenix.ixbebex.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserFragmentAvatarBinding implements ViewBinding {
  /**
   * The outer FrameLayout returned by getRoot; it is distinct from buttonContainer, which is found
   * by ID beneath it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bottomTips;

  @NonNull
  public final QMUIRoundButton btnSubmit;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final ImageView ivClose;

  /**
   * This class only holds the widget reference and sets no adapter or layout manager, so the
   * caller must configure it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final QMUIRoundButton wechatPortraitButton;

  private UserFragmentAvatarBinding(@NonNull FrameLayout rootView, @NonNull TextView bottomTips,
      @NonNull QMUIRoundButton btnSubmit, @NonNull FrameLayout buttonContainer,
      @NonNull ImageView ivClose, @NonNull RecyclerView recyclerView, @NonNull TextView tvTips,
      @NonNull QMUIRoundButton wechatPortraitButton) {
    this.rootView = rootView;
    this.bottomTips = bottomTips;
    this.btnSubmit = btnSubmit;
    this.buttonContainer = buttonContainer;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvTips = tvTips;
    this.wechatPortraitButton = wechatPortraitButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root that bind expects.
    // Attaching happens afterward only when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.user_fragment_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentAvatarBinding bind(@NonNull View rootView) {
    int id;
    // IDs are checked in field order, bottom_tips first. If only the last ID is absent, six
    // lookups succeed before the seventh breaks out with id still set to that last ID.
    missingId: {
      id = R.id.bottom_tips;
      TextView bottomTips = ViewBindings.findChildViewById(rootView, id);
      if (bottomTips == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      QMUIRoundButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.button_container;
      FrameLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.wechat_portrait_button;
      QMUIRoundButton wechatPortraitButton = ViewBindings.findChildViewById(rootView, id);
      if (wechatPortraitButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other class throws
      // ClassCastException even when every child was found.
      return new UserFragmentAvatarBinding((FrameLayout) rootView, bottomTips, btnSubmit,
          buttonContainer, ivClose, recyclerView, tvTips, wechatPortraitButton);
    }
    // Only the first missing ID is named, because the block exits at the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
