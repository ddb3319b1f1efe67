/*
 * Binds the main fragment layout: a gift banner (a ConstraintLayout with two images), a tab strip
 * and a ViewPager2 under a RelativeLayout root. Both inflate overloads end in bind. bind resolves
 * the five child ids in field order and throws on the first absent one. rlLayout is not looked up
 * but taken from the root itself, so getRoot and rlLayout return the same object.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.flyco.tablayout.CommonTabLayout;
import com.tellenix.ixbebex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShMainFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGiftClose;

  @NonNull
  public final ImageView ivNewGift;

  @NonNull
  public final ConstraintLayout rlGift;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private ShMainFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGiftClose,
      @NonNull ImageView ivNewGift, @NonNull ConstraintLayout rlGift,
      @NonNull RelativeLayout rlLayout, @NonNull CommonTabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivGiftClose = ivGiftClose;
    this.ivNewGift = ivNewGift;
    this.rlGift = rlGift;
    this.rlLayout = rlLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the layout is built detached, for callers that attach or return it
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the new root; the optional addView below does the
    // attaching instead.
    View root = inflater.inflate(R.layout.sh_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShMainFragmentBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup, which is the missing one when the block is
    // left early.
    int id;
    // Lookups run in the order iv_gift_close, iv_new_gift, rl_gift, tab_layout, view_pager, so an
    // earlier gap hides any later one.
    missingId: {
      id = R.id.iv_gift_close;
      ImageView ivGiftClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGiftClose == null) {
        break missingId;
      }

      id = R.id.iv_new_gift;
      ImageView ivNewGift = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNewGift == null) {
        break missingId;
      }

      id = R.id.rl_gift;
      // If a view of another class carries rl_gift, this cast throws ClassCastException instead of
      // the missing-id exception.
      ConstraintLayout rlGift = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlGift == null) {
        break missingId;
      }

      // Reuses the root without a lookup, so this step never reaches the missing-id path but
      // throws if the root is not a RelativeLayout.
      RelativeLayout rlLayout = (RelativeLayout) rootView;

      id = R.id.tab_layout;
      CommonTabLayout tabLayout = (CommonTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Only reached once all five lookups return non-null views.
      return new ShMainFragmentBinding((RelativeLayout) rootView, ivGiftClose, ivNewGift, rlGift,
          rlLayout, tabLayout, viewPager);
    }
    // For example, a missing view_pager leaves id at R.id.view_pager and the message ends with
    // package:id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
