/*
 * Binds the activity_newsdetail layout. inflate creates a tree with a LinearLayout root, and bind
 * finds a ChangingFaces2, a FrameLayout, a bottom LinearLayout, a toolbar and a comment-count
 * TextView in it, keeping them as public final fields. bind can be called on its own for a tree
 * inflated elsewhere. Either way, a missing child throws instead of returning a partial binding.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblelio.views.ChangingFaces2;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNewsdetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChangingFaces2 changeFace;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * llBottom is a LinearLayout nested under the root, distinct from the root that getRoot returns.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCommentsCount;

  private ActivityNewsdetailBinding(@NonNull LinearLayout rootView,
      @NonNull ChangingFaces2 changeFace, @NonNull FrameLayout frameLayout,
      @NonNull LinearLayout llBottom, @NonNull Toolbar toolbar,
      @NonNull TextView tvCommentsCount) {
    this.rootView = rootView;
    this.changeFace = changeFace;
    this.frameLayout = frameLayout;
    this.llBottom = llBottom;
    this.toolbar = toolbar;
    this.tvCommentsCount = tvCommentsCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_newsdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsdetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, so later ids are never checked once
    // one is missing.
    missingId: {
      id = R.id.change_face;
      ChangingFaces2 changeFace = (ChangingFaces2) ViewBindings.findChildViewById(rootView, id);
      if (changeFace == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The view at toolbar must be the androidx.appcompat Toolbar; a different class there raises
      // ClassCastException instead of the missing-id exception.
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_comments_count;
      TextView tvCommentsCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommentsCount == null) {
        break missingId;
      }

      return new ActivityNewsdetailBinding((LinearLayout) rootView, changeFace, frameLayout,
          llBottom, toolbar, tvCommentsCount);
    }
    // Example: with change_face, frame_layout and ll_bottom found but toolbar missing, id equals
    // R.id.toolbar here and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
