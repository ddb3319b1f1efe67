/*
 * Binds the tiku_activity_star_nomination layout: a LinearLayout root holding eight required
 * views, among them an AppBarLayout, a CoordinatorLayout, a Banner, an ExpandableRecyclerView, a
 * PageStateView and a StateBar. inflate builds the tree from the layout and hands it to bind,
 * which resolves each child by ID in a fixed order. The binding is created only when all eight are
 * present. Otherwise bind throws a NullPointerException naming the first missing ID, and no
 * partial binding is returned.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;
import com.tellenix.view.StateBar;
import com.tellenix.view.pagestate.PageStateView;
import com.tellenix.ixbebex.topic.R;
import com.youth.banner.Banner;

import oblelio.android.expandablerecyclerview.ExpandableRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TikuActivityStarNominationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final PageStateView pageState;

  @NonNull
  public final ExpandableRecyclerView recyclerView;

  @NonNull
  public final TextView ruleIntro;

  @NonNull
  public final StateBar stateBar;

  @NonNull
  public final TextView tvContinueLast;

  private TikuActivityStarNominationBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Banner banner,
      @NonNull CoordinatorLayout coordinator, @NonNull PageStateView pageState,
      @NonNull ExpandableRecyclerView recyclerView, @NonNull TextView ruleIntro,
      @NonNull StateBar stateBar, @NonNull TextView tvContinueLast) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.banner = banner;
    this.coordinator = coordinator;
    this.pageState = pageState;
    this.recyclerView = recyclerView;
    this.ruleIntro = ruleIntro;
    this.stateBar = stateBar;
    this.tvContinueLast = tvContinueLast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TikuActivityStarNominationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller must place getRoot in a hierarchy, for example
    // by passing it to an Activity's setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuActivityStarNominationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout's own root for bind; the parent, when
    // given, only shapes the layout parameters, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.tiku_activity_star_nomination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuActivityStarNominationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run app_bar, banner, coordinator, page_state, recycler_view, rule_intro,
      // state_bar, tv_continue_last; if only rule_intro and state_bar are absent, the message
      // names rule_intro.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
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
      // findChildViewById is generic, so the ExpandableRecyclerView type comes from this
      // declaration; a view with this ID but another class fails here with ClassCastException
      // rather than a missing-ID error.
      ExpandableRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rule_intro;
      TextView ruleIntro = ViewBindings.findChildViewById(rootView, id);
      if (ruleIntro == null) {
        break missingId;
      }

      id = R.id.state_bar;
      StateBar stateBar = ViewBindings.findChildViewById(rootView, id);
      if (stateBar == null) {
        break missingId;
      }

      id = R.id.tv_continue_last;
      TextView tvContinueLast = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueLast == null) {
        break missingId;
      }

      return new TikuActivityStarNominationBinding((LinearLayout) rootView, appBar, banner,
          coordinator, pageState, recyclerView, ruleIntro, stateBar, tvContinueLast);
    }
    // getResourceName gives the full resource name of the first absent ID, and concat puts the
    // fixed prefix before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
