/*
 * Wraps fragment_video_downloading, whose root is itself a StateFrameLayout, so getRoot and
 * changeFaces return the same view. bind performs no id search; it only checks for null and casts
 * the root.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblelio.views.StateFrameLayout;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentVideoDownloadingBinding implements ViewBinding {
  @NonNull
  private final StateFrameLayout rootView;

  @NonNull
  public final StateFrameLayout changeFaces;

  private FragmentVideoDownloadingBinding(@NonNull StateFrameLayout rootView,
      @NonNull StateFrameLayout changeFaces) {
    this.rootView = rootView;
    this.changeFaces = changeFaces;
  }

  @Override
  @NonNull
  public StateFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video_downloading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoDownloadingBinding bind(@NonNull View rootView) {
    // The only failure bind can report is a null root, since no child lookup happens.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a StateFrameLayout throws ClassCastException here; the same object then
    // fills both fields.
    StateFrameLayout changeFaces = (StateFrameLayout) rootView;

    return new FragmentVideoDownloadingBinding((StateFrameLayout) rootView, changeFaces);
  }
}
