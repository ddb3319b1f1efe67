package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import b.i0_2;
import b.j0_2;

import com.tellenix.bokecc_live_new.R;

import o.b_2;
import o.c_2;

/**
 * Binding for live_source_landscape_layout: a LinearLayout root, the ListView id_lv_source_view,
 * and two RelativeLayouts for the popup anim and outside views.
 */
public final class LiveSourceLandscapeLayoutBinding implements b_2 {
  @i0_2
  private final LinearLayout rootView;

  @i0_2
  public final ListView idLvSourceView;

  @i0_2
  public final RelativeLayout idPopupWindowAnimView;

  @i0_2
  public final RelativeLayout idPopupWindowOutsideView;

  private LiveSourceLandscapeLayoutBinding(@i0_2 LinearLayout rootView,
      @i0_2 ListView idLvSourceView, @i0_2 RelativeLayout idPopupWindowAnimView,
      @i0_2 RelativeLayout idPopupWindowOutsideView) {
    this.rootView = rootView;
    this.idLvSourceView = idLvSourceView;
    this.idPopupWindowAnimView = idPopupWindowAnimView;
    this.idPopupWindowOutsideView = idPopupWindowOutsideView;
  }

  @Override
  @i0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static LiveSourceLandscapeLayoutBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static LiveSourceLandscapeLayoutBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_source_landscape_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static LiveSourceLandscapeLayoutBinding bind(@i0_2 View rootView) {
    // id is overwritten before each lookup, so after a break it holds the first id whose lookup
    // returned null. The order below decides which id the exception names.
    int id;
    missingId: {
      id = R.id.id_lv_source_view;
      ListView idLvSourceView = (ListView) c_2.a(rootView, id);
      if (idLvSourceView == null) {
        break missingId;
      }

      id = R.id.id_popup_window_anim_view;
      RelativeLayout idPopupWindowAnimView = (RelativeLayout) c_2.a(rootView, id);
      if (idPopupWindowAnimView == null) {
        break missingId;
      }

      id = R.id.id_popup_window_outside_view;
      RelativeLayout idPopupWindowOutsideView = (RelativeLayout) c_2.a(rootView, id);
      if (idPopupWindowOutsideView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root changes type, and this happens
      // instead of the missing-view error.
      return new LiveSourceLandscapeLayoutBinding((LinearLayout) rootView, idLvSourceView,
          idPopupWindowAnimView, idPopupWindowOutsideView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
