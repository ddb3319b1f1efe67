/*
 * Binds the activity_my_course layout, a LinearLayout root, to typed fields for its eight required
 * child views. Either inflate overload builds the tree and passes its root to bind, and bind can
 * also be called on a tree inflated elsewhere. bind resolves each child by id and hands them to
 * the private constructor, so a returned binding has every field set; if any child is missing, no
 * binding is made.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblelio.views.StateFrameLayout;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMyCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView leftRecyclerView;

  @NonNull
  public final RecyclerView rightRecyclerView;

  @NonNull
  public final RelativeLayout rlCourseDownload;

  @NonNull
  public final RelativeLayout rlOrderDetails;

  @NonNull
  public final RelativeLayout rlTips;

  @NonNull
  public final StateFrameLayout stateLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvTipMsg;

  private ActivityMyCourseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView leftRecyclerView, @NonNull RecyclerView rightRecyclerView,
      @NonNull RelativeLayout rlCourseDownload, @NonNull RelativeLayout rlOrderDetails,
      @NonNull RelativeLayout rlTips, @NonNull StateFrameLayout stateLayout,
      @NonNull Toolbar toolBar, @NonNull TextView tvTipMsg) {
    this.rootView = rootView;
    this.leftRecyclerView = leftRecyclerView;
    this.rightRecyclerView = rightRecyclerView;
    this.rlCourseDownload = rlCourseDownload;
    this.rlOrderDetails = rlOrderDetails;
    this.rlTips = rlTips;
    this.stateLayout = stateLayout;
    this.toolBar = toolBar;
    this.tvTipMsg = tvTipMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout params while still
    // returning the layout root itself rather than the parent. Attachment happens in the addView
    // step below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCourseBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id before searching, so breaking out of this labeled block leaves id
    // holding the first missing view's id. Lookups run top to bottom: if rl_tips and tv_tip_msg
    // were both absent, the error would name rl_tips only.
    missingId: {
      id = R.id.left_recyclerView;
      RecyclerView leftRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (leftRecyclerView == null) {
        break missingId;
      }

      id = R.id.right_recyclerView;
      RecyclerView rightRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rightRecyclerView == null) {
        break missingId;
      }

      id = R.id.rl_course_download;
      RelativeLayout rlCourseDownload = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCourseDownload == null) {
        break missingId;
      }

      id = R.id.rl_order_details;
      RelativeLayout rlOrderDetails = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlOrderDetails == null) {
        break missingId;
      }

      id = R.id.rl_tips;
      RelativeLayout rlTips = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTips == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateFrameLayout stateLayout = (StateFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_tip_msg;
      TextView tvTipMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTipMsg == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the cast throws ClassCastException if
      // the tree's root is not a LinearLayout.
      return new ActivityMyCourseBinding((LinearLayout) rootView, leftRecyclerView,
          rightRecyclerView, rlCourseDownload, rlOrderDetails, rlTips, stateLayout, toolBar,
          tvTipMsg);
    }
    // Converts the numeric id into its full resource name so the exception message names the view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
