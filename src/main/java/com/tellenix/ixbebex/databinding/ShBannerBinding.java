/*
 * Binds sh_banner, whose views are inflated straight into a caller's ViewGroup, and holds a bottom
 * LinearLayout and a ViewPager. The only inflate takes a required parent, adds the layout's
 * top-level views to it and binds against parent. So the stored root is the caller's parent, not a
 * view of its own. bind throws naming the first of ll_bottom and vp_banner it cannot find.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;

import com.tellenix.ixbebex.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShBannerBinding implements ViewBinding {
  /**
   * Typed View and taken as given, with no cast, because the root is whatever container holds the
   * banner views.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ViewPager vpBanner;

  private ShBannerBinding(@NonNull View rootView, @NonNull LinearLayout llBottom,
      @NonNull ViewPager vpBanner) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.vpBanner = vpBanner;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the parent passed to inflate or the view passed to bind, not a view created by this
    // layout.
    return rootView;
  }

  /**
   * Inflates the views in {@code sh_banner.xml} into {@code parent}.
   * <p>
   * The resources will be inflated, adding all top-level views to {@code parent}.
   */
  @NonNull
  public static ShBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front because the layout's views are always added to parent, and bind searches
    // inside it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.sh_banner, parent);
    // bind gets parent, since the inflated views are now its children and there is no separate
    // layout root to return.
    return bind(parent);
  }

  @NonNull
  public static ShBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searches below rootView, so a parent that already held another view with the same ID could
      // yield that view rather than the banner's.
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.vp_banner;
      ViewPager vpBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpBanner == null) {
        break missingId;
      }

      return new ShBannerBinding(rootView, llBottom, vpBanner);
    }
    // id is ll_bottom or vp_banner, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
