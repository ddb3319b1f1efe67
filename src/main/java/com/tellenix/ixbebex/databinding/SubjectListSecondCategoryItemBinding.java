/*
 * Wraps one list row, a LinearLayout holding a hot icon and a category label, in typed fields.
 * Both inflate overloads build the row from subject_list_second_category_item and pass it to bind.
 * bind finds the two children in order and either returns the binding or throws naming the first
 * missing id.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubjectListSecondCategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final TextView tvCategory;

  private SubjectListSecondCategoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHot, @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.ivHot = ivHot;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectListSecondCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectListSecondCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the parent only supplies layout params and the add happens below;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.subject_list_second_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectListSecondCategoryItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.iv_hot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      // A root that is not a LinearLayout raises ClassCastException here instead of the
      // missing-view message.
      return new SubjectListSecondCategoryItemBinding((LinearLayout) rootView, ivHot, tvCategory);
    }
    // If only tv_category is absent, id still holds R.id.tv_category, giving a name in the form
    // package:id/tv_category.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
