/*
 * Binds the course_dialog_menu_chapter_commnet layout: three FrameLayouts named for copy, delete
 * and report, and a QMUIAlphaTextView cancel view, all under a ConstraintLayout root. bind
 * resolves the four children in alphabetical ID order and throws a NullPointerException with the
 * resource name of the first one missing. inflate builds the layout and delegates to bind.
 */
package com.tellenix.ixbebex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.tellenix.ixbebex.course.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CourseDialogMenuChapterCommnetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flCopy;

  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final FrameLayout flReport;

  @NonNull
  public final QMUIAlphaTextView tvCancel;

  private CourseDialogMenuChapterCommnetBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flCopy, @NonNull FrameLayout flDelete, @NonNull FrameLayout flReport,
      @NonNull QMUIAlphaTextView tvCancel) {
    this.rootView = rootView;
    this.flCopy = flCopy;
    this.flDelete = flDelete;
    this.flReport = flReport;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseDialogMenuChapterCommnetBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can report its resource name.
    int id;
    // A successful pass returns inside this block, so falling out of it always means a lookup
    // broke with id set to the missing view.
    missingId: {
      id = R.id.fl_copy;
      FrameLayout flCopy = ViewBindings.findChildViewById(rootView, id);
      if (flCopy == null) {
        break missingId;
      }

      id = R.id.fl_delete;
      FrameLayout flDelete = ViewBindings.findChildViewById(rootView, id);
      if (flDelete == null) {
        break missingId;
      }

      id = R.id.fl_report;
      FrameLayout flReport = ViewBindings.findChildViewById(rootView, id);
      if (flReport == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      QMUIAlphaTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root is not looked up by ID but cast, so it must be a ConstraintLayout.
      return new CourseDialogMenuChapterCommnetBinding((ConstraintLayout) rootView, flCopy,
          flDelete, flReport, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CourseDialogMenuChapterCommnetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseDialogMenuChapterCommnetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is given attach false even when attachToParent is true, so the returned view is the
    // inflated root that bind expects. The root is added to parent afterwards, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.course_dialog_menu_chapter_commnet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
