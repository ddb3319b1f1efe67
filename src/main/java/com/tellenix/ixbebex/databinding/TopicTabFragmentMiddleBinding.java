/*
 * Wraps the topic_tab_fragment_middle layout, whose root is itself a RecyclerView, so bind needs
 * no child lookups and never reports a missing id.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.R;

import androidx.viewbinding.ViewBinding;

public final class TopicTabFragmentMiddleBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Refers to the same RecyclerView as rootView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private TopicTabFragmentMiddleBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicTabFragmentMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicTabFragmentMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.topic_tab_fragment_middle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicTabFragmentMiddleBinding bind(@NonNull View rootView) {
    // An explicit guard for callers that pass null despite the NonNull annotation. It throws with
    // the parameter name instead of failing later in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here, before any binding is built.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new TopicTabFragmentMiddleBinding((RecyclerView) rootView, recyclerView);
  }
}
