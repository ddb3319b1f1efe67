/*
 * Inflates fragment_teachcast and binds its LinearLayout root to two children, a
 * MySwipyRefreshLayout and a Toolbar. Inflation always passes through bind, which finds
 * swipe_refresh first, then toolbar, and builds the binding only when both exist; otherwise it
 * throws with the missing id. Fields are final and filled once by the private constructor.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ui.view.MySwipyRefreshLayout;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTeachcastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MySwipyRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  private FragmentTeachcastBinding(@NonNull LinearLayout rootView,
      @NonNull MySwipyRefreshLayout swipeRefresh, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeachcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeachcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; parent still shapes the root's layout
    // params, and a null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_teachcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeachcastBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // findChildViewById searches the descendants of rootView; a null result means the layout has
      // no view with this id, which sends control to the throw below.
      id = R.id.swipe_refresh;
      MySwipyRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Both lookups succeeded; the root must be a LinearLayout or the cast fails.
      return new FragmentTeachcastBinding((LinearLayout) rootView, swipeRefresh, toolbar);
    }
    // Example: if toolbar is absent, id equals R.id.toolbar here and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
