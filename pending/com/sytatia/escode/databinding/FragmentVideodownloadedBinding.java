/*
 * Wraps fragment_videodownloaded, whose root view is a ChangingFaces, exposing it both through
 * getRoot and as changeFaces. Inflation goes through bind, which skips any id lookup because the
 * bound view is the root itself.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblelio.views.ChangingFaces;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentVideodownloadedBinding implements ViewBinding {
  @NonNull
  private final ChangingFaces rootView;

  @NonNull
  public final ChangingFaces changeFaces;

  private FragmentVideodownloadedBinding(@NonNull ChangingFaces rootView,
      @NonNull ChangingFaces changeFaces) {
    this.rootView = rootView;
    this.changeFaces = changeFaces;
  }

  @Override
  @NonNull
  public ChangingFaces getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideodownloadedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideodownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_videodownloaded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideodownloadedBinding bind(@NonNull View rootView) {
    // With no child lookup there is no missing-id message; only a null root is rejected, reported
    // as rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a ChangingFaces; other root types throw ClassCastException,
    // and on success both fields hold this one view.
    ChangingFaces changeFaces = (ChangingFaces) rootView;

    return new FragmentVideodownloadedBinding((ChangingFaces) rootView, changeFaces);
  }
}
