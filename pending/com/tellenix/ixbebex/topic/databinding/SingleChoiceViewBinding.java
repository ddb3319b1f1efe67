/*
 * Wraps the single_choice_view layout, whose root is one RadioGroup. bind null-checks and casts
 * that root, so RadioGroup1 and getRoot() are the same object, and there are no child lookups that
 * could fail.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.topic.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class SingleChoiceViewBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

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
  public static SingleChoiceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleChoiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view to parent afterward only if asked; attachToParent set to
    // true with a null parent throws at the addView call.
    View root = inflater.inflate(R.layout.single_choice_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleChoiceViewBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // A root of any other class fails here with ClassCastException.
    RadioGroup RadioGroup1 = (RadioGroup) rootView;

    return new SingleChoiceViewBinding((RadioGroup) rootView, RadioGroup1);
  }
}
