/*
 * Binds the activity_app_message layout, a LinearLayout root holding a toolbar, a RecyclerView and
 * a ChangingFaces2 view, to final fields. Inflate builds the tree, and bind resolves the three ids
 * in order. Bind either constructs the holder or throws naming the first id it could not find, and
 * getRoot then gives back the root for use as content.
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

import com.oblelio.views.ChangingFaces2;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAppMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChangingFaces2 changeFaces;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final Toolbar toolbarSetting;

  private ActivityAppMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ChangingFaces2 changeFaces, @NonNull RecyclerView recyclerview,
      @NonNull Toolbar toolbarSetting) {
    this.rootView = rootView;
    this.changeFaces = changeFaces;
    this.recyclerview = recyclerview;
    this.toolbarSetting = toolbarSetting;
  }

  @NonNull
  public static ActivityAppMessageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view; for example, if toolbar_setting is absent the first
    // two succeed and id is left as R.id.toolbar_setting for the message.
    missingId: {
      id = R.id.changeFaces;
      ChangingFaces2 changeFaces = (ChangingFaces2) ViewBindings.findChildViewById(rootView, id);
      if (changeFaces == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.toolbar_setting;
      Toolbar toolbarSetting = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbarSetting == null) {
        break missingId;
      }

      return new ActivityAppMessageBinding((LinearLayout) rootView, changeFaces, recyclerview,
          toolbarSetting);
    }
    // getResourceName turns the numeric id into a readable package:type/entry string for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityAppMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that parent without adding it;
    // the add below is conditional and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_app_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
