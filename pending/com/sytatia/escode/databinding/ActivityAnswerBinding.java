/*
 * Wraps the answer screen's layout, whose root is a LinearLayout, and exposes its nineteen named
 * child views as final fields, so callers reach them without their own lookups. Either inflate
 * overload turns the activity_answer layout into a view tree and hands it to bind. Bind resolves
 * every child id in a fixed order and builds the holder only if all of them exist. The holder
 * keeps no other state, and getRoot returns the root view that bind was given, ready to be set as
 * content or added to a parent.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.oblelio.views.ChangingFaces2;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and set once in the private constructor, so an instance always holds the
 * same views; to bind a fresh tree, call bind or inflate again.
 */
public final class ActivityAnswerBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the view it receives to this type, so a layout whose
   * root is something else fails with ClassCastException inside bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ChangingFaces2 changeFaces2;

  @NonNull
  public final CollapsingToolbarLayout clLayout;

  @NonNull
  public final EditText etSearchQuestions;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final NestedScrollView nsAnswer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FrameLayout tbAnswerBackground;

  @NonNull
  public final TextView tvAnswerTitle;

  @NonNull
  public final TextView tvAsk;

  @NonNull
  public final TextView tvAskQuestion;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMyFavorites;

  @NonNull
  public final TextView tvMyQuestion;

  @NonNull
  public final TextView tvSearchQuestion;

  @NonNull
  public final ViewPager vpAnswer;

  /**
   * Private, so the only way in is through bind, which checks that none of these arguments is
   * null.
   */
  private ActivityAnswerBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ChangingFaces2 changeFaces2, @NonNull CollapsingToolbarLayout clLayout,
      @NonNull EditText etSearchQuestions, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4, @NonNull ImageView ivBack, @NonNull LinearLayout llHeader,
      @NonNull NestedScrollView nsAnswer, @NonNull TabLayout tabLayout,
      @NonNull FrameLayout tbAnswerBackground, @NonNull TextView tvAnswerTitle,
      @NonNull TextView tvAsk, @NonNull TextView tvAskQuestion, @NonNull TextView tvHint,
      @NonNull TextView tvMyFavorites, @NonNull TextView tvMyQuestion,
      @NonNull TextView tvSearchQuestion, @NonNull ViewPager vpAnswer) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.changeFaces2 = changeFaces2;
    this.clLayout = clLayout;
    this.etSearchQuestions = etSearchQuestions;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.ivBack = ivBack;
    this.llHeader = llHeader;
    this.nsAnswer = nsAnswer;
    this.tabLayout = tabLayout;
    this.tbAnswerBackground = tbAnswerBackground;
    this.tvAnswerTitle = tvAnswerTitle;
    this.tvAsk = tvAsk;
    this.tvAskQuestion = tvAskQuestion;
    this.tvHint = tvHint;
    this.tvMyFavorites = tvMyFavorites;
    this.tvMyQuestion = tvMyQuestion;
    this.tvSearchQuestion = tvSearchQuestion;
    this.vpAnswer = vpAnswer;
  }

  @NonNull
  public static ActivityAnswerBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each lookup runs in order and breaks out at the first null, so the constructor below is
    // reached only when all nineteen views were found; if several are missing, only the first in
    // this order is reported.
    missingId: {
      id = R.id.appbar;
      // Each cast relies on the layout: if the id belongs to a view of another class, a
      // ClassCastException is thrown instead of the missing-view error.
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.changeFaces2;
      ChangingFaces2 changeFaces2 = (ChangingFaces2) ViewBindings.findChildViewById(rootView, id);
      if (changeFaces2 == null) {
        break missingId;
      }

      id = R.id.cl_layout;
      CollapsingToolbarLayout clLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.et_search_questions;
      EditText etSearchQuestions = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearchQuestions == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ns_answer;
      NestedScrollView nsAnswer = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nsAnswer == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tb_answer_background;
      FrameLayout tbAnswerBackground = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (tbAnswerBackground == null) {
        break missingId;
      }

      id = R.id.tv_answer_title;
      TextView tvAnswerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerTitle == null) {
        break missingId;
      }

      id = R.id.tv_ask;
      TextView tvAsk = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAsk == null) {
        break missingId;
      }

      id = R.id.tv_ask_question;
      TextView tvAskQuestion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAskQuestion == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_my_favorites;
      TextView tvMyFavorites = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMyFavorites == null) {
        break missingId;
      }

      id = R.id.tv_my_question;
      TextView tvMyQuestion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMyQuestion == null) {
        break missingId;
      }

      id = R.id.tv_search_question;
      TextView tvSearchQuestion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSearchQuestion == null) {
        break missingId;
      }

      id = R.id.vp_answer;
      ViewPager vpAnswer = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpAnswer == null) {
        break missingId;
      }

      return new ActivityAnswerBinding((LinearLayout) rootView, appbar, changeFaces2, clLayout,
          etSearchQuestions, guideline3, guideline4, ivBack, llHeader, nsAnswer, tabLayout,
          tbAnswerBackground, tvAnswerTitle, tvAsk, tvAskQuestion, tvHint, tvMyFavorites,
          tvMyQuestion, tvSearchQuestion, vpAnswer);
    }
    // Example: if the layout lacks tabLayout, the nine lookups before it succeed and id still
    // equals R.id.tabLayout, so the message ends with that id's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Builds a detached tree: with no parent, the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params for the root; attaching is
    // left false here and done below, so bind always receives the layout root itself.
    View root = inflater.inflate(R.layout.activity_answer, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException; the view is
      // added before bind runs, so if bind then fails, the incomplete tree is already in the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
