/*
 * Binds the tiku_fragment_wrong_latest layout: a LinearLayout root that holds a MagicIndicator tab
 * strip and a ViewPager2 pager. inflate builds the view and passes it to bind, which looks up both
 * children by id and fails with the first missing id's name if either is absent. The two public
 * fields stay fixed for the binding's life and are what callers use to connect the tabs to the
 * pages.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.topic.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TikuFragmentWrongLatestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private TikuFragmentWrongLatestBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TikuFragmentWrongLatestBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view not
    // found; if tab_layout is present but view_pager is not, id still holds R.id.view_pager at the
    // throw.
    missingId: {
      id = R.id.tab_layout;
      MagicIndicator tabLayout = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This is reached only when both lookups succeeded; the root is cast to LinearLayout, so a
      // different root type throws ClassCastException.
      return new TikuFragmentWrongLatestBinding((LinearLayout) rootView, tabLayout, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message ends
    // in id/tab_layout or id/view_pager rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TikuFragmentWrongLatestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuFragmentWrongLatestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // false here and the manual addView below keep the attach step separate from inflation; root
    // may be null only when attachToRoot is false.
    View view = inflater.inflate(R.layout.tiku_fragment_wrong_latest, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }
}
