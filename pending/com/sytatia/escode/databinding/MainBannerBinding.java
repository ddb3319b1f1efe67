/*
 * Binds a banner layout whose views are added directly into a caller-supplied parent, exposing a
 * ViewPager and a LinearLayout found under that parent. Unlike the detached pattern, inflate
 * always attaches to parent and then binds parent itself. As a result, getRoot returns the parent
 * the caller passed in, not a view created by this layout.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainBannerBinding implements ViewBinding {
  /**
   * Typed as plain View, because the root is whatever parent was handed to inflate or bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ViewPager vpBanner;

  private MainBannerBinding(@NonNull View rootView, @NonNull LinearLayout llBottom,
      @NonNull ViewPager vpBanner) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.vpBanner = vpBanner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBannerBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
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

      // No cast is applied, so any view that contains both ids can serve as the root.
      return new MainBannerBinding(rootView, llBottom, vpBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * There is no detached overload, because this layout must be inflated into an existing parent.
   */
  @NonNull
  public static MainBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent when parent is non-null, so
    // the lookups below search parent.
    inflater.inflate(R.layout.main_banner, parent);
    // Binding parent rather than the inflated view is what makes the ll_bottom and vp_banner
    // lookups find the children just added.
    return bind(parent);
  }
}
