/*
 * Binds the live_more_setting_layout tree to fields for two RecyclerViews, under
 * quality_recyclerview and source_recyclerview, and a LinearLayout under
 * id_popup_window_anim_view. The RelativeLayout root itself is exposed as
 * idPopupWindowOutsideView. inflate builds the tree and delegates to bind, which checks the three
 * ids in order and throws on the first one that is absent.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellenix.bokecc_live_new.R;

public final class LiveMoreSettingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout idPopupWindowAnimView;

  /**
   * Same object as rootView, filled by casting the root in bind.
   */
  @NonNull
  public final RelativeLayout idPopupWindowOutsideView;

  @NonNull
  public final RecyclerView qualityRecyclerview;

  @NonNull
  public final RecyclerView sourceRecyclerview;

  private LiveMoreSettingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout idPopupWindowAnimView,
      @NonNull RelativeLayout idPopupWindowOutsideView,
      @NonNull RecyclerView qualityRecyclerview,
      @NonNull RecyclerView sourceRecyclerview) {
    this.rootView = rootView;
    this.idPopupWindowAnimView = idPopupWindowAnimView;
    this.idPopupWindowOutsideView = idPopupWindowOutsideView;
    this.qualityRecyclerview = qualityRecyclerview;
    this.sourceRecyclerview = sourceRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveMoreSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveMoreSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and the explicit attachment below keeps the view passed to bind
    // the layout's own RelativeLayout.
    View root = inflater.inflate(R.layout.live_more_setting_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveMoreSettingLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.id_popup_window_anim_view;
      LinearLayout idPopupWindowAnimView = ViewBindings.findChildViewById(rootView, id);
      if (idPopupWindowAnimView == null) {
        break missingId;
      }

      // The cast comes after the id_popup_window_anim_view lookup, so that view being absent is
      // reported before a wrong root type.
      RelativeLayout idPopupWindowOutsideView = (RelativeLayout) rootView;

      id = R.id.quality_recyclerview;
      RecyclerView qualityRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (qualityRecyclerview == null) {
        break missingId;
      }

      id = R.id.source_recyclerview;
      RecyclerView sourceRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (sourceRecyclerview == null) {
        break missingId;
      }

      return new LiveMoreSettingLayoutBinding((RelativeLayout) rootView, idPopupWindowAnimView,
          idPopupWindowOutsideView, qualityRecyclerview, sourceRecyclerview);
    }
    // id still holds the failed lookup, for example R.id.source_recyclerview when only that list
    // is missing, which getResourceName renders as package:id/source_recyclerview.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
