package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import b.i0_2;
import b.j0_2;

import com.tellenix.bokecc_live_new.R;

import o.b_2;
import o.c_2;

/**
 * Binding for live_source_pc_landscape_layout. Unlike the landscape binding, its root is a
 * RelativeLayout.
 */
public final class LiveSourcePcLandscapeLayoutBinding implements b_2 {
  @i0_2
  private final RelativeLayout rootView;

  @i0_2
  public final ListView idLvSourceView;

  @i0_2
  public final RelativeLayout idPopupWindowAnimView;

  @i0_2
  public final RelativeLayout idPopupWindowOutsideView;

  /**
   * bind passes the root for idPopupWindowOutsideView, so that field and getRoot() refer to one
   * view.
   */
  private LiveSourcePcLandscapeLayoutBinding(@i0_2 RelativeLayout rootView,
      @i0_2 ListView idLvSourceView, @i0_2 RelativeLayout idPopupWindowAnimView,
      @i0_2 RelativeLayout idPopupWindowOutsideView) {
    this.rootView = rootView;
    this.idLvSourceView = idLvSourceView;
    this.idPopupWindowAnimView = idPopupWindowAnimView;
    this.idPopupWindowOutsideView = idPopupWindowOutsideView;
  }

  @Override
  @i0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static LiveSourcePcLandscapeLayoutBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static LiveSourcePcLandscapeLayoutBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_source_pc_landscape_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static LiveSourcePcLandscapeLayoutBinding bind(@i0_2 View rootView) {
    // Only two ids are looked up here, so the exception can name only id_lv_source_view or
    // id_popup_window_anim_view.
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

      // The root view itself serves as the outside view
      return new LiveSourcePcLandscapeLayoutBinding((RelativeLayout) rootView, idLvSourceView,
          idPopupWindowAnimView, (RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
