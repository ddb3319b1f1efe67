/*
 * Binds the course_activity_video_feedback layout: its ConstraintLayout root and seven required
 * children, among them an AppCompatEditText and a RadioGroup with an rb_other button. The lookups
 * match those of the comment-report binding with et_content added, checked in alphabetical ID
 * order. inflate builds the view tree and calls bind. bind returns a binding only when every child
 * is found and otherwise throws a NullPointerException naming the first absent ID.
 */
package com.tellenix.ixbebex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.tellenix.ui.view.PressAlphaTextView;
import com.tellenix.ui.view.PressScaleImageButton;
import com.tellenix.ixbebex.course.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CourseActivityVideoFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitleLayout;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final PressScaleImageButton ivBack;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbOther;

  @NonNull
  public final PressAlphaTextView tvSubmit;

  @NonNull
  public final View view;

  private CourseActivityVideoFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitleLayout, @NonNull AppCompatEditText etContent,
      @NonNull PressScaleImageButton ivBack, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbOther, @NonNull PressAlphaTextView tvSubmit, @NonNull View view) {
    this.rootView = rootView;
    this.clTitleLayout = clTitleLayout;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.radioGroup = radioGroup;
    this.rbOther = rbOther;
    this.tvSubmit = tvSubmit;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseActivityVideoFeedbackBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can report its resource name.
    int id;
    // Breaking out skips the return, so execution past this block always means one child was
    // missing.
    missingId: {
      id = R.id.cl_title_layout;
      ConstraintLayout clTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTitleLayout == null) {
        break missingId;
      }

      id = R.id.et_content;
      // etContent is the one child not present in the comment-report binding; a layout lacking
      // et_content fails here even if the rest match.
      AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      PressScaleImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_other;
      RadioButton rbOther = ViewBindings.findChildViewById(rootView, id);
      if (rbOther == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      PressAlphaTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Only the root is cast rather than looked up; it must be a ConstraintLayout or this throws
      // ClassCastException.
      return new CourseActivityVideoFeedbackBinding((ConstraintLayout) rootView, clTitleLayout,
          etContent, ivBack, radioGroup, rbOther, tvSubmit, view);
    }
    // The integer id is converted to its resource name so the exception text identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CourseActivityVideoFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view tree: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseActivityVideoFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured manually below rather than passed here. Inflating with attach
    // true would return the parent, and bind would then search it instead of the new root.
    View root = inflater.inflate(R.layout.course_activity_video_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
