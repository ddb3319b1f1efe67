/*
 * Wraps the sh_fragment_test_kt layout in typed fields: both inflate overloads build the view tree
 * and hand it to bind, which looks up the one required TextView and either returns a binding
 * holding it and the root or throws naming the missing id.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for sh_fragment_test_kt, with a single required view under a ConstraintLayout root.
 */
public final class ShFragmentTestKtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  private ShFragmentTestKtBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShFragmentTestKtBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShFragmentTestKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout parameters; attaching is done by hand so the layout root,
    // not the parent, reaches bind. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.sh_fragment_test_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShFragmentTestKtBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends a failed lookup to one error path, with id still holding the unfound
    // resource.
    missingId: {
      // With one lookup, a failure here always reports textView's id.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ShFragmentTestKtBinding((ConstraintLayout) rootView, textView);
    }
    // getResourceName turns the int id into its readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
