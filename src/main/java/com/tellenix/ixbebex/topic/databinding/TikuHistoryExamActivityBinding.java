/*
 * Gives typed access to the tiku_history_exam_activity layout, rooted in a LinearLayout, with an
 * app bar, a coordinator, a page-state view, a RecyclerView, a text view and an image view.
 * inflate builds the tree and passes it to bind. bind resolves the six ids in order and constructs
 * the binding only when all of them are present; otherwise it throws, naming the first absent id.
 * The fields are final and set once, so a binding stays tied to the one view tree it was built
 * from.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;
import com.tellenix.view.AspectHeightImageView;
import com.tellenix.view.pagestate.PageStateView;
import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TikuHistoryExamActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final PageStateView pageState;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvContinueLast;

  @NonNull
  public final AspectHeightImageView vipImage;

  private TikuHistoryExamActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout coordinator,
      @NonNull PageStateView pageState, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvContinueLast, @NonNull AspectHeightImageView vipImage) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.pageState = pageState;
    this.recyclerView = recyclerView;
    this.tvContinueLast = tvContinueLast;
    this.vipImage = vipImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TikuHistoryExamActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: parent-derived layout params are not applied and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuHistoryExamActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to inflate. The parent only shapes layout params, and addView
    // attaches afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tiku_history_exam_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuHistoryExamActivityBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are missing the exception reports app_bar
      // before any of the others.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.page_state;
      PageStateView pageState = ViewBindings.findChildViewById(rootView, id);
      if (pageState == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_continue_last;
      TextView tvContinueLast = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueLast == null) {
        break missingId;
      }

      id = R.id.vip_image;
      AspectHeightImageView vipImage = ViewBindings.findChildViewById(rootView, id);
      if (vipImage == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new TikuHistoryExamActivityBinding((LinearLayout) rootView, appBar, coordinator,
          pageState, recyclerView, tvContinueLast, vipImage);
    }
    // Example: with app_bar and coordinator present but page_state absent, the block exits with id
    // equal to R.id.page_state, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
