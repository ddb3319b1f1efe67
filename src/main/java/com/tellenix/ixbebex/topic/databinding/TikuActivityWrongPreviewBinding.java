/*
 * Holds typed references to the root LinearLayout and six child views of the
 * tiku_activity_wrong_preview layout, so callers can reach them without their own lookups. Both
 * inflate overloads end in bind. bind resolves each child by id in a fixed order and either builds
 * the instance through the private constructor or throws, naming the first missing id. Every field
 * is final and is set only by that constructor.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.view.TitleBar;
import com.tellenix.view.pagestate.PageStateView;
import com.tellenix.ixbebex.topic.R;
import com.tellenix.ixbebex.topic.view.tiku.type.TikuTypeMenu;
import com.tellenix.ixbebex.topic.view.tiku.type.TikuTypeTabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TikuActivityWrongPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final PageStateView pageState;

  @NonNull
  public final TikuTypeTabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TikuTypeMenu typeMenu;

  @NonNull
  public final ViewPager2 viewPager;

  private TikuActivityWrongPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDelete, @NonNull PageStateView pageState,
      @NonNull TikuTypeTabLayout tabLayout, @NonNull TitleBar titleBar,
      @NonNull TikuTypeMenu typeMenu, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.pageState = pageState;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.typeMenu = typeMenu;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TikuActivityWrongPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step stores its id before searching, so the break carries that id out of the block. If
    // iv_delete is found but page_state is not, the exception names page_state and the later four
    // lookups never run.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.page_state;
      PageStateView pageState = ViewBindings.findChildViewById(rootView, id);
      if (pageState == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TikuTypeTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.type_menu;
      TikuTypeMenu typeMenu = ViewBindings.findChildViewById(rootView, id);
      if (typeMenu == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new TikuActivityWrongPreviewBinding((LinearLayout) rootView, ivDelete, pageState,
          tabLayout, titleBar, typeMenu, viewPager);
    }
    // Turns the numeric id into its resource name so the message identifies the view instead of
    // showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TikuActivityWrongPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so there is no container to resolve the root's layout parameters
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuActivityWrongPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the view is added separately below. This way bind receives
    // the inflated root itself rather than the parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.tiku_activity_wrong_preview, parent, false);
    // Passing true with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
