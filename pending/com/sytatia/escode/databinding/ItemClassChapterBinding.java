/*
 * Binds the item_class_chapter layout by inflating it or taking an already-inflated root, then
 * looking up the selection image and the chapter name by ID and keeping them with the root in
 * final fields. Both inflate overloads end in bind, so every instance has passed the same ID
 * checks. A missing child stops construction with a NullPointerException that names the resource.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemClassChapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final RelativeLayout rlChapter;

  @NonNull
  public final TextView tvChapterName;

  private ItemClassChapterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSelected,
      @NonNull RelativeLayout rlChapter, @NonNull TextView tvChapterName) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.rlChapter = rlChapter;
    this.tvChapterName = tvChapterName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // left to the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_class_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassChapterBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the ID that failed. If both children
    // are absent, the message names iv_selected because it is checked first.
    int id;
    missingId: {
      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }
      // rlChapter is the root itself, taken by cast rather than lookup, because the lookup
      // searches only below the root. A root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout rlChapter = (RelativeLayout) rootView;

      id = R.id.tv_chapter_name;
      TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }
      return new ItemClassChapterBinding((RelativeLayout) rootView, ivSelected, rlChapter,
          tvChapterName);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
