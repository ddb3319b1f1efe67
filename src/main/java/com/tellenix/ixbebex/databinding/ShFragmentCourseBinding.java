/*
 * Binds the sh_fragment_course layout, whose root is a LinearLayout, to six typed child
 * references. inflate creates the tree with attachToRoot false, optionally adds the root to the
 * parent, then calls bind. bind looks up each child by id in a fixed order and throws a
 * NullPointerException naming the first id not found, instead of returning a partial binding.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblelio.views.StateFrameLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tellenix.view.StateBar;
import com.tellenix.ixbebex.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Unchanged after construction: the root and all six child fields are set once by bind.
 */
public final class ShFragmentCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final RecyclerView guideRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateBar stateBar;

  /**
   * Same field name as in the class-course binding but a different view class. The type comes from
   * this layout, so the two bindings' stateFrameLayout fields are not interchangeable.
   */
  @NonNull
  public final StateFrameLayout stateFrameLayout;

  @NonNull
  public final TextView tvPageTitle;

  /**
   * Called only from bind, once every lookup has returned a view. Argument order must match the
   * field assignments.
   */
  private ShFragmentCourseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView categoryRecyclerView, @NonNull RecyclerView guideRecyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull StateBar stateBar,
      @NonNull StateFrameLayout stateFrameLayout, @NonNull TextView tvPageTitle) {
    this.rootView = rootView;
    this.categoryRecyclerView = categoryRecyclerView;
    this.guideRecyclerView = guideRecyclerView;
    this.refreshLayout = refreshLayout;
    this.stateBar = stateBar;
    this.stateFrameLayout = stateFrameLayout;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShFragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShFragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // while still returning the layout root.
    View root = inflater.inflate(R.layout.sh_fragment_course, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShFragmentCourseBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out with id still naming that view. Example: if only tv_page_title is
    // missing, the message ends with package:id/tv_page_title.
    missingId: {
      id = R.id.category_recycler_view;
      RecyclerView categoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.guide_recycler_view;
      RecyclerView guideRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (guideRecyclerView == null) {
        break missingId;
      }

      // R.id.refresh_layout is a single app-wide constant, the same value the other bindings here
      // use. It resolves to whichever view carries that id inside this layout.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.state_bar;
      StateBar stateBar = ViewBindings.findChildViewById(rootView, id);
      if (stateBar == null) {
        break missingId;
      }

      id = R.id.state_frame_layout;
      StateFrameLayout stateFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateFrameLayout == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new ShFragmentCourseBinding((LinearLayout) rootView, categoryRecyclerView,
          guideRecyclerView, refreshLayout, stateBar, stateFrameLayout, tvPageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
