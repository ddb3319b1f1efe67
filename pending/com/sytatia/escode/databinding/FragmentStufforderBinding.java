/*
 * Inflates fragment_stufforder and keeps typed references to its LinearLayout root and three
 * children: a StateFrameLayout, an ExpandableListView and a BaseSwipeRefreshLayout. Creation
 * always runs from inflate to bind to the private constructor, and bind rejects any tree that
 * lacks one of the three ids. The references are final, so each newly inflated view tree needs a
 * new instance.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.ui.view.BaseSwipeRefreshLayout;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentStufforderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StateFrameLayout changingfacesStufforder;

  @NonNull
  public final ExpandableListView expandablelistview;

  @NonNull
  public final BaseSwipeRefreshLayout swipeRefresh;

  private FragmentStufforderBinding(@NonNull LinearLayout rootView,
      @NonNull StateFrameLayout changingfacesStufforder,
      @NonNull ExpandableListView expandablelistview,
      @NonNull BaseSwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.changingfacesStufforder = changingfacesStufforder;
    this.expandablelistview = expandablelistview;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStufforderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view with no parent to size it against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStufforderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the inflater attaching the view, so the returned
    // root is the layout itself and not the parent; addView below attaches only on request and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_stufforder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStufforderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run in field order, so a missing changingfaces_stufforder stops the search before
      // the list and refresh views are checked.
      id = R.id.changingfaces_stufforder;
      StateFrameLayout changingfacesStufforder = ViewBindings.findChildViewById(rootView, id);
      if (changingfacesStufforder == null) {
        break missingId;
      }

      id = R.id.expandablelistview;
      ExpandableListView expandablelistview = ViewBindings.findChildViewById(rootView, id);
      if (expandablelistview == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      // findChildViewById casts to the declared type, so a view of another class under
      // swipe_refresh throws ClassCastException at this assignment instead of reaching the error
      // path.
      BaseSwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Succeeds only if the root itself is a LinearLayout; otherwise the cast throws.
      return new FragmentStufforderBinding((LinearLayout) rootView, changingfacesStufforder,
          expandablelistview, swipeRefresh);
    }
    // Reached only by a break, with id naming the first absent view; the thrown message carries
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
