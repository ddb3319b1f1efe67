/*
 * Binds other_activity_subject, a LinearLayout with a Guideline, a PageStateView, a pass TextView,
 * a RecyclerView and a TitleBar. Callers get an instance only from bind, either directly or
 * through inflate, which inflates the layout first. bind looks up the five children in order and
 * throws on the first absent one, so every field of a returned binding is set.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.view.TitleBar;
import com.tellenix.view.pagestate.PageStateView;
import com.tellenix.ixbebex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OtherActivitySubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound like the other children, so a layout without a view of ID guideline cannot be bound.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final PageStateView pageStateView;

  @NonNull
  public final TextView pass;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final TitleBar toolBar;

  private OtherActivitySubjectBinding(@NonNull LinearLayout rootView, @NonNull Guideline guideline,
      @NonNull PageStateView pageStateView, @NonNull TextView pass,
      @NonNull RecyclerView rvCategory, @NonNull TitleBar toolBar) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.pageStateView = pageStateView;
    this.pass = pass;
    this.rvCategory = rvCategory;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherActivitySubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherActivitySubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; attaching, if asked for, is done with addView and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.other_activity_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherActivitySubjectBinding bind(@NonNull View rootView) {
    int id;
    // Order is guideline, page_state_view, pass, rv_category, tool_bar; if rv_category is absent,
    // the error names rv_category and tool_bar is not searched.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.page_state_view;
      PageStateView pageStateView = ViewBindings.findChildViewById(rootView, id);
      if (pageStateView == null) {
        break missingId;
      }

      id = R.id.pass;
      TextView pass = ViewBindings.findChildViewById(rootView, id);
      if (pass == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      TitleBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The root cast follows the child checks, so a wrong root type surfaces as
      // ClassCastException only when all five children exist.
      return new OtherActivitySubjectBinding((LinearLayout) rootView, guideline, pageStateView,
          pass, rvCategory, toolBar);
    }
    // id here is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
