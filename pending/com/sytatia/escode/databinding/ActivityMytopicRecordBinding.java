/*
 * Binds the activity_mytopic_record layout, rooted in a LinearLayout, to three required children:
 * a ChangingFaces view, a RecyclerView and a toolbar. Both inflate overloads end in bind, which
 * checks each child in that order and builds the binding only when all three exist. Missing any
 * one raises a NullPointerException carrying that view's resource name.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblelio.views.ChangingFaces;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMytopicRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChangingFaces changeFaces;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMytopicRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ChangingFaces changeFaces, @NonNull RecyclerView recyclerview,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.changeFaces = changeFaces;
    this.recyclerview = recyclerview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMytopicRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMytopicRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it is used only for layout params because attachToRoot is false.
    // attachToParent then adds the root explicitly, which calls addView on parent and so requires
    // it to be non-null.
    View root = inflater.inflate(R.layout.activity_mytopic_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMytopicRecordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a shared failure exit: each null check breaks out with id still
    // set to the view that was not found, for example recyclerview if only that one is missing.
    missingId: {
      id = R.id.changeFaces;
      ChangingFaces changeFaces = (ChangingFaces) ViewBindings.findChildViewById(rootView, id);
      if (changeFaces == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityMytopicRecordBinding((LinearLayout) rootView, changeFaces, recyclerview,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
