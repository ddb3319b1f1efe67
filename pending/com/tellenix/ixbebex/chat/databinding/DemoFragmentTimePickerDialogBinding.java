/*
 * Holds typed references to the views of the demo_fragment_time_picker_dialog layout: a CardView
 * root with two TimePicker controls, a title, a divider and cancel and submit text buttons.
 * Callers get an instance through inflate, which inflates the layout and hands the root to bind,
 * or by calling bind on a view they already have. bind resolves each child by id once, so later
 * code reads the public final fields instead of searching the tree again.
 */
package com.tellenix.ixbebex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.chat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DemoFragmentTimePickerDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TimePicker pickerEnd;

  @NonNull
  public final TimePicker pickerStart;

  @NonNull
  public final TextView tvDivider;

  @NonNull
  public final TextView tvTitle;

  private DemoFragmentTimePickerDialogBinding(@NonNull CardView rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnSubmit, @NonNull TimePicker pickerEnd,
      @NonNull TimePicker pickerStart, @NonNull TextView tvDivider, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.pickerEnd = pickerEnd;
    this.pickerStart = pickerStart;
    this.tvDivider = tvDivider;
    this.tvTitle = tvTitle;
  }

  /**
   * Looks up the six children in a fixed order, each lookup nested under the previous non-null
   * check. viewId always holds the id of the latest lookup, so on failure it names the first view
   * that was not found. When all are present, the root is cast to CardView, which throws
   * ClassCastException if the view passed in is of another type.
   */
  @NonNull
  public static DemoFragmentTimePickerDialogBinding bind(@NonNull View __rootView) {
    int viewId = R.id.btn_cancel;
    TextView btnCancel = ViewBindings.findChildViewById(__rootView, viewId);
    if (btnCancel != null) {
      viewId = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(__rootView, viewId);
      if (btnSubmit != null) {
        viewId = R.id.picker_end;
        TimePicker pickerEnd = ViewBindings.findChildViewById(__rootView, viewId);
        if (pickerEnd != null) {
          viewId = R.id.picker_start;
          TimePicker pickerStart = ViewBindings.findChildViewById(__rootView, viewId);
          if (pickerStart != null) {
            viewId = R.id.tv_divider;
            TextView tvDivider = ViewBindings.findChildViewById(__rootView, viewId);
            if (tvDivider != null) {
              viewId = R.id.tv_title;
              TextView tvTitle = ViewBindings.findChildViewById(__rootView, viewId);
              if (tvTitle != null) {
                return new DemoFragmentTimePickerDialogBinding((CardView) __rootView, btnCancel, btnSubmit, pickerEnd, pickerStart, tvDivider, tvTitle);
              }
            }
          }
        }
      }
    }

    // Reached only when a lookup returned null; getResourceName turns the numeric id into its
    // readable resource name for the message.
    String missingId = __rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }

  @NonNull
  public static DemoFragmentTimePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no parent-derived layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so a given parent still supplies layout parameters, then adds
   * the view only when root is true; a null parent with root true ends in NullPointerException at
   * addView.
   */
  @NonNull
  public static DemoFragmentTimePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean root) {
    final View rootView = inflater.inflate(R.layout.demo_fragment_time_picker_dialog, parent, false);
    if (root) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }
}
