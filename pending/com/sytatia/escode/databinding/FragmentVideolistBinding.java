/*
 * Binds the fragment_videolist layout to typed view references. inflate builds the view tree and
 * hands its root to bind, which looks up each required child by id and passes them all to the
 * private constructor, so every public field is set and non-null once an instance exists. The
 * first child that is absent stops binding with a NullPointerException that names its id.
 * Instances hold no other state: callers reach views through the fields and the root through
 * getRoot.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ui.view.PressScaleImageButton;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentVideolistBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ExpandableListView expandablelistview;

  @NonNull
  public final PressScaleImageButton fabClassUpgrade;

  @NonNull
  public final PressScaleImageButton fabVideoDownload;

  @NonNull
  public final ImageView ivCategoryIcon;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvCategoryTitle;

  @NonNull
  public final TextView tvChooseCategroy;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * found before the object exists.
   */
  private FragmentVideolistBinding(@NonNull FrameLayout rootView,
      @NonNull ExpandableListView expandablelistview,
      @NonNull PressScaleImageButton fabClassUpgrade,
      @NonNull PressScaleImageButton fabVideoDownload, @NonNull ImageView ivCategoryIcon,
      @NonNull LinearLayout llTop, @NonNull TextView tvCategoryTitle,
      @NonNull TextView tvChooseCategroy) {
    this.rootView = rootView;
    this.expandablelistview = expandablelistview;
    this.fabClassUpgrade = fabClassUpgrade;
    this.fabVideoDownload = fabVideoDownload;
    this.ivCategoryIcon = ivCategoryIcon;
    this.llTop = llTop;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvChooseCategroy = tvChooseCategroy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideolistBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no container to resolve against, and
    // the view comes back unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets matching layout params; attaching is done by hand
    // below, so bind always gets the new root rather than the parent. A true attachToParent needs
    // a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_videolist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideolistBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error below.
    int id;
    missingId: {
      id = R.id.expandablelistview;
      ExpandableListView expandablelistview = ViewBindings.findChildViewById(rootView, id);
      if (expandablelistview == null) {
        break missingId;
      }

      id = R.id.fab_class_upgrade;
      PressScaleImageButton fabClassUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (fabClassUpgrade == null) {
        break missingId;
      }

      id = R.id.fab_video_download;
      PressScaleImageButton fabVideoDownload = ViewBindings.findChildViewById(rootView, id);
      if (fabVideoDownload == null) {
        break missingId;
      }

      id = R.id.iv_category_icon;
      ImageView ivCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryIcon == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_category_title;
      TextView tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_choose_categroy;
      TextView tvChooseCategroy = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseCategroy == null) {
        break missingId;
      }

      // The cast runs only after all seven children were found, so a root of another type raises
      // ClassCastException here, not the missing-view error.
      return new FragmentVideolistBinding((FrameLayout) rootView, expandablelistview,
          fabClassUpgrade, fabVideoDownload, ivCategoryIcon, llTop, tvCategoryTitle,
          tvChooseCategroy);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message shows a
    // name such as tv_choose_categroy instead of a bare number. If several views are missing, only
    // the first in lookup order, starting at expandablelistview, is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
