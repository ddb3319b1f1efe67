/*
 * Binds the tiku_type_menu layout: a FrameLayout root holding a background view, a FrameLayout
 * content container and a RecyclerView. After inflate creates the tree, bind finds these three by
 * id. The binding is built only when all three are present; otherwise bind throws, naming the
 * first absent id.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TikuTypeMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final RecyclerView recyclerView;

  private TikuTypeMenuBinding(@NonNull FrameLayout rootView, @NonNull View background,
      @NonNull FrameLayout contentContainer, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.background = background;
    this.contentContainer = contentContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TikuTypeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuTypeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tiku_type_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuTypeMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.background;
      // background has no cast, so a view of any type with id background is accepted. The other
      // two must be a FrameLayout and a RecyclerView.
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.content_container;
      FrameLayout contentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // The id is searched only under this root, so a recycler_view in another layout does not
      // collide with this one.
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new TikuTypeMenuBinding((FrameLayout) rootView, background, contentContainer,
          recyclerView);
    }
    // If content_container is the first absent id, the message ends in id/content_container. This
    // holds even when recycler_view is also absent, because that id is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
