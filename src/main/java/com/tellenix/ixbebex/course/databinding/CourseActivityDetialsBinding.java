/*
 * Gathers the twelve child views of the course_activity_detials layout into final fields under a
 * ConstraintLayout root; they include an AppBarLayout, a MagicIndicator and a ViewPager2. The
 * inflate overloads create the layout and hand its root to bind, which resolves each child by ID
 * and builds the binding only when all twelve are found. A missing child stops the scan and raises
 * a NullPointerException carrying that ID's resource name. Callers use getRoot for the content
 * view and the public fields for the children.
 */
package com.tellenix.ixbebex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.google.android.material.appbar.AppBarLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.tellenix.view.TitleBar;
import com.tellenix.view.pagestate.PageStateView;
import com.tellenix.ixbebex.course.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CourseActivityDetialsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clDetailsDesc;

  @NonNull
  public final ConstraintLayout clFunctionLayout;

  @NonNull
  public final PageStateView stateFrameLayout;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final TitleBar toolBar;

  @NonNull
  public final QMUIAlphaTextView tvAgreement;

  @NonNull
  public final TextView tvDetailsDesc;

  @NonNull
  public final TextView tvSkillExam;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vCenter;

  @NonNull
  public final ViewPager2 viewPager;

  private CourseActivityDetialsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout clDetailsDesc,
      @NonNull ConstraintLayout clFunctionLayout, @NonNull PageStateView stateFrameLayout,
      @NonNull MagicIndicator tabLayout, @NonNull TitleBar toolBar,
      @NonNull QMUIAlphaTextView tvAgreement, @NonNull TextView tvDetailsDesc,
      @NonNull TextView tvSkillExam, @NonNull TextView tvTitle, @NonNull View vCenter,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clDetailsDesc = clDetailsDesc;
    this.clFunctionLayout = clFunctionLayout;
    this.stateFrameLayout = stateFrameLayout;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.tvAgreement = tvAgreement;
    this.tvDetailsDesc = tvDetailsDesc;
    this.tvSkillExam = tvSkillExam;
    this.tvTitle = tvTitle;
    this.vCenter = vCenter;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseActivityDetialsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can report its resource name.
    int id;
    // The labeled block gives every miss one shared exit: break jumps past the return to the code
    // that reports id.
    missingId: {
      // Lookups run in alphabetical ID order, so when several views are absent only the first in
      // this order is reported. For example, missing both app_bar and view_pager yields a message
      // naming app_bar.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cl_details_desc;
      ConstraintLayout clDetailsDesc = ViewBindings.findChildViewById(rootView, id);
      if (clDetailsDesc == null) {
        break missingId;
      }

      id = R.id.cl_function_layout;
      ConstraintLayout clFunctionLayout = ViewBindings.findChildViewById(rootView, id);
      if (clFunctionLayout == null) {
        break missingId;
      }

      id = R.id.state_frame_layout;
      // findChildViewById is generic, so a view of the wrong class under state_frame_layout fails
      // here with ClassCastException instead of the missing-view message. The same holds for every
      // typed lookup.
      PageStateView stateFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateFrameLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      MagicIndicator tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      TitleBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      QMUIAlphaTextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_details_desc;
      TextView tvDetailsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsDesc == null) {
        break missingId;
      }

      id = R.id.tv_skill_exam;
      TextView tvSkillExam = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillExam == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_center;
      View vCenter = ViewBindings.findChildViewById(rootView, id);
      if (vCenter == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new CourseActivityDetialsBinding((ConstraintLayout) rootView, appBar, clDetailsDesc,
          clFunctionLayout, stateFrameLayout, tabLayout, toolBar, tvAgreement, tvDetailsDesc,
          tvSkillExam, tvTitle, vCenter, viewPager);
    }
    // getResourceName renders id as package:type/entry, so the message shows a readable name
    // ending in, say, id/tool_bar instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CourseActivityDetialsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseActivityDetialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the root manually ensures bind receives the inflated root; with
    // true, inflate would return parent itself.
    View root = inflater.inflate(R.layout.course_activity_detials, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }
}
