/*
 * Binds the tiku_topic_vip_desc_activity layout. inflate builds the view tree and hands its root
 * to bind, which looks up thirty-three child views by id. Only if every one is found does bind
 * pass them, with the root, to the private constructor. The result holds one public final
 * reference per child, so callers reach views without their own lookups. The root must be a
 * ConstraintLayout, and each child must have the type it is cast to.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sunfusheng.marqueeview.MarqueeView;
import com.tellenix.ui.view.CircleImageView;
import com.tellenix.view.StateBar;
import com.tellenix.view.TitleBar;
import com.tellenix.view.pagestate.PageStateView;
import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, since the constructor is private. All fields are final, so a
 * binding's references do not change after construction.
 */
public final class TikuTopicVipDescActivityBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is filled from bind's lookup of the matching id and is never null,
   * because bind throws before constructing if any lookup returns null.
   */
  @NonNull
  public final TextView activationCode;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ConstraintLayout clAnswerBoard;

  @NonNull
  public final ConstraintLayout clGaopingkaodian;

  @NonNull
  public final ConstraintLayout clLinianzhenti;

  @NonNull
  public final ConstraintLayout clMonikaoshi;

  @NonNull
  public final ConstraintLayout clPowerUp;

  @NonNull
  public final LinearLayout descTextLayout;

  @NonNull
  public final ConstraintLayout iconLayout;

  @NonNull
  public final ImageView ivAnswerBoard;

  @NonNull
  public final ImageView ivGaopingkaodian;

  @NonNull
  public final ImageView ivLinianzhenti;

  @NonNull
  public final ImageView ivMonikaoshi;

  @NonNull
  public final ImageView ivPowerUp;

  /**
   * The view with id iv_user_icon must be a CircleImageView or a subclass, or the cast in bind
   * throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivUserIcon;

  @NonNull
  public final ImageView line1;

  @NonNull
  public final ImageView line2;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final LinearLayout marqueeViewLayout;

  @NonNull
  public final PageStateView pageState;

  @NonNull
  public final RelativeLayout payLayout;

  /**
   * The id recycler_view is searched only under this binding's root, so another layout using the
   * same id name does not interfere.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateBar stateBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAnswerBoard;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvGaopingkaodian;

  @NonNull
  public final TextView tvLinianzhenti;

  @NonNull
  public final TextView tvMonikaoshi;

  @NonNull
  public final TextView tvPowerUp;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserVipDesc;

  /**
   * Takes views already resolved and checked by bind and does no lookups of its own. Arguments
   * match by position, and neighbours often share a type, such as the five ConstraintLayouts in a
   * row. A swapped argument in bind's return statement would therefore still compile.
   */
  private TikuTopicVipDescActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activationCode, @NonNull Button btnPay,
      @NonNull ConstraintLayout clAnswerBoard, @NonNull ConstraintLayout clGaopingkaodian,
      @NonNull ConstraintLayout clLinianzhenti, @NonNull ConstraintLayout clMonikaoshi,
      @NonNull ConstraintLayout clPowerUp, @NonNull LinearLayout descTextLayout,
      @NonNull ConstraintLayout iconLayout, @NonNull ImageView ivAnswerBoard,
      @NonNull ImageView ivGaopingkaodian, @NonNull ImageView ivLinianzhenti,
      @NonNull ImageView ivMonikaoshi, @NonNull ImageView ivPowerUp,
      @NonNull CircleImageView ivUserIcon, @NonNull ImageView line1, @NonNull ImageView line2,
      @NonNull MarqueeView marqueeView, @NonNull LinearLayout marqueeViewLayout,
      @NonNull PageStateView pageState, @NonNull RelativeLayout payLayout,
      @NonNull RecyclerView recyclerView, @NonNull StateBar stateBar, @NonNull TitleBar titleBar,
      @NonNull TextView tvAnswerBoard, @NonNull TextView tvDesc1, @NonNull TextView tvDesc2,
      @NonNull TextView tvGaopingkaodian, @NonNull TextView tvLinianzhenti,
      @NonNull TextView tvMonikaoshi, @NonNull TextView tvPowerUp, @NonNull TextView tvUserName,
      @NonNull TextView tvUserVipDesc) {
    this.rootView = rootView;
    this.activationCode = activationCode;
    this.btnPay = btnPay;
    this.clAnswerBoard = clAnswerBoard;
    this.clGaopingkaodian = clGaopingkaodian;
    this.clLinianzhenti = clLinianzhenti;
    this.clMonikaoshi = clMonikaoshi;
    this.clPowerUp = clPowerUp;
    this.descTextLayout = descTextLayout;
    this.iconLayout = iconLayout;
    this.ivAnswerBoard = ivAnswerBoard;
    this.ivGaopingkaodian = ivGaopingkaodian;
    this.ivLinianzhenti = ivLinianzhenti;
    this.ivMonikaoshi = ivMonikaoshi;
    this.ivPowerUp = ivPowerUp;
    this.ivUserIcon = ivUserIcon;
    this.line1 = line1;
    this.line2 = line2;
    this.marqueeView = marqueeView;
    this.marqueeViewLayout = marqueeViewLayout;
    this.pageState = pageState;
    this.payLayout = payLayout;
    this.recyclerView = recyclerView;
    this.stateBar = stateBar;
    this.titleBar = titleBar;
    this.tvAnswerBoard = tvAnswerBoard;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvGaopingkaodian = tvGaopingkaodian;
    this.tvLinianzhenti = tvLinianzhenti;
    this.tvMonikaoshi = tvMonikaoshi;
    this.tvPowerUp = tvPowerUp;
    this.tvUserName = tvUserName;
    this.tvUserVipDesc = tvUserVipDesc;
  }

  /**
   * Returns the same root instance that bind received, which is the view to display or attach to a
   * parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no layout params for the root, and nothing is attached.
   */
  @NonNull
  public static TikuTopicVipDescActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuTopicVipDescActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. The parent only supplies layout
    // params, and attaching here would make inflate return the parent instead of the layout's own
    // root.
    View root = inflater.inflate(R.layout.tiku_topic_vip_desc_activity, parent, false);
    // Attaching by hand keeps the inflated root as the value given to bind. A true attachToParent
    // needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout holding all thirty-three ids, whether
   * it came from inflate or from elsewhere.
   */
  @NonNull
  public static TikuTopicVipDescActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The label shares the name missingId with the String declared after the block, but Java keeps
    // labels and variables apart, so they do not clash. Each lookup writes id before testing, so
    // after any break, id holds the id of the lookup that failed.
    missingId: {
      id = R.id.activation_code;
      // findChildViewById searches the root's descendants for the id and gives null when none
      // matches. A null casts without error, while a view of the wrong type throws
      // ClassCastException here, before the null test.
      TextView activationCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (activationCode == null) {
        break missingId;
      }

      // Lookups run in order and stop at the first null. If both btn_pay and title_bar are absent,
      // the break here leaves id as R.id.btn_pay. title_bar is never searched, so only btn_pay is
      // reported.
      id = R.id.btn_pay;
      Button btnPay = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.cl_answer_board;
      ConstraintLayout clAnswerBoard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAnswerBoard == null) {
        break missingId;
      }

      id = R.id.cl_gaopingkaodian;
      ConstraintLayout clGaopingkaodian = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clGaopingkaodian == null) {
        break missingId;
      }

      id = R.id.cl_linianzhenti;
      ConstraintLayout clLinianzhenti = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clLinianzhenti == null) {
        break missingId;
      }

      id = R.id.cl_monikaoshi;
      ConstraintLayout clMonikaoshi = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMonikaoshi == null) {
        break missingId;
      }

      id = R.id.cl_power_up;
      ConstraintLayout clPowerUp = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPowerUp == null) {
        break missingId;
      }

      // descTextLayout must be a LinearLayout and payLayout a RelativeLayout. Changing a
      // container's type needs the field, the constructor parameter and this cast changed
      // together.
      id = R.id.desc_text_layout;
      LinearLayout descTextLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (descTextLayout == null) {
        break missingId;
      }

      id = R.id.icon_layout;
      ConstraintLayout iconLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.iv_answer_board;
      ImageView ivAnswerBoard = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerBoard == null) {
        break missingId;
      }

      id = R.id.iv_gaopingkaodian;
      ImageView ivGaopingkaodian = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGaopingkaodian == null) {
        break missingId;
      }

      id = R.id.iv_linianzhenti;
      ImageView ivLinianzhenti = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLinianzhenti == null) {
        break missingId;
      }

      id = R.id.iv_monikaoshi;
      ImageView ivMonikaoshi = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMonikaoshi == null) {
        break missingId;
      }

      id = R.id.iv_power_up;
      ImageView ivPowerUp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPowerUp == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      CircleImageView ivUserIcon = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.line_1;
      ImageView line1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      ImageView line2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.marquee_view;
      MarqueeView marqueeView = (MarqueeView) ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.marquee_view_layout;
      LinearLayout marqueeViewLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (marqueeViewLayout == null) {
        break missingId;
      }

      id = R.id.page_state;
      // Custom views such as PageStateView, StateBar and TitleBar are checked the same way as
      // platform widgets: only their id and type matter here.
      PageStateView pageState = (PageStateView) ViewBindings.findChildViewById(rootView, id);
      if (pageState == null) {
        break missingId;
      }

      id = R.id.pay_layout;
      RelativeLayout payLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.state_bar;
      StateBar stateBar = (StateBar) ViewBindings.findChildViewById(rootView, id);
      if (stateBar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_answer_board;
      TextView tvAnswerBoard = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerBoard == null) {
        break missingId;
      }

      id = R.id.tv_desc_1;
      TextView tvDesc1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_desc_2;
      TextView tvDesc2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_gaopingkaodian;
      TextView tvGaopingkaodian = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGaopingkaodian == null) {
        break missingId;
      }

      id = R.id.tv_linianzhenti;
      TextView tvLinianzhenti = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLinianzhenti == null) {
        break missingId;
      }

      id = R.id.tv_monikaoshi;
      TextView tvMonikaoshi = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMonikaoshi == null) {
        break missingId;
      }

      id = R.id.tv_power_up;
      TextView tvPowerUp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPowerUp == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // This is the last lookup; getting past its test means all thirty-three views were found.
      id = R.id.tv_user_vip_desc;
      TextView tvUserVipDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserVipDesc == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only now, after all children were found. A root of
      // the wrong type therefore shows up as ClassCastException only when no child is missing.
      return new TikuTopicVipDescActivityBinding((ConstraintLayout) rootView, activationCode, btnPay,
          clAnswerBoard, clGaopingkaodian, clLinianzhenti, clMonikaoshi, clPowerUp,
          descTextLayout, iconLayout, ivAnswerBoard, ivGaopingkaodian, ivLinianzhenti, ivMonikaoshi,
          ivPowerUp, ivUserIcon, line1, line2, marqueeView, marqueeViewLayout, pageState, payLayout,
          recyclerView, stateBar, titleBar, tvAnswerBoard, tvDesc1, tvDesc2, tvGaopingkaodian,
          tvLinianzhenti, tvMonikaoshi, tvPowerUp, tvUserName, tvUserVipDesc);
    }
    // getResourceName turns the numeric id into a full name in package:type/entry form, for
    // example one ending in id/btn_pay, so the message names the view rather than a raw number. It
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
