/*
 * Maps the fragment_downloaded_new layout onto typed fields. inflate produces the view tree, and
 * bind checks for five children of the LinearLayout root in order: expandablelistview, rl_bottom,
 * state_layout, tv_all and tv_del. Only then does it build the binding. Callers reach the views
 * through these fields and the root through getRoot. No binding exists with any field null,
 * because a failed lookup throws first.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblelio.views.StateFrameLayout;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDownloadedNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView expandablelistview;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final StateFrameLayout stateLayout;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDel;

  /**
   * Only bind calls this, once every lookup has succeeded.
   */
  private FragmentDownloadedNewBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView expandablelistview, @NonNull RelativeLayout rlBottom,
      @NonNull StateFrameLayout stateLayout, @NonNull TextView tvAll, @NonNull TextView tvDel) {
    this.rootView = rootView;
    this.expandablelistview = expandablelistview;
    this.rlBottom = rlBottom;
    this.stateLayout = stateLayout;
    this.tvAll = tvAll;
    this.tvDel = tvDel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returned as the declared LinearLayout type rather than View, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentDownloadedNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadedNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; the parent, when present, serves only for layout
    // params.
    View root = inflater.inflate(R.layout.fragment_downloaded_new, parent, false);
    // Requires a non-null parent when true; addView appends the root as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadedNewBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.expandablelistview;
      ExpandableListView expandablelistview = ViewBindings.findChildViewById(rootView, id);
      if (expandablelistview == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateFrameLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      return new FragmentDownloadedNewBinding((LinearLayout) rootView, expandablelistview, rlBottom,
          stateLayout, tvAll, tvDel);
    }
    // Example: a layout with rl_bottom but without state_layout passes two checks, then breaks
    // with id at R.id.state_layout, and the message ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
