/*
 * Gives typed access to the single_choice_view layout, whose root is a RadioGroup. bind treats
 * that root as the only bound view, and the inflate overloads inflate the layout and pass the
 * resulting root to bind.
 */
package com.tellenix.ixbebex.topic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.topic.core.R;

import androidx.viewbinding.ViewBinding;

public final class SingleChoiceViewBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  /**
   * RadioGroup1 refers to the same RadioGroup that getRoot returns, not to a child of it.
   */
  @NonNull
  public final RadioGroup RadioGroup1;

  private SingleChoiceViewBinding(@NonNull RadioGroup rootView, @NonNull RadioGroup RadioGroup1) {
    this.rootView = rootView;
    this.RadioGroup1 = RadioGroup1;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleChoiceViewBinding bind(@NonNull View rootView) {
    // Nullness is checked explicitly here because the @NonNull annotation has no run-time effect.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root view is not a RadioGroup.
    RadioGroup RadioGroup1 = (RadioGroup) rootView;

    return new SingleChoiceViewBinding((RadioGroup) rootView, RadioGroup1);
  }

  @NonNull
  public static SingleChoiceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleChoiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, and the root is attached only on request. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.single_choice_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
