/*
 * Binds the live_source_landscape_layout layout: a LinearLayout root containing a ListView and two
 * RelativeLayouts, looked up by id and exposed as final fields. inflate creates the hierarchy and
 * hands it to bind. bind checks the three ids in a fixed order and throws on the first one
 * missing, so a built binding holds all three views.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.bokecc_live_new.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveSourceLandscapeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView idLvSourceView;

  @NonNull
  public final RelativeLayout idPopupWindowAnimView;

  @NonNull
  public final RelativeLayout idPopupWindowOutsideView;

  private LiveSourceLandscapeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ListView idLvSourceView, @NonNull RelativeLayout idPopupWindowAnimView,
      @NonNull RelativeLayout idPopupWindowOutsideView) {
    this.rootView = rootView;
    this.idLvSourceView = idLvSourceView;
    this.idPopupWindowAnimView = idPopupWindowAnimView;
    this.idPopupWindowOutsideView = idPopupWindowOutsideView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveSourceLandscapeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveSourceLandscapeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's layout params
    // from parent without adding it. The add happens only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.live_source_landscape_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveSourceLandscapeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the id just tried. This
    // skips the remaining lookups and the constructor.
    missingId: {
      id = R.id.id_lv_source_view;
      ListView idLvSourceView = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (idLvSourceView == null) {
        break missingId;
      }

      id = R.id.id_popup_window_anim_view;
      RelativeLayout idPopupWindowAnimView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (idPopupWindowAnimView == null) {
        break missingId;
      }

      id = R.id.id_popup_window_outside_view;
      RelativeLayout idPopupWindowOutsideView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (idPopupWindowOutsideView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LiveSourceLandscapeLayoutBinding((LinearLayout) rootView, idLvSourceView,
          idPopupWindowAnimView, idPopupWindowOutsideView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
