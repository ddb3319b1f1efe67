/*
 * Binds the sh_item_course layout to typed view references. Either inflate overload turns the
 * layout resource into a view tree and hands it to bind. bind looks up each required child by id
 * and builds one immutable holder. A missing child stops bind at the first absent id and raises a
 * NullPointerException naming that resource, so a layout edit that drops or renames an id fails at
 * bind time instead of leaving a null field.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShItemCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final RecyclerView itemCourseRecyclerview;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvTitle;

  private ShItemCourseBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flTitle,
      @NonNull RecyclerView itemCourseRecyclerview, @NonNull LinearLayout llItem,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.itemCourseRecyclerview = itemCourseRecyclerview;
    this.llItem = llItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShItemCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here. Attaching is left to the step
    // below so that inflate returns the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.sh_item_course, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws a
    // NullPointerException after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShItemCourseBinding bind(@NonNull View rootView) {
    // id holds the view id of the last lookup and is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, R.id.fl_title);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.item_course_recyclerview;
      RecyclerView itemCourseRecyclerview = ViewBindings.findChildViewById(rootView, R.id.item_course_recyclerview);
      if (itemCourseRecyclerview == null) {
        break missingId;
      }

      // llItem is the root itself, not a looked-up child, so it is the same object getRoot returns
      // and can never be the reported missing id. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new ShItemCourseBinding((LinearLayout) rootView, flTitle, itemCourseRecyclerview,
          llItem, tvTitle);
    }
    // getResourceName yields the full name, such as package:id/tv_title when tv_title was absent,
    // and throws Resources.NotFoundException if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
