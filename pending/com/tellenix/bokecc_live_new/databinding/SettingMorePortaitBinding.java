/*
 * Binds the setting_more_portait layout. inflate builds the tree, and bind looks up the cancel
 * button, the animated LinearLayout and the two RecyclerViews by id, taking the outside-view field
 * from the root itself. Lookups run in order, and the first id not found ends bind with a
 * NullPointerException carrying that id's resource name. The root has to be a RelativeLayout,
 * because bind casts it twice.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.bokecc_live_new.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SettingMorePortaitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final LinearLayout idPopupWindowAnimView;

  /**
   * Refers to the same RelativeLayout as rootView; there is no separate view for it.
   */
  @NonNull
  public final RelativeLayout idPopupWindowOutsideView;

  @NonNull
  public final RecyclerView qualityRecyclerview;

  @NonNull
  public final RecyclerView sourceRecyclerview;

  private SettingMorePortaitBinding(@NonNull RelativeLayout rootView, @NonNull Button cancel,
      @NonNull LinearLayout idPopupWindowAnimView,
      @NonNull RelativeLayout idPopupWindowOutsideView,
      @NonNull RecyclerView qualityRecyclerview, @NonNull RecyclerView sourceRecyclerview) {
    this.rootView = rootView;
    this.cancel = cancel;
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
  public static SettingMorePortaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingMorePortaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.setting_more_portait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingMorePortaitBinding bind(@NonNull View rootView) {
    // Any lookup that finds no view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.id_popup_window_anim_view;
      // Typed as LinearLayout here, whereas the view with the same id in the rollcall layout is a
      // RelativeLayout, so each binding must be used with its own layout.
      LinearLayout idPopupWindowAnimView = ViewBindings.findChildViewById(rootView, id);
      if (idPopupWindowAnimView == null) {
        break missingId;
      }

      // findChildViewById does not match rootView itself, so the root is cast directly; a root
      // that is not a RelativeLayout throws ClassCastException here.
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

      return new SettingMorePortaitBinding((RelativeLayout) rootView, cancel, idPopupWindowAnimView,
          idPopupWindowOutsideView, qualityRecyclerview, sourceRecyclerview);
    }
    // Reached only by a break; for example, a layout without source_recyclerview gives a message
    // ending in :id/source_recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
