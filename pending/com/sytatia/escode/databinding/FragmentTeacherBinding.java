/*
 * Wraps the fragment_teacher layout, whose root view is itself a RecyclerView, so getRoot and
 * rcvBottom return the same object. Inflation goes through bind, which needs no id lookup because
 * the single bound view is the root.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentTeacherBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rcvBottom;

  /**
   * Both arguments are the same RecyclerView instance, passed once as the root and once as the
   * named child.
   */
  private FragmentTeacherBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rcvBottom) {
    this.rootView = rootView;
    this.rcvBottom = rcvBottom;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherBinding bind(@NonNull View rootView) {
    // Without an id search there is no missing-view path, so a null root is the only lookup
    // failure, reported under the name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast straight to RecyclerView; a layout whose root has any other type throws
    // ClassCastException here.
    RecyclerView rcvBottom = (RecyclerView) rootView;

    return new FragmentTeacherBinding((RecyclerView) rootView, rcvBottom);
  }
}
