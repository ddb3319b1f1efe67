/*
 * Gives typed, non-null access to the twelve views of the activity_invity layout, whose root is a
 * LinearLayout. A caller gets a binding either from an inflate method, which inflates the layout
 * and ends in bind, or by passing an inflated root straight to bind. bind looks up every view by
 * id in a fixed order and builds the instance only when all twelve are present; otherwise it
 * throws before any object exists. The fields are final, so one binding stays tied to one view
 * tree for its whole life.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityInvityBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView anchor;

  @NonNull
  public final LinearLayout anchorLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout inviteFaceLayout;

  @NonNull
  public final LinearLayout inviteQqLayout;

  @NonNull
  public final LinearLayout inviteWechatLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final LinearLayout scrollContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalInvitePeople;

  @NonNull
  public final TextView totalRewardText;

  /**
   * Private, so instances come only from bind, which passes views it has already found; every
   * field is therefore set and non-null once construction finishes.
   */
  private ActivityInvityBinding(@NonNull LinearLayout rootView, @NonNull TextView anchor,
      @NonNull LinearLayout anchorLayout, @NonNull LinearLayout container,
      @NonNull LinearLayout inviteFaceLayout, @NonNull LinearLayout inviteQqLayout,
      @NonNull LinearLayout inviteWechatLayout, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlTop, @NonNull LinearLayout scrollContainer,
      @NonNull Toolbar toolbar, @NonNull TextView totalInvitePeople,
      @NonNull TextView totalRewardText) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.anchorLayout = anchorLayout;
    this.container = container;
    this.inviteFaceLayout = inviteFaceLayout;
    this.inviteQqLayout = inviteQqLayout;
    this.inviteWechatLayout = inviteWechatLayout;
    this.recyclerView = recyclerView;
    this.rlTop = rlTop;
    this.scrollContainer = scrollContainer;
    this.toolbar = toolbar;
    this.totalInvitePeople = totalInvitePeople;
    this.totalRewardText = totalRewardText;
  }

  /**
   * Returns the field bind stored, so changes made through it show in the live view tree.
   */
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a given parent only supplies layout params, and attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.activity_invity, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvityBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so it can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump past the return to the error path, with id
    // still holding the view that was not found.
    missingId: {
      // Lookups run in declaration order, so with both anchor and toolbar absent the error names
      // anchor, the earlier one.
      id = R.id.anchor;
      // The generic lookup is cast to the declared type, so a view with this id but another class
      // throws ClassCastException instead of reaching the null check.
      TextView anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.anchor_layout;
      LinearLayout anchorLayout = ViewBindings.findChildViewById(rootView, id);
      if (anchorLayout == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.invite_face_layout;
      LinearLayout inviteFaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteFaceLayout == null) {
        break missingId;
      }

      id = R.id.invite_qq_layout;
      LinearLayout inviteQqLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteQqLayout == null) {
        break missingId;
      }

      id = R.id.invite_wechat_layout;
      LinearLayout inviteWechatLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteWechatLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      LinearLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_invite_people;
      TextView totalInvitePeople = ViewBindings.findChildViewById(rootView, id);
      if (totalInvitePeople == null) {
        break missingId;
      }

      id = R.id.total_reward_text;
      TextView totalRewardText = ViewBindings.findChildViewById(rootView, id);
      if (totalRewardText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; it is reached only after all twelve
      // lookups succeed.
      return new ActivityInvityBinding((LinearLayout) rootView, anchor, anchorLayout, container,
          inviteFaceLayout, inviteQqLayout, inviteWechatLayout, recyclerView, rlTop, scrollContainer,
          toolbar, totalInvitePeople, totalRewardText);
    }
    // The name comes back in package:type/entry form, e.g. ending in :id/total_reward_text when
    // the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
