/*
 * Gives typed access to the views of the content_teachcast layout, whose root is a
 * CoordinatorLayout. The children are an AppBarLayout, a CollapsingToolbarLayout, a ChangingFaces
 * view, a RecyclerView, a PressAlphaTextView and a TextView. Both inflate overloads hand the new
 * root to bind, which finds the six children by id and builds the binding only when none is
 * missing.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.oblelio.views.ChangingFaces;
import com.tellenix.ui.view.PressAlphaTextView;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContentTeachcastBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ChangingFaces changeFaces;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Refers to the root view itself, so it is the same object getRoot() returns.
   */
  @NonNull
  public final CoordinatorLayout llContent;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final PressAlphaTextView tvLookHistory;

  @NonNull
  public final TextView tvTitle;

  private ContentTeachcastBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ChangingFaces changeFaces,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull CoordinatorLayout llContent,
      @NonNull RecyclerView recyclerview, @NonNull PressAlphaTextView tvLookHistory,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.changeFaces = changeFaces;
    this.collapsingToolbar = collapsingToolbar;
    this.llContent = llContent;
    this.recyclerview = recyclerview;
    this.tvLookHistory = tvLookHistory;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentTeachcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attach is passed as false, so the parent only supplies layout params. If attachToParent is
   * true, the root is then added by hand, which requires a non-null parent.
   */
  @NonNull
  public static ContentTeachcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_teachcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTeachcastBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so on a break it holds the id that failed. If appbar,
    // changeFaces and collapsing_toolbar resolve but recyclerview does not, the thrown message
    // names recyclerview and the last two lookups never run.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.changeFaces;
      ChangingFaces changeFaces = ViewBindings.findChildViewById(rootView, id);
      if (changeFaces == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup, so no id check applies; a root that is not a
      // CoordinatorLayout fails here with ClassCastException.
      CoordinatorLayout llContent = (CoordinatorLayout) rootView;

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_look_history;
      PressAlphaTextView tvLookHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvLookHistory == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ContentTeachcastBinding((CoordinatorLayout) rootView, appbar, changeFaces,
          collapsingToolbar, llContent, recyclerview, tvLookHistory, tvTitle);
    }
    // Reached only by a break, so id holds the missing view's id, and getResourceName renders it
    // as a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
