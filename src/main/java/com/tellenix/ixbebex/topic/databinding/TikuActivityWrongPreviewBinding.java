package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import b.l0_2;
import b.n0_2;

import com.tellenix.view.TitleBar;
import com.tellenix.view.pagestate.PageStateView;
import com.tellenix.ixbebex.topic.R;
import com.tellenix.ixbebex.topic.view.tiku.type.TikuTypeMenu;
import com.tellenix.ixbebex.topic.view.tiku.type.TikuTypeTabLayout;

import app.view.b_2;
import app.view.c_2;

/**
 * Holds the views of R.layout.tiku_activity_wrong_preview. Every field is required, so bind either
 * fills all six or throws.
 */
public final class TikuActivityWrongPreviewBinding implements b_2 {
  @l0_2
  private final LinearLayout rootView;

  @l0_2
  public final ImageView ivDelete;

  @l0_2
  public final PageStateView pageState;

  @l0_2
  public final TikuTypeTabLayout tabLayout;

  @l0_2
  public final TitleBar titleBar;

  @l0_2
  public final TikuTypeMenu typeMenu;

  @l0_2
  public final ViewPager2 viewPager;

  private TikuActivityWrongPreviewBinding(@l0_2 LinearLayout rootView,
      @l0_2 ImageView ivDelete, @l0_2 PageStateView pageState,
      @l0_2 TikuTypeTabLayout tabLayout, @l0_2 TitleBar titleBar,
      @l0_2 TikuTypeMenu typeMenu, @l0_2 ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.pageState = pageState;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.typeMenu = typeMenu;
    this.viewPager = viewPager;
  }

  @Override
  @l0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root passed in must be a LinearLayout, or the cast on return throws ClassCastException.
   * Views are looked up in field order, so the first missing one is the one reported.
   */
  @l0_2
  public static TikuActivityWrongPreviewBinding bind(@l0_2 View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = c_2.a(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.page_state;
      PageStateView pageState = c_2.a(rootView, id);
      if (pageState == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TikuTypeTabLayout tabLayout = c_2.a(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = c_2.a(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.type_menu;
      TikuTypeMenu typeMenu = c_2.a(rootView, id);
      if (typeMenu == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = c_2.a(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new TikuActivityWrongPreviewBinding((LinearLayout) rootView, ivDelete, pageState,
          tabLayout, titleBar, typeMenu, viewPager);
    }
    // Reached only through a break, so id still holds the lookup that failed. The message carries
    // its resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @l0_2
  public static TikuActivityWrongPreviewBinding inflate(@l0_2 LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @l0_2
  public static TikuActivityWrongPreviewBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the returned view the layout root itself, and parent only
    // supplies layout params. attachToParent true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.tiku_activity_wrong_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
