/*
 * Wraps the root LinearLayout of layout activity_skill_exam and nine child views, found once by id
 * and kept in final fields so callers never search the tree again. Either inflate overload builds
 * the tree and hands it to bind, which resolves the children in a fixed order. bind calls the
 * private constructor only when all nine are found; otherwise it throws, naming the first id that
 * was absent. getRoot returns the same root on every call, so one instance belongs to one inflated
 * tree.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.flyco.tablayout.SlidingTabLayout;
import com.oblelio.views.StateFrameLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySkillExamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnLast;

  @NonNull
  public final QMUIRoundButton btnNext;

  @NonNull
  public final QMUIRoundButton btnSubmit;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SlidingTabLayout slidingtablayout;

  @NonNull
  public final StateFrameLayout stateFramelayout;

  @NonNull
  public final TextView testVideo;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so instances come only from bind after every view has been checked non-null; that
   * check is what lets the fields skip null checks.
   */
  private ActivitySkillExamBinding(@NonNull LinearLayout rootView, @NonNull QMUIRoundButton btnLast,
      @NonNull QMUIRoundButton btnNext, @NonNull QMUIRoundButton btnSubmit,
      @NonNull ImageView ivBack, @NonNull SlidingTabLayout slidingtablayout,
      @NonNull StateFrameLayout stateFramelayout, @NonNull TextView testVideo,
      @NonNull TextView tvScore, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnLast = btnLast;
    this.btnNext = btnNext;
    this.btnSubmit = btnSubmit;
    this.ivBack = ivBack;
    this.slidingtablayout = slidingtablayout;
    this.stateFramelayout = stateFramelayout;
    this.testVideo = testVideo;
    this.tvScore = tvScore;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkillExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkillExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false, so the inflater only uses parent for layout params and attaching is left to
    // the caller's flag below. With attachToParent true, parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_skill_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkillExamBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor, and id always holds the
    // id last tried, so the code after the block knows which view was missing. Example: if
    // btn_last and btn_next resolve but btn_submit does not, id equals R.id.btn_submit and the
    // remaining lookups never run.
    missingId: {
      id = R.id.btn_last;
      QMUIRoundButton btnLast = (QMUIRoundButton) ViewBindings.findChildViewById(rootView, id);
      if (btnLast == null) {
        break missingId;
      }

      id = R.id.btn_next;
      QMUIRoundButton btnNext = (QMUIRoundButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      QMUIRoundButton btnSubmit = (QMUIRoundButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.slidingtablayout;
      SlidingTabLayout slidingtablayout = (SlidingTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (slidingtablayout == null) {
        break missingId;
      }

      id = R.id.state_framelayout;
      StateFrameLayout stateFramelayout = (StateFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateFramelayout == null) {
        break missingId;
      }

      id = R.id.test_video;
      TextView testVideo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (testVideo == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivitySkillExamBinding((LinearLayout) rootView, btnLast, btnNext, btnSubmit,
          ivBack, slidingtablayout, stateFramelayout, testVideo, tvScore, viewpager);
    }
    // Turns the numeric id into its package-qualified resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
