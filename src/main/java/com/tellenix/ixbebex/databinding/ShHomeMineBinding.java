/*
 * Binds the sh_home_mine layout, which has a FrameLayout root, to fourteen typed references. Two
 * of them are bindings of included layouts rather than views. inflate hands the created root to
 * bind. bind checks each id in turn inside a labeled block, wraps mine_bottom and mine_top in
 * their own bindings as it reaches them, and constructs the object only if every lookup succeeds.
 * A failed lookup exits the block with id set to the missing view, which is reported by resource
 * name in a NullPointerException.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.contract.widget.SpecialHeightImageView;
import com.tellenix.ui.view.PressScaleImageButton;
import com.tellenix.ixbebex.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Fields are public and final, so callers read views directly. The root stays private behind
 * getRoot.
 */
public final class ShHomeMineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SpecialHeightImageView ivInvite;

  @NonNull
  public final PressScaleImageButton ivMessage;

  @NonNull
  public final PressScaleImageButton ivSetting;

  @NonNull
  public final LinearLayout middleContainer;

  /**
   * Binding for the included layout under mine_bottom. Its inner views are reached through its own
   * fields, not through this class.
   */
  @NonNull
  public final AppMineBottomBinding mineBottom;

  /**
   * Binding for the included layout under mine_top, built in bind just after mine_bottom.
   */
  @NonNull
  public final AppMineTopBinding mineTop;

  @NonNull
  public final TextView myOrder;

  @NonNull
  public final LinearLayout rankContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView todayDuration;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final LinearLayout topBarLayout;

  @NonNull
  public final TextView totalDay;

  @NonNull
  public final TextView tvChatService;

  /**
   * Parameter order mirrors the field assignments. Several parameters share the TextView,
   * LinearLayout or PressScaleImageButton types, so a swapped argument would compile yet point a
   * field at the wrong view.
   */
  private ShHomeMineBinding(@NonNull FrameLayout rootView,
      @NonNull SpecialHeightImageView ivInvite, @NonNull PressScaleImageButton ivMessage,
      @NonNull PressScaleImageButton ivSetting, @NonNull LinearLayout middleContainer,
      @NonNull AppMineBottomBinding mineBottom, @NonNull AppMineTopBinding mineTop,
      @NonNull TextView myOrder, @NonNull LinearLayout rankContainer,
      @NonNull NestedScrollView scrollView, @NonNull TextView todayDuration,
      @NonNull ConstraintLayout toolBar, @NonNull LinearLayout topBarLayout,
      @NonNull TextView totalDay, @NonNull TextView tvChatService) {
    this.rootView = rootView;
    this.ivInvite = ivInvite;
    this.ivMessage = ivMessage;
    this.ivSetting = ivSetting;
    this.middleContainer = middleContainer;
    this.mineBottom = mineBottom;
    this.mineTop = mineTop;
    this.myOrder = myOrder;
    this.rankContainer = rankContainer;
    this.scrollView = scrollView;
    this.todayDuration = todayDuration;
    this.toolBar = toolBar;
    this.topBarLayout = topBarLayout;
    this.totalDay = totalDay;
    this.tvChatService = tvChatService;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShHomeMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from its XML until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShHomeMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root; parent is passed only so the
    // root's layout params match it.
    View root = inflater.inflate(R.layout.sh_home_mine, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShHomeMineBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so that after a break it still names the view that was not
    // found.
    int id;
    // Example: if iv_invite and iv_message are found but iv_setting is not, the block is left with
    // id equal to R.id.iv_setting, and the message ends with a name of the form
    // package:id/iv_setting.
    missingId: {
      id = R.id.iv_invite;
      SpecialHeightImageView ivInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivInvite == null) {
        break missingId;
      }

      id = R.id.iv_message;
      PressScaleImageButton ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      PressScaleImageButton ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.middle_container;
      LinearLayout middleContainer = ViewBindings.findChildViewById(rootView, id);
      if (middleContainer == null) {
        break missingId;
      }

      id = R.id.mine_bottom;
      View mineBottom = ViewBindings.findChildViewById(rootView, id);
      if (mineBottom == null) {
        break missingId;
      }
      // Any exception from AppMineBottomBinding.bind propagates out of this call before later ids,
      // such as mine_top, are checked.
      AppMineBottomBinding binding_mineBottom = AppMineBottomBinding.bind(mineBottom);

      id = R.id.mine_top;
      View mineTop = ViewBindings.findChildViewById(rootView, id);
      if (mineTop == null) {
        break missingId;
      }
      // Same as mine_bottom: the include is found as a plain View, then bound. A failure inside it
      // stops this bind.
      AppMineTopBinding binding_mineTop = AppMineTopBinding.bind(mineTop);

      id = R.id.my_order;
      TextView myOrder = ViewBindings.findChildViewById(rootView, id);
      if (myOrder == null) {
        break missingId;
      }

      id = R.id.rank_container;
      LinearLayout rankContainer = ViewBindings.findChildViewById(rootView, id);
      if (rankContainer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.today_duration;
      TextView todayDuration = ViewBindings.findChildViewById(rootView, id);
      if (todayDuration == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      ConstraintLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.top_bar_layout;
      LinearLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      id = R.id.total_day;
      TextView totalDay = ViewBindings.findChildViewById(rootView, id);
      if (totalDay == null) {
        break missingId;
      }

      id = R.id.tv_chat_service;
      TextView tvChatService = ViewBindings.findChildViewById(rootView, id);
      if (tvChatService == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast throws ClassCastException if
      // the root is not a FrameLayout.
      return new ShHomeMineBinding((FrameLayout) rootView, ivInvite, ivMessage, ivSetting,
          middleContainer, binding_mineBottom, binding_mineTop, myOrder, rankContainer, scrollView,
          todayDuration, toolBar, topBarLayout, totalDay, tvChatService);
    }
    // getResourceName turns the failing numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
