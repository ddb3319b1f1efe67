/*
 * Binds the activity_papers layout, a LinearLayout root with a FrameLayout and a toolbar, to typed
 * fields. Both inflate overloads end in bind, which finds the two children by id and either
 * returns a binding with both set or throws, naming the one missing.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPapersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flPapers;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPapersBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flPapers,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.flPapers = flPapers;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPapersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPapersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root, not the parent, is returned. Attaching is a
    // separate addView step that requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_papers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPapersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_papers;
      FrameLayout flPapers = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flPapers == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityPapersBinding((LinearLayout) rootView, flPapers, toolbar);
    }
    // id holds fl_papers or toolbar, depending on which lookup broke out; getResourceName makes it
    // readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
