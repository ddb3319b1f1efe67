/*
 * Binds R.layout.simple_item_recyclerview, whose root is itself a RecyclerView, so the binding
 * holds one view under two names. Both inflate overloads end in bind, which does no id lookup and
 * so cannot report a missing child.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class SimpleItemRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView paperRankRecycler;

  private SimpleItemRecyclerviewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView paperRankRecycler) {
    this.rootView = rootView;
    this.paperRankRecycler = paperRankRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleItemRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleItemRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.simple_item_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleItemRecyclerviewBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException carrying the message rootView, before any
    // cast is attempted.
    Objects.requireNonNull(rootView, "rootView");
    // paperRankRecycler is the root view itself, not a child found by id, so it and getRoot return
    // the same object; a root that is not a RecyclerView throws ClassCastException.
    RecyclerView paperRankRecycler = (RecyclerView) rootView;

    return new SimpleItemRecyclerviewBinding((RecyclerView) rootView, paperRankRecycler);
  }
}
