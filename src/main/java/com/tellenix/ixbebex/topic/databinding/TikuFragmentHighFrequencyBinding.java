/*
 * Binds the tiku_fragment_high_frequency layout, whose root is a PageStateView holding a button, a
 * bottom LinearLayout bar and a RecyclerView. bind looks up the three children in a fixed order
 * and stops at the first one missing, throwing with its resource name. The page-state view is not
 * searched for: the root itself fills both the private root field and the public pageState field,
 * so getRoot and pageState return the same object.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.view.pagestate.PageStateView;
import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TikuFragmentHighFrequencyBinding implements ViewBinding {
  @NonNull
  private final PageStateView rootView;

  @NonNull
  public final Button btnLookOver;

  @NonNull
  public final LinearLayout clBottom;

  /**
   * The same object as rootView, exposed under its own name so callers can drive page states
   * without going through getRoot.
   */
  @NonNull
  public final PageStateView pageState;

  @NonNull
  public final RecyclerView recyclerView;

  private TikuFragmentHighFrequencyBinding(@NonNull PageStateView rootView,
      @NonNull Button btnLookOver, @NonNull LinearLayout clBottom, @NonNull PageStateView pageState,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnLookOver = btnLookOver;
    this.clBottom = clBottom;
    this.pageState = pageState;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public PageStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static TikuFragmentHighFrequencyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run btn_look_over, then cl_bottom, then recycler_view; id is updated before each
      // search so a break reports the view being looked for at that point.
      id = R.id.btn_look_over;
      Button btnLookOver = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnLookOver == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      LinearLayout clBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      // The root is the page-state view itself, so it is taken by a cast rather than a child
      // lookup, and id is left unchanged here; a root of another type throws ClassCastException.
      PageStateView pageState = (PageStateView) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as pageState, which ties the two
      // fields to one view.
      return new TikuFragmentHighFrequencyBinding((PageStateView) rootView, btnLookOver, clBottom,
          pageState, recyclerView);
    }
    // If the button is present but cl_bottom is missing, id holds R.id.cl_bottom here and the
    // message names id/cl_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TikuFragmentHighFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuFragmentHighFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflated unattached so root only supplies layout parameters; attachToRoot true needs a
    // non-null root for addView.
    View view = inflater.inflate(R.layout.tiku_fragment_high_frequency, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }
}
