/*
 * Binds the activity_course_shop_guide layout, whose FrameLayout root holds an app bar with a
 * collapsing toolbar, a coordinator layout, a tab layout with a view pager, several image and text
 * views, and custom views from other packages. inflate builds the tree and passes its root to
 * bind. bind resolves sixteen children by id in a fixed order and passes them with the root to the
 * private constructor. All sixteen must exist, or bind throws naming the first id not found.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.oblelio.views.ChangingFaces2;
import com.tellenix.ui.view.MyTabLayout;
import com.tellenix.ui.view.PressScaleImageButton;
import com.tellenix.ui.view.ShoppingBottomFunctionView;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCourseShopGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Space center1;

  @NonNull
  public final ChangingFaces2 changeFaces2;

  @NonNull
  public final CollapsingToolbarLayout collToolbarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final PressScaleImageButton ibBack1;

  @NonNull
  public final ImageView ibBack2;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final ShoppingBottomFunctionView shoppingBottomFunction;

  @NonNull
  public final MyTabLayout tabLayout;

  @NonNull
  public final TextView tvAudition;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Takes the root and the sixteen views by position; ibBack2, ivCover and ivShare are all
   * ImageView, and tvAudition and tvTitle are both TextView, so swapping two of them in the call
   * from bind would still compile but bind the wrong views.
   */
  private ActivityCourseShopGuideBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Space center1, @NonNull ChangingFaces2 changeFaces2,
      @NonNull CollapsingToolbarLayout collToolbarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull PressScaleImageButton ibBack1, @NonNull ImageView ibBack2, @NonNull ImageView ivCover,
      @NonNull ImageView ivShare, @NonNull LinearLayout llMain, @NonNull RelativeLayout rlTop,
      @NonNull ShoppingBottomFunctionView shoppingBottomFunction, @NonNull MyTabLayout tabLayout,
      @NonNull TextView tvAudition, @NonNull TextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.center1 = center1;
    this.changeFaces2 = changeFaces2;
    this.collToolbarLayout = collToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.ibBack1 = ibBack1;
    this.ibBack2 = ibBack2;
    this.ivCover = ivCover;
    this.ivShare = ivShare;
    this.llMain = llMain;
    this.rlTop = rlTop;
    this.shoppingBottomFunction = shoppingBottomFunction;
    this.tabLayout = tabLayout;
    this.tvAudition = tvAudition;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that was cast once in bind, the top of the tree that inflate
    // created.
    return rootView;
  }

  @NonNull
  public static ActivityCourseShopGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseShopGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with false returns the inflated root itself; with true it would return the parent,
    // which bind could not use as this layout's root.
    View root = inflater.inflate(R.layout.activity_course_shop_guide, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseShopGuideBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block works as a jump target: every failed lookup breaks to the shared error
    // path below, with id still holding the id just tried.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.center1;
      // Even a Space placeholder is a required entry; its absence fails the whole bind.
      Space center1 = (Space) ViewBindings.findChildViewById(rootView, id);
      if (center1 == null) {
        break missingId;
      }

      id = R.id.changeFaces2;
      // The cast assumes the view at changeFaces2 is a ChangingFaces2; a view of another class
      // under that id raises ClassCastException rather than the missing-id exception.
      ChangingFaces2 changeFaces2 = (ChangingFaces2) ViewBindings.findChildViewById(rootView, id);
      if (changeFaces2 == null) {
        break missingId;
      }

      id = R.id.coll_toolbar_layout;
      CollapsingToolbarLayout collToolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collToolbarLayout == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.ib_back1;
      // ib_back1 must be a PressScaleImageButton, while ib_back2 only needs to be an ImageView, so
      // the two back buttons are checked against different types.
      PressScaleImageButton ibBack1 = (PressScaleImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ibBack1 == null) {
        break missingId;
      }

      id = R.id.ib_back2;
      ImageView ibBack2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ibBack2 == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.shopping_bottom_function;
      ShoppingBottomFunctionView shoppingBottomFunction = (ShoppingBottomFunctionView) ViewBindings.findChildViewById(rootView, id);
      if (shoppingBottomFunction == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      MyTabLayout tabLayout = (MyTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_audition;
      TextView tvAudition = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAudition == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root cast requires the layout's top
      // view to be a FrameLayout.
      return new ActivityCourseShopGuideBinding((FrameLayout) rootView, appBar, center1,
          changeFaces2, collToolbarLayout, coordinatorLayout, ibBack1, ibBack2, ivCover, ivShare,
          llMain, rlTop, shoppingBottomFunction, tabLayout, tvAudition, tvTitle, viewPager);
    }
    // For example, if app_bar through ll_main are found but rl_top is not, id still equals
    // R.id.rl_top here and the exception message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
