/*
 * Gives typed access to a screen whose root is a ConstraintLayout and which has twenty-three
 * required children. They are two nested ConstraintLayouts, seven ArrowItemViews, four
 * SwitchItemViews, an EaseImageView, an ImageView, a title bar, six TextViews and one plain View.
 * Either inflate method builds the layout and passes its root to bind. bind resolves every child
 * by id in a fixed order and hands them all to the private constructor. If any one is absent, bind
 * stops at that id and throws a NullPointerException carrying its resource name, so a binding
 * object only exists when all twenty-three were found.
 */
package com.tellenix.ixbebex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.chat.common.widget.ArrowItemView;
import com.hyphenate.chat.common.widget.SwitchItemView;
import com.hyphenate.easeui.widget.EaseImageView;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.tellenix.ixbebex.chat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DemoActivityChatGroupDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so the root can be read but the reference
   * cannot be replaced.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clGroupInfo and clMember are ConstraintLayouts inside the root, not the root itself; the root
   * is held separately in rootView.
   */
  @NonNull
  public final ConstraintLayout clGroupInfo;

  @NonNull
  public final ConstraintLayout clMember;

  @NonNull
  public final SwitchItemView groupSlient;

  @NonNull
  public final ArrowItemView itemGroupClearHistory;

  @NonNull
  public final ArrowItemView itemGroupHistory;

  @NonNull
  public final ArrowItemView itemGroupIntroduction;

  @NonNull
  public final ArrowItemView itemGroupName;

  @NonNull
  public final SwitchItemView itemGroupNotDisturb;

  @NonNull
  public final ArrowItemView itemGroupNotice;

  @NonNull
  public final SwitchItemView itemGroupOffPush;

  @NonNull
  public final ArrowItemView itemGroupShareFile;

  @NonNull
  public final SwitchItemView itemGroupTop;

  @NonNull
  public final ArrowItemView itemMuteManage;

  @NonNull
  public final EaseImageView ivGroupAvatar;

  @NonNull
  public final ImageView ivGroupMemberRight;

  @NonNull
  public final EaseTitleBar titleBar;

  @NonNull
  public final TextView tvGroupIntroduction;

  @NonNull
  public final TextView tvGroupInvite;

  @NonNull
  public final TextView tvGroupMemberNum;

  @NonNull
  public final TextView tvGroupMemberTitle;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvGroupRefund;

  /**
   * Declared as plain View, so any view class placed at this id is accepted and no cast is made
   * for it in bind.
   */
  @NonNull
  public final View viewGroupDivider;

  /**
   * All twenty-four arguments are positional, and many share a type: seven ArrowItemView, four
   * SwitchItemView and six TextView. Swapping two of the same type still compiles but wires a
   * field to the wrong view. The parameter order must therefore match the argument list in bind
   * exactly.
   */
  private DemoActivityChatGroupDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGroupInfo, @NonNull ConstraintLayout clMember,
      @NonNull SwitchItemView groupSlient, @NonNull ArrowItemView itemGroupClearHistory,
      @NonNull ArrowItemView itemGroupHistory, @NonNull ArrowItemView itemGroupIntroduction,
      @NonNull ArrowItemView itemGroupName, @NonNull SwitchItemView itemGroupNotDisturb,
      @NonNull ArrowItemView itemGroupNotice, @NonNull SwitchItemView itemGroupOffPush,
      @NonNull ArrowItemView itemGroupShareFile, @NonNull SwitchItemView itemGroupTop,
      @NonNull ArrowItemView itemMuteManage, @NonNull EaseImageView ivGroupAvatar,
      @NonNull ImageView ivGroupMemberRight, @NonNull EaseTitleBar titleBar,
      @NonNull TextView tvGroupIntroduction, @NonNull TextView tvGroupInvite,
      @NonNull TextView tvGroupMemberNum, @NonNull TextView tvGroupMemberTitle,
      @NonNull TextView tvGroupName, @NonNull TextView tvGroupRefund,
      @NonNull View viewGroupDivider) {
    this.rootView = rootView;
    this.clGroupInfo = clGroupInfo;
    this.clMember = clMember;
    this.groupSlient = groupSlient;
    this.itemGroupClearHistory = itemGroupClearHistory;
    this.itemGroupHistory = itemGroupHistory;
    this.itemGroupIntroduction = itemGroupIntroduction;
    this.itemGroupName = itemGroupName;
    this.itemGroupNotDisturb = itemGroupNotDisturb;
    this.itemGroupNotice = itemGroupNotice;
    this.itemGroupOffPush = itemGroupOffPush;
    this.itemGroupShareFile = itemGroupShareFile;
    this.itemGroupTop = itemGroupTop;
    this.itemMuteManage = itemMuteManage;
    this.ivGroupAvatar = ivGroupAvatar;
    this.ivGroupMemberRight = ivGroupMemberRight;
    this.titleBar = titleBar;
    this.tvGroupIntroduction = tvGroupIntroduction;
    this.tvGroupInvite = tvGroupInvite;
    this.tvGroupMemberNum = tvGroupMemberNum;
    this.tvGroupMemberTitle = tvGroupMemberTitle;
    this.tvGroupName = tvGroupName;
    this.tvGroupRefund = tvGroupRefund;
    this.viewGroupDivider = viewGroupDivider;
  }

  /**
   * Returns ConstraintLayout rather than View, narrowing the ViewBinding signature so callers can
   * use layout methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityChatGroupDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently being looked up, for the error message.
    int id;
    // Lookups run in the same order as the constructor parameters. The first one that returns null
    // breaks out of the block, and none after it are attempted.
    missingId: {
      id = R.id.cl_group_info;
      // The cast ties this id to ConstraintLayout. A view of an unrelated class at that id throws
      // ClassCastException here, before any later lookup, instead of the missing-view error.
      ConstraintLayout clGroupInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clGroupInfo == null) {
        break missingId;
      }

      id = R.id.cl_member;
      ConstraintLayout clMember = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMember == null) {
        break missingId;
      }

      // Uses R.id.group_slient, so the name and spelling must match the layout's id exactly or
      // this lookup returns null and bind throws.
      id = R.id.group_slient;
      SwitchItemView groupSlient = (SwitchItemView) ViewBindings.findChildViewById(rootView, id);
      if (groupSlient == null) {
        break missingId;
      }

      id = R.id.item_group_clear_history;
      ArrowItemView itemGroupClearHistory =
          (ArrowItemView) ViewBindings.findChildViewById(rootView, id);
      if (itemGroupClearHistory == null) {
        break missingId;
      }

      id = R.id.item_group_history;
      ArrowItemView itemGroupHistory = (ArrowItemView) ViewBindings.findChildViewById(rootView, id);
      if (itemGroupHistory == null) {
        break missingId;
      }

      id = R.id.item_group_introduction;
      ArrowItemView itemGroupIntroduction =
          (ArrowItemView) ViewBindings.findChildViewById(rootView, id);
      if (itemGroupIntroduction == null) {
        break missingId;
      }

      id = R.id.item_group_name;
      ArrowItemView itemGroupName = (ArrowItemView) ViewBindings.findChildViewById(rootView, id);
      if (itemGroupName == null) {
        break missingId;
      }

      id = R.id.item_group_not_disturb;
      SwitchItemView itemGroupNotDisturb =
          (SwitchItemView) ViewBindings.findChildViewById(rootView, id);
      if (itemGroupNotDisturb == null) {
        break missingId;
      }

      id = R.id.item_group_notice;
      ArrowItemView itemGroupNotice = (ArrowItemView) ViewBindings.findChildViewById(rootView, id);
      if (itemGroupNotice == null) {
        break missingId;
      }

      id = R.id.item_group_off_push;
      SwitchItemView itemGroupOffPush =
          (SwitchItemView) ViewBindings.findChildViewById(rootView, id);
      if (itemGroupOffPush == null) {
        break missingId;
      }

      id = R.id.item_group_share_file;
      ArrowItemView itemGroupShareFile =
          (ArrowItemView) ViewBindings.findChildViewById(rootView, id);
      if (itemGroupShareFile == null) {
        break missingId;
      }

      id = R.id.item_group_top;
      SwitchItemView itemGroupTop = (SwitchItemView) ViewBindings.findChildViewById(rootView, id);
      if (itemGroupTop == null) {
        break missingId;
      }

      id = R.id.item_mute_manage;
      ArrowItemView itemMuteManage = (ArrowItemView) ViewBindings.findChildViewById(rootView, id);
      if (itemMuteManage == null) {
        break missingId;
      }

      // Cast to EaseImageView, unlike ivGroupMemberRight below, which is a plain ImageView; the
      // view at iv_group_avatar must be that class or a subclass of it.
      id = R.id.iv_group_avatar;
      EaseImageView ivGroupAvatar = (EaseImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGroupAvatar == null) {
        break missingId;
      }

      id = R.id.iv_group_member_right;
      ImageView ivGroupMemberRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGroupMemberRight == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = (EaseTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_group_introduction;
      TextView tvGroupIntroduction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGroupIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_group_invite;
      TextView tvGroupInvite = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGroupInvite == null) {
        break missingId;
      }

      id = R.id.tv_group_member_num;
      TextView tvGroupMemberNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGroupMemberNum == null) {
        break missingId;
      }

      id = R.id.tv_group_member_title;
      TextView tvGroupMemberTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGroupMemberTitle == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_group_refund;
      TextView tvGroupRefund = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGroupRefund == null) {
        break missingId;
      }

      id = R.id.view_group_divider;
      // No cast is needed because the field is a plain View, so only absence can fail this step.
      View viewGroupDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupDivider == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeeded, so every argument is non-null. The
      // root cast throws ClassCastException if bind was given a view that is not a
      // ConstraintLayout.
      return new DemoActivityChatGroupDetailBinding((ConstraintLayout) rootView, clGroupInfo,
          clMember, groupSlient, itemGroupClearHistory, itemGroupHistory, itemGroupIntroduction,
          itemGroupName, itemGroupNotDisturb, itemGroupNotice, itemGroupOffPush, itemGroupShareFile,
          itemGroupTop, itemMuteManage, ivGroupAvatar, ivGroupMemberRight, titleBar,
          tvGroupIntroduction, tvGroupInvite, tvGroupMemberNum, tvGroupMemberTitle, tvGroupName,
          tvGroupRefund, viewGroupDivider);
    }
    // id holds the last id assigned, which is the one whose lookup returned null. For example, if
    // cl_group_info and cl_member are found but group_slient is not, the message names
    // group_slient. Nothing later in the order is checked, so further absent views are not
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DemoActivityChatGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent and leaves it detached, so the root's layout params are not
    // made for any parent; placing the root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityChatGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflate would otherwise return parent rather than
    // the layout root, and bind must search from the layout root. Passing parent still makes the
    // inflater give the root layout params suited to that parent.
    View root = inflater.inflate(R.layout.demo_activity_chat_group_detail, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after addView, so when attaching, the root is already inside parent by the time
    // bind checks its children, even if bind then throws.
    return bind(root);
  }
}
