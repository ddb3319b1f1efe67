/*
 * Gives typed access to a list-item layout that holds a RecyclerView and a TextView under a
 * ConstraintLayout root. A caller gets an instance either from inflate, which inflates the layout
 * and passes the result to bind, or from bind alone on a view that is already inflated. bind looks
 * up each required child by ID and stops at the first one that is absent, raising an exception
 * that names it.
 */
package com.tellenix.ixbebex.topic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.topic.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TikuItemAllCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind takes it from the cast root instead of
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout hotContains;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvText;

  private TikuItemAllCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout hotContains, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.hotContains = hotContains;
    this.recyclerview = recyclerview;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TikuItemAllCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout's root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuItemAllCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply only layout parameters, and attaching
    // happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.tiku_item_all_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuItemAllCommentBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first required view that is missing.
    int id;
    missingId: {
      // The root itself serves as hotContains, so a root that is not a ConstraintLayout fails here
      // with a ClassCastException before any child lookup.
      ConstraintLayout hotContains = (ConstraintLayout) rootView;

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new TikuItemAllCommentBinding((ConstraintLayout) rootView, hotContains, recyclerview,
          tvText);
    }
    // This is reached only through a break, so id holds the child that was absent; if only the
    // text view is missing, the message names the tv_text entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
