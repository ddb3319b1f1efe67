/*
 * Binds the app_mine_top layout, whose root is a ConstraintLayout, and exposes eleven required
 * child views as final fields. Both inflate methods delegate to bind, which can also be called
 * directly on a tree that has already been inflated. bind resolves the children one id at a time
 * and constructs the binding only after all eleven are found, so callers can use every field
 * without null checks. If any id is absent, bind throws a NullPointerException naming that id.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellenix.view.StateBar;
import com.tellenix.ixbebex.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The object is immutable and created only by bind through the private constructor.
 */
public final class AppMineTopBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is a ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final ImageView gender;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final CircleImageView ivUserIcon;

  @NonNull
  public final StateBar stateBar;

  @NonNull
  public final ConstraintLayout topicVipStatus;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvProfession;

  @NonNull
  public final ConstraintLayout userLayout;

  @NonNull
  public final TextView vipDescText;

  @NonNull
  public final ImageView vipText;

  private AppMineTopBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnPay,
      @NonNull ImageView gender, @NonNull ImageView ivTopBg, @NonNull CircleImageView ivUserIcon,
      @NonNull StateBar stateBar, @NonNull ConstraintLayout topicVipStatus,
      @NonNull TextView tvAccount, @NonNull TextView tvProfession,
      @NonNull ConstraintLayout userLayout, @NonNull TextView vipDescText,
      @NonNull ImageView vipText) {
    // Plain assignment of views that bind has already checked against null.
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.gender = gender;
    this.ivTopBg = ivTopBg;
    this.ivUserIcon = ivUserIcon;
    this.stateBar = stateBar;
    this.topicVipStatus = topicVipStatus;
    this.tvAccount = tvAccount;
    this.tvProfession = tvProfession;
    this.userLayout = userLayout;
    this.vipDescText = vipDescText;
    this.vipText = vipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppMineTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached view tree with no parent layout params; the caller is responsible for
    // placing getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppMineTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout root itself, and parent, when
    // non-null, only supplies the layout params for it.
    View root = inflater.inflate(R.layout.app_mine_top, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true. Attaching here rather than in the
      // inflate call keeps root pointing at the layout's own root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppMineTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The lookups run from btn_pay through vip_text. If gender and vip_text are both missing, the
    // loop breaks at gender and only that id appears in the message.
    missingId: {
      id = R.id.btn_pay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.gender;
      ImageView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      CircleImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      // The state_bar id also occurs in another layout bound in this package. The search covers
      // only rootView's descendants, so it resolves within this tree alone.
      id = R.id.state_bar;
      StateBar stateBar = ViewBindings.findChildViewById(rootView, id);
      if (stateBar == null) {
        break missingId;
      }

      id = R.id.topic_vip_status;
      ConstraintLayout topicVipStatus = ViewBindings.findChildViewById(rootView, id);
      if (topicVipStatus == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_profession;
      TextView tvProfession = ViewBindings.findChildViewById(rootView, id);
      if (tvProfession == null) {
        break missingId;
      }

      id = R.id.user_layout;
      ConstraintLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.vip_desc_text;
      TextView vipDescText = ViewBindings.findChildViewById(rootView, id);
      if (vipDescText == null) {
        break missingId;
      }

      id = R.id.vip_text;
      ImageView vipText = ViewBindings.findChildViewById(rootView, id);
      if (vipText == null) {
        break missingId;
      }

      // Fails with ClassCastException if rootView is not a ConstraintLayout. The argument order
      // must match the constructor parameters exactly.
      return new AppMineTopBinding((ConstraintLayout) rootView, btnPay, gender, ivTopBg, ivUserIcon,
          stateBar, topicVipStatus, tvAccount, tvProfession, userLayout, vipDescText, vipText);
    }
    // id holds the first id that failed; its package-qualified resource name, such as
    // ...:id/btn_pay, becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
