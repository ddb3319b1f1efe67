/*
 * Binds activity_topicfeedback to its LinearLayout root and nine children: six AppCompatCheckBox
 * fields, an AppCompatEditText and two TextViews, all final and non-null. Callers inflate through
 * either overload or wrap an existing tree with bind. bind finds each child by id in a fixed order
 * and creates the instance only if all nine exist; otherwise it throws, naming the first id that
 * could not be found. getRoot hands back the same root on every call.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTopicfeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkbox1;

  @NonNull
  public final AppCompatCheckBox checkbox2;

  @NonNull
  public final AppCompatCheckBox checkbox3;

  @NonNull
  public final AppCompatCheckBox checkbox4;

  @NonNull
  public final AppCompatCheckBox checkbox5;

  @NonNull
  public final AppCompatCheckBox checkbox6;

  @NonNull
  public final AppCompatEditText etAdvice;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so an instance can exist only once all nine views are found; the fields are set once
   * and never reassigned.
   */
  private ActivityTopicfeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkbox1, @NonNull AppCompatCheckBox checkbox2,
      @NonNull AppCompatCheckBox checkbox3, @NonNull AppCompatCheckBox checkbox4,
      @NonNull AppCompatCheckBox checkbox5, @NonNull AppCompatCheckBox checkbox6,
      @NonNull AppCompatEditText etAdvice, @NonNull TextView tvCancel,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.checkbox1 = checkbox1;
    this.checkbox2 = checkbox2;
    this.checkbox3 = checkbox3;
    this.checkbox4 = checkbox4;
    this.checkbox5 = checkbox5;
    this.checkbox6 = checkbox6;
    this.etAdvice = etAdvice;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicfeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned detached and without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicfeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the flag: the inflater gets false, and addView below runs only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_topicfeedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicfeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first, so a break leaves id on the view that failed. Example: with
    // checkbox1 to checkbox4 present and checkbox5 absent, id is R.id.checkbox5, checkbox6 and the
    // rest are never searched, and the message names checkbox5.
    missingId: {
      id = R.id.checkbox1;
      // The cast requires the view with this id to be an AppCompatCheckBox; a different view type
      // under the same id throws ClassCastException rather than being reported as missing.
      AppCompatCheckBox checkbox1 = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkbox1 == null) {
        break missingId;
      }

      id = R.id.checkbox2;
      AppCompatCheckBox checkbox2 = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkbox2 == null) {
        break missingId;
      }

      id = R.id.checkbox3;
      AppCompatCheckBox checkbox3 = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkbox3 == null) {
        break missingId;
      }

      id = R.id.checkbox4;
      AppCompatCheckBox checkbox4 = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkbox4 == null) {
        break missingId;
      }

      id = R.id.checkbox5;
      AppCompatCheckBox checkbox5 = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkbox5 == null) {
        break missingId;
      }

      id = R.id.checkbox6;
      AppCompatCheckBox checkbox6 = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkbox6 == null) {
        break missingId;
      }

      id = R.id.et_advice;
      AppCompatEditText etAdvice = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etAdvice == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new ActivityTopicfeedbackBinding((LinearLayout) rootView, checkbox1, checkbox2,
          checkbox3, checkbox4, checkbox5, checkbox6, etAdvice, tvCancel, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
