/*
 * Binds the course_dialog_get_success layout, holding eight required children of its
 * ConstraintLayout root, among them a QMUIRoundButton, a close button and three TextViews. inflate
 * produces the view tree and delegates to bind, which looks each child up by ID alphabetically
 * from btn_into to tv_title. The binding is built only when all eight resolve; the first missing
 * ID ends the scan and is reported in a NullPointerException. The class holds no state beyond
 * these final view references.
 */
package com.tellenix.ixbebex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tellenix.ui.view.PressScaleImageButton;
import com.tellenix.ixbebex.course.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CourseDialogGetSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnInto;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final PressScaleImageButton ivClose;

  /**
   * A ConstraintLayout Guideline is itself a View, so it is bound like the other children and must
   * exist in the layout.
   */
  @NonNull
  public final Guideline shGuideline;

  @NonNull
  public final TextView tvCongratulation;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvTitle;

  private CourseDialogGetSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton btnInto, @NonNull ConstraintLayout clContent,
      @NonNull ImageView ivCenter, @NonNull PressScaleImageButton ivClose,
      @NonNull Guideline shGuideline, @NonNull TextView tvCongratulation,
      @NonNull TextView tvCourseName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnInto = btnInto;
    this.clContent = clContent;
    this.ivCenter = ivCenter;
    this.ivClose = ivClose;
    this.shGuideline = shGuideline;
    this.tvCongratulation = tvCongratulation;
    this.tvCourseName = tvCourseName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseDialogGetSuccessBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can report its resource name.
    int id;
    // All eight checks share one error exit; break leaves the block with id pointing at the view
    // that was not found.
    missingId: {
      id = R.id.btn_into;
      QMUIRoundButton btnInto = ViewBindings.findChildViewById(rootView, id);
      if (btnInto == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_center;
      ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.iv_close;
      PressScaleImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // As with every lookup, a view under sh_guideline that is not a Guideline causes
      // ClassCastException here, not the missing-view error.
      id = R.id.sh_guideline;
      Guideline shGuideline = ViewBindings.findChildViewById(rootView, id);
      if (shGuideline == null) {
        break missingId;
      }

      id = R.id.tv_congratulation;
      TextView tvCongratulation = ViewBindings.findChildViewById(rootView, id);
      if (tvCongratulation == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when no lookup broke out; casting rootView requires the layout's top element
      // to be a ConstraintLayout.
      return new CourseDialogGetSuccessBinding((ConstraintLayout) rootView, btnInto, clContent,
          ivCenter, ivClose, shGuideline, tvCongratulation, tvCourseName, tvTitle);
    }
    // Turns id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CourseDialogGetSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no LayoutParams until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseDialogGetSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout params only; attachment is done separately so bind gets
    // the inflated root, not the parent.
    View root = inflater.inflate(R.layout.course_dialog_get_success, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
