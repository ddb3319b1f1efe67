/*
 * Wraps the video_class_fragment layout, whose root is a HideInputMethodFrameLayout, and exposes
 * ten public view fields, one of which is the root itself. Both inflate overloads create the tree
 * and hand it to bind. bind resolves each child in a fixed order and builds the binding only if
 * every one is found. The first id that fails to resolve is reported in a NullPointerException,
 * and the views after it are not looked up.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.contract.widget.HideInputMethodFrameLayout;
import com.sytatia.escode.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class VideoClassFragmentBinding implements ViewBinding {
  @NonNull
  private final HideInputMethodFrameLayout rootView;

  @NonNull
  public final TextView chapterNameText;

  @NonNull
  public final FrameLayout fragmentLayout;

  /**
   * Refers to the same object as rootView; bind takes it from the root rather than looking it up
   * by id.
   */
  @NonNull
  public final HideInputMethodFrameLayout hideInputMethod;

  @NonNull
  public final RelativeLayout ibDownload;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final StateFrameLayout stateFrameLayout;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private VideoClassFragmentBinding(@NonNull HideInputMethodFrameLayout rootView,
      @NonNull TextView chapterNameText, @NonNull FrameLayout fragmentLayout,
      @NonNull HideInputMethodFrameLayout hideInputMethod, @NonNull RelativeLayout ibDownload,
      @NonNull ImageView ivBack, @NonNull LinearLayout llRoot, @NonNull LinearLayout llTop,
      @NonNull StateFrameLayout stateFrameLayout, @NonNull MagicIndicator tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.chapterNameText = chapterNameText;
    this.fragmentLayout = fragmentLayout;
    this.hideInputMethod = hideInputMethod;
    this.ibDownload = ibDownload;
    this.ivBack = ivBack;
    this.llRoot = llRoot;
    this.llTop = llTop;
    this.stateFrameLayout = stateFrameLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public HideInputMethodFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoClassFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoClassFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout parameters; when attachToParent
    // is true, the addView below requires parent to be non-null.
    View root = inflater.inflate(R.layout.video_class_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoClassFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.chapterNameText;
      TextView chapterNameText = ViewBindings.findChildViewById(rootView, id);
      if (chapterNameText == null) {
        break missingId;
      }

      id = R.id.fragment_layout;
      FrameLayout fragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLayout == null) {
        break missingId;
      }

      // This view gets no lookup or null check because it is the root, so only the cast can fail.
      // A root of another type throws ClassCastException before ib_download or any later child is
      // searched.
      HideInputMethodFrameLayout hideInputMethod = (HideInputMethodFrameLayout) rootView;

      id = R.id.ib_download;
      RelativeLayout ibDownload = ViewBindings.findChildViewById(rootView, id);
      if (ibDownload == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.state_frame_layout;
      // findChildViewById returns through an unchecked generic cast. A view of another type under
      // this id therefore throws ClassCastException at this assignment instead of being reported
      // as missing.
      StateFrameLayout stateFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateFrameLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      MagicIndicator tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root reaches the constructor twice, once as rootView and once as hideInputMethod, so
      // getRoot and the hideInputMethod field give the same view.
      return new VideoClassFragmentBinding((HideInputMethodFrameLayout) rootView, chapterNameText,
          fragmentLayout, hideInputMethod, ibDownload, ivBack, llRoot, llTop, stateFrameLayout,
          tabLayout, viewPager);
    }
    // Example: if ll_top is missing, the checks from chapterNameText through ll_root have passed
    // and id holds R.id.ll_top. The message names ll_top, and state_frame_layout onward is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
