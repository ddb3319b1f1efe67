/*
 * Holds typed references to the views of the fragment_course_shopping_guide_video_list layout.
 * inflate creates the tree under a LinearLayout root and hands it to bind. bind finds four child
 * views in a fixed order and only then builds the binding. The first view not found ends the call
 * with a NullPointerException carrying its resource name.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ui.view.NoScrollExpandableListView;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCourseShoppingGuideVideoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollExpandableListView expandablelistview;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvCategoryTitle;

  @NonNull
  public final TextView tvChooseCategroy;

  /**
   * Reached only from bind, after all four lookups returned non-null.
   */
  private FragmentCourseShoppingGuideVideoListBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollExpandableListView expandablelistview, @NonNull LinearLayout llTop,
      @NonNull TextView tvCategoryTitle, @NonNull TextView tvChooseCategroy) {
    this.rootView = rootView;
    this.expandablelistview = expandablelistview;
    this.llTop = llTop;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvChooseCategroy = tvChooseCategroy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseShoppingGuideVideoListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for inflating detached and without a parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseShoppingGuideVideoListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the new root; attaching, if asked for, happens by
    // addView just after.
    View root = inflater.inflate(R.layout.fragment_course_shopping_guide_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseShoppingGuideVideoListBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.expandablelistview;
      // ViewBindings.findChildViewById looks among the root's descendants and skips the root
      // itself, returning null when no view has this id.
      NoScrollExpandableListView expandablelistview = ViewBindings.findChildViewById(rootView, id);
      if (expandablelistview == null) {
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

      // The cast to LinearLayout fails with ClassCastException if bind was given a root of another
      // type.
      return new FragmentCourseShoppingGuideVideoListBinding((LinearLayout) rootView, expandablelistview, llTop, tvCategoryTitle, tvChooseCategroy);
    }
    // If only tv_choose_categroy is absent, the first three checks pass and id holds
    // R.id.tv_choose_categroy here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
