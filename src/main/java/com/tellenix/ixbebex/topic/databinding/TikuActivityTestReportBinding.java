/*
 * Binds the views of the tiku_activity_test_report layout to twenty-two typed fields under a
 * ConstraintLayout root. Inflation goes through inflate, which passes the new root to bind. bind
 * resolves each child in a fixed order, including ones nested inside inner ConstraintLayouts, and
 * packs them into one instance whose fields are never reassigned. Binding either returns a
 * complete instance or throws a NullPointerException naming the first id it could not find.
 * Partial bindings are never produced.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tellenix.ui.view.PressScaleImageButton;
import com.tellenix.view.pagestate.PageStateView;
import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TikuActivityTestReportBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot. Its ConstraintLayout type depends on the cast made in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnAllAnalysis;

  @NonNull
  public final QMUIRoundButton btnWrongAnalysis;

  /**
   * This field and clTestDesc are inner ConstraintLayouts. Other bound views may sit inside them,
   * so the fields here form a flat list regardless of nesting.
   */
  @NonNull
  public final ConstraintLayout clScoreLayout;

  @NonNull
  public final ConstraintLayout clTestDesc;

  @NonNull
  public final PressScaleImageButton ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Guideline scoreGuideline;

  /**
   * Despite its name, this field holds a PageStateView, because bind looks up state_frame_layout
   * as that type.
   */
  @NonNull
  public final PageStateView stateFrameLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvAnswerRight;

  @NonNull
  public final TextView tvAnswerWrong;

  @NonNull
  public final TextView tvConsuming;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvGoal;

  @NonNull
  public final TextView tvHasNotAnswer;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreTotal;

  @NonNull
  public final TextView tvSubmitTime;

  @NonNull
  public final TextView tvTestTitle;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopicCard;

  /**
   * The private constructor takes twenty-three positional arguments, mostly TextView. Any change
   * to the field list must keep this order and the call at the end of bind in step, since a swap
   * of same-typed arguments still compiles.
   */
  private TikuActivityTestReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton btnAllAnalysis, @NonNull QMUIRoundButton btnWrongAnalysis,
      @NonNull ConstraintLayout clScoreLayout, @NonNull ConstraintLayout clTestDesc,
      @NonNull PressScaleImageButton ivBack, @NonNull RecyclerView recyclerView,
      @NonNull Guideline scoreGuideline, @NonNull PageStateView stateFrameLayout,
      @NonNull Toolbar toolBar, @NonNull TextView tvAnswerRight, @NonNull TextView tvAnswerWrong,
      @NonNull TextView tvConsuming, @NonNull TextView tvDuration, @NonNull TextView tvGoal,
      @NonNull TextView tvHasNotAnswer, @NonNull TextView tvScore, @NonNull TextView tvScoreTotal,
      @NonNull TextView tvSubmitTime, @NonNull TextView tvTestTitle, @NonNull TextView tvTips,
      @NonNull TextView tvTitle, @NonNull TextView tvTopicCard) {
    this.rootView = rootView;
    this.btnAllAnalysis = btnAllAnalysis;
    this.btnWrongAnalysis = btnWrongAnalysis;
    this.clScoreLayout = clScoreLayout;
    this.clTestDesc = clTestDesc;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.scoreGuideline = scoreGuideline;
    this.stateFrameLayout = stateFrameLayout;
    this.toolBar = toolBar;
    this.tvAnswerRight = tvAnswerRight;
    this.tvAnswerWrong = tvAnswerWrong;
    this.tvConsuming = tvConsuming;
    this.tvDuration = tvDuration;
    this.tvGoal = tvGoal;
    this.tvHasNotAnswer = tvHasNotAnswer;
    this.tvScore = tvScore;
    this.tvScoreTotal = tvScoreTotal;
    this.tvSubmitTime = tvSubmitTime;
    this.tvTestTitle = tvTestTitle;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvTopicCard = tvTopicCard;
  }

  /**
   * Returns the ConstraintLayout handed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller decides where the root goes.
   */
  @NonNull
  public static TikuActivityTestReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuActivityTestReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build matching layout params, while attachToRoot stays
    // false so the root is added below only on request.
    View root = inflater.inflate(R.layout.tiku_activity_test_report, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuActivityTestReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run top to bottom, and each one overwrites id before searching. A break therefore
    // always carries the id of the view that was just missed.
    missingId: {
      id = R.id.btn_all_analysis;
      QMUIRoundButton btnAllAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (btnAllAnalysis == null) {
        break missingId;
      }

      id = R.id.btn_wrong_analysis;
      QMUIRoundButton btnWrongAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (btnWrongAnalysis == null) {
        break missingId;
      }

      id = R.id.cl_score_layout;
      // findChildViewById searches the views below the root at any depth, so children of the inner
      // layouts such as the score texts are still found from rootView.
      ConstraintLayout clScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (clScoreLayout == null) {
        break missingId;
      }

      id = R.id.cl_test_desc;
      ConstraintLayout clTestDesc = ViewBindings.findChildViewById(rootView, id);
      if (clTestDesc == null) {
        break missingId;
      }

      id = R.id.iv_back;
      PressScaleImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The RecyclerView is only located here. Its adapter and layout manager are not set by this
      // class.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.score_guideline;
      Guideline scoreGuideline = ViewBindings.findChildViewById(rootView, id);
      if (scoreGuideline == null) {
        break missingId;
      }

      id = R.id.state_frame_layout;
      PageStateView stateFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateFrameLayout == null) {
        break missingId;
      }

      // R.id.tool_bar is the same constant the test description binding uses, since ids are shared
      // by name across layouts. The lookup searches only this root, so the two never clash.
      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_answer_right;
      TextView tvAnswerRight = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerRight == null) {
        break missingId;
      }

      id = R.id.tv_answer_wrong;
      TextView tvAnswerWrong = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerWrong == null) {
        break missingId;
      }

      id = R.id.tv_consuming;
      TextView tvConsuming = ViewBindings.findChildViewById(rootView, id);
      if (tvConsuming == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_goal;
      TextView tvGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvGoal == null) {
        break missingId;
      }

      id = R.id.tv_has_not_answer;
      TextView tvHasNotAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvHasNotAnswer == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_score_total;
      TextView tvScoreTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTotal == null) {
        break missingId;
      }

      id = R.id.tv_submit_time;
      TextView tvSubmitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitTime == null) {
        break missingId;
      }

      id = R.id.tv_test_title;
      TextView tvTestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTestTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic_card;
      TextView tvTopicCard = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicCard == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed. The cast requires the layout's root
      // element to be a ConstraintLayout, and otherwise throws a ClassCastException.
      return new TikuActivityTestReportBinding((ConstraintLayout) rootView, btnAllAnalysis,
          btnWrongAnalysis, clScoreLayout, clTestDesc, ivBack, recyclerView, scoreGuideline,
          stateFrameLayout, toolBar, tvAnswerRight, tvAnswerWrong, tvConsuming, tvDuration, tvGoal,
          tvHasNotAnswer, tvScore, tvScoreTotal, tvSubmitTime, tvTestTitle, tvTips, tvTitle,
          tvTopicCard);
    }
    // The message holds the full resource name in the form package:type/entry. For example, if
    // tv_goal and tv_tips are both absent, only tv_goal is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
