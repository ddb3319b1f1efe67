/*
 * Holds the root LinearLayout of activity_teachcast and its two children, a ChangingFaces view and
 * a Toolbar, which bind resolves once and keeps in final fields. Both inflate overloads end in
 * bind. bind builds an instance only when both ids are found and otherwise throws with the name of
 * the missing one.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblelio.views.ChangingFaces;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTeachcastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChangingFaces changeFaces;

  @NonNull
  public final Toolbar toolbar;

  private ActivityTeachcastBinding(@NonNull LinearLayout rootView,
      @NonNull ChangingFaces changeFaces, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.changeFaces = changeFaces;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeachcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeachcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the flag below decides; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_teachcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeachcastBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when the block is left by break it names the view
    // that was not found. changeFaces is checked first, so if both are absent only changeFaces is
    // reported.
    missingId: {
      id = R.id.changeFaces;
      ChangingFaces changeFaces = (ChangingFaces) ViewBindings.findChildViewById(rootView, id);
      if (changeFaces == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityTeachcastBinding((LinearLayout) rootView, changeFaces, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
