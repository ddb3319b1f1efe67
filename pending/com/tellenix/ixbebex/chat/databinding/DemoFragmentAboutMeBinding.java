/*
 * Binds the about-me page layout, a ConstraintLayout root holding an avatar image, a logout
 * button, a nested user container, five ArrowItemView rows and two TextViews. The inflate
 * overloads create the tree and pass it to bind. bind looks up all ten children by ID in a fixed
 * order and stops at the first one missing. A binding exists only when every lookup succeeded, so
 * callers can use any public field without null checks. getRoot returns the ConstraintLayout
 * itself, for example as the view a fragment hands back to show this page.
 */
package com.tellenix.ixbebex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.chat.common.widget.ArrowItemView;
import com.hyphenate.easeui.widget.EaseImageView;
import com.tellenix.ixbebex.chat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DemoFragmentAboutMeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EaseImageView avatar;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final ArrowItemView itemAboutHx;

  @NonNull
  public final ArrowItemView itemCommonSet;

  @NonNull
  public final ArrowItemView itemDeveloperSet;

  @NonNull
  public final ArrowItemView itemEmail;

  @NonNull
  public final ArrowItemView itemFeedback;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvUserId;

  private DemoFragmentAboutMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EaseImageView avatar, @NonNull Button btnLogout, @NonNull ConstraintLayout clUser,
      @NonNull ArrowItemView itemAboutHx, @NonNull ArrowItemView itemCommonSet,
      @NonNull ArrowItemView itemDeveloperSet, @NonNull ArrowItemView itemEmail,
      @NonNull ArrowItemView itemFeedback, @NonNull TextView tvNickName,
      @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnLogout = btnLogout;
    this.clUser = clUser;
    this.itemAboutHx = itemAboutHx;
    this.itemCommonSet = itemCommonSet;
    this.itemDeveloperSet = itemDeveloperSet;
    this.itemEmail = itemEmail;
    this.itemFeedback = itemFeedback;
    this.tvNickName = tvNickName;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoFragmentAboutMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoFragmentAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree itself: parent only supplies layout params, and the
    // addView below does the attaching. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.demo_fragment_about_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoFragmentAboutMeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookups follow field order from avatar to tv_userId. If, say, avatar and btn_logout are
    // found but cl_user is not, the block is left with id equal to R.id.cl_user, and none of the
    // later rows are looked up.
    missingId: {
      id = R.id.avatar;
      EaseImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      // clUser is found by ID among the root's descendants, so it is a separate ConstraintLayout
      // from the root even though both have the same type.
      id = R.id.cl_user;
      ConstraintLayout clUser = ViewBindings.findChildViewById(rootView, id);
      if (clUser == null) {
        break missingId;
      }

      id = R.id.item_about_hx;
      ArrowItemView itemAboutHx = ViewBindings.findChildViewById(rootView, id);
      if (itemAboutHx == null) {
        break missingId;
      }

      id = R.id.item_common_set;
      ArrowItemView itemCommonSet = ViewBindings.findChildViewById(rootView, id);
      if (itemCommonSet == null) {
        break missingId;
      }

      id = R.id.item_developer_set;
      ArrowItemView itemDeveloperSet = ViewBindings.findChildViewById(rootView, id);
      if (itemDeveloperSet == null) {
        break missingId;
      }

      id = R.id.item_email;
      ArrowItemView itemEmail = ViewBindings.findChildViewById(rootView, id);
      if (itemEmail == null) {
        break missingId;
      }

      id = R.id.item_feedback;
      ArrowItemView itemFeedback = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedback == null) {
        break missingId;
      }

      id = R.id.tv_nickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_userId;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if this layout's top view is not a
      // ConstraintLayout.
      return new DemoFragmentAboutMeBinding((ConstraintLayout) rootView, avatar, btnLogout, clUser,
          itemAboutHx, itemCommonSet, itemDeveloperSet, itemEmail, itemFeedback, tvNickName,
          tvUserId);
    }
    // id holds the ID of the first absent view in lookup order, which becomes the resource name in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
