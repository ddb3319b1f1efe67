/*
 * Wraps the pop_video_list_choose layout, exposing its close image and its RecyclerView as final
 * fields beside a LinearLayout root. Callers get an instance through inflate, which creates the
 * tree and delegates to bind, or through bind on an existing tree. bind checks iv_close_pop and
 * then rv_chapter and constructs the instance only when both are present.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopVideoListChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClosePop;

  @NonNull
  public final RecyclerView rvChapter;

  /**
   * Reached only from bind after both children have been found, so neither field is ever null.
   */
  private PopVideoListChooseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClosePop,
      @NonNull RecyclerView rvChapter) {
    this.rootView = rootView;
    this.ivClosePop = ivClosePop;
    this.rvChapter = rvChapter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopVideoListChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopVideoListChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater; the root is attached below through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_video_list_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopVideoListChooseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_close_pop;
      ImageView ivClosePop = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePop == null) {
        break missingId;
      }

      id = R.id.rv_chapter;
      RecyclerView rvChapter = ViewBindings.findChildViewById(rootView, id);
      if (rvChapter == null) {
        break missingId;
      }

      return new PopVideoListChooseBinding((LinearLayout) rootView, ivClosePop, rvChapter);
    }
    // If rv_chapter alone is missing, id still holds its id from the last assignment, so the
    // message names rv_chapter rather than iv_close_pop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
