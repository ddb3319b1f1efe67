/*
 * Binds the activity_paper_rank layout, under a LinearLayout root, to four children: a
 * StateFrameLayout, a Material TabLayout, a toolbar and a ViewPager. inflate builds the tree and
 * hands its root to bind, which checks the children in that order. The private constructor runs
 * only when all four are present; otherwise a NullPointerException names the first id not found.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.oblelio.views.StateFrameLayout;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPaperRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StateFrameLayout paperRankLoader;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager vPager;

  private ActivityPaperRankBinding(@NonNull LinearLayout rootView,
      @NonNull StateFrameLayout paperRankLoader, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull ViewPager vPager) {
    this.rootView = rootView;
    this.paperRankLoader = paperRankLoader;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.vPager = vPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the caller must attach getRoot()
   * itself.
   */
  @NonNull
  public static ActivityPaperRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaperRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_paper_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaperRankBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before the lookup, so a break exits with id still naming the failed
    // view. If the layout had no vPager but the other three existed, the error would name vPager.
    missingId: {
      id = R.id.paper_rank_loader;
      StateFrameLayout paperRankLoader = (StateFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (paperRankLoader == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vPager;
      ViewPager vPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind throws ClassCastException for a tree whose root
      // has another type.
      return new ActivityPaperRankBinding((LinearLayout) rootView, paperRankLoader, tabLayout,
          toolbar, vPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
