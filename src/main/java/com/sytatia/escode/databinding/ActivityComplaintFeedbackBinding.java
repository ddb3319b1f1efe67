/*
 * Binds the activity_complaint_feedback layout: a LinearLayout root with a submit button, two
 * AppCompatEditText inputs and a toolbar. Both inflate overloads end in bind, which resolves
 * btn_submit, et_contact_way, et_content and tool_bar in that order. It then hands them, with the
 * cast root, to the private constructor. Construction happens only after every lookup succeeds, so
 * callers can use the public fields directly. A layout lacking any of them produces a
 * NullPointerException naming the first absent id instead.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityComplaintFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final AppCompatEditText etContactWay;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final Toolbar toolBar;

  private ActivityComplaintFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull AppCompatEditText etContactWay,
      @NonNull AppCompatEditText etContent, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etContactWay = etContactWay;
    this.etContent = etContent;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplaintFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, which yields a free-standing tree that the
    // caller must place in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_complaint_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintFeedbackBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each found view is kept in a local and used only if all later lookups also succeed. A break
    // skips the constructor and jumps to the throw, with id set to the failing lookup.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_contact_way;
      AppCompatEditText etContactWay = ViewBindings.findChildViewById(rootView, id);
      if (etContactWay == null) {
        break missingId;
      }

      id = R.id.et_content;
      AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new ActivityComplaintFeedbackBinding((LinearLayout) rootView, btnSubmit, etContactWay,
          etContent, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
