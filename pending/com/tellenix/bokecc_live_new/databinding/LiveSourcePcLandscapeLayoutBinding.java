/*
 * Inflates or wraps the live_source_pc_landscape_layout and exposes its ListView, its animation
 * RelativeLayout, and an outside-view field that is the root itself. Each inflate path ends in
 * bind, which looks up the two child ids in order. If both are found, bind passes the root twice
 * to the private constructor. A null lookup breaks out of the labeled block to a
 * NullPointerException naming the first missing id.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.bokecc_live_new.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for live_source_pc_landscape_layout. Unlike the landscape binding, its root is a
 * RelativeLayout.
 */
public final class LiveSourcePcLandscapeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView idLvSourceView;

  @NonNull
  public final RelativeLayout idPopupWindowAnimView;

  /**
   * This is not a separate child view but the same object as rootView. Any change made through it,
   * such as visibility or listeners, applies to the whole layout.
   */
  @NonNull
  public final RelativeLayout idPopupWindowOutsideView;

  /**
   * bind passes the root for idPopupWindowOutsideView, so that field and getRoot() refer to one
   * view.
   */
  private LiveSourcePcLandscapeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView idLvSourceView, @NonNull RelativeLayout idPopupWindowAnimView,
      @NonNull RelativeLayout idPopupWindowOutsideView) {
    this.rootView = rootView;
    this.idLvSourceView = idLvSourceView;
    this.idPopupWindowAnimView = idPopupWindowAnimView;
    this.idPopupWindowOutsideView = idPopupWindowOutsideView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveSourcePcLandscapeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveSourcePcLandscapeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false leaves the
    // attaching to addView below. With attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.live_source_pc_landscape_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveSourcePcLandscapeLayoutBinding bind(@NonNull View rootView) {
    // Only two ids are looked up here, so the exception can name only id_lv_source_view or
    // id_popup_window_anim_view.
    int id;
    missingId: {
      id = R.id.id_lv_source_view;
      ListView idLvSourceView = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (idLvSourceView == null) {
        break missingId;
      }

      id = R.id.id_popup_window_anim_view;
      RelativeLayout idPopupWindowAnimView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      // If only the anim view is missing, id still holds R.id.id_popup_window_anim_view, so the
      // message names it rather than the ListView.
      if (idPopupWindowAnimView == null) {
        break missingId;
      }

      // The root view itself serves as the outside view
      return new LiveSourcePcLandscapeLayoutBinding((RelativeLayout) rootView, idLvSourceView,
          idPopupWindowAnimView, (RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
