/*
 * Binds the definition_layout layout: a ListView and an inner RelativeLayout are found beneath a
 * RelativeLayout root, and the root is also exposed as idPopupWindowOutsideView. bind checks the
 * two children in order and throws, naming the first one absent; the inflate overloads inflate the
 * layout and delegate to bind.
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

public final class DefinitionLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView idLvDefinitionView;

  @NonNull
  public final RelativeLayout idPopupWindowAnimView;

  /**
   * Same view as rootView. bind fills it from the root itself, because the layout gives the root
   * this id and child lookups never reach the root.
   */
  @NonNull
  public final RelativeLayout idPopupWindowOutsideView;

  private DefinitionLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView idLvDefinitionView, @NonNull RelativeLayout idPopupWindowAnimView,
      @NonNull RelativeLayout idPopupWindowOutsideView) {
    this.rootView = rootView;
    this.idLvDefinitionView = idLvDefinitionView;
    this.idPopupWindowAnimView = idPopupWindowAnimView;
    this.idPopupWindowOutsideView = idPopupWindowOutsideView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefinitionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root detached and without container-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefinitionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so root is this layout's RelativeLayout, not the parent. A parent, when
    // given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.definition_layout, parent, false);
    // attachToParent set to true requires a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefinitionLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Two lookups run in order. A null from either leaves its id in id and skips to the throw; for
    // example, a missing list reports id_lv_definition_view, and the second lookup never runs.
    missingId: {
      id = R.id.id_lv_definition_view;
      ListView idLvDefinitionView = ViewBindings.findChildViewById(rootView, id);
      if (idLvDefinitionView == null) {
        break missingId;
      }

      id = R.id.id_popup_window_anim_view;
      // Must be a RelativeLayout in this layout, while both announce bindings read the same id as
      // a LinearLayout. A different class here throws ClassCastException rather than breaking out.
      RelativeLayout idPopupWindowAnimView = ViewBindings.findChildViewById(rootView, id);
      if (idPopupWindowAnimView == null) {
        break missingId;
      }

      // No lookup and no id update, so a root that is not a RelativeLayout throws
      // ClassCastException instead of the missing-view message.
      RelativeLayout idPopupWindowOutsideView = (RelativeLayout) rootView;

      return new DefinitionLayoutBinding((RelativeLayout) rootView, idLvDefinitionView,
          idPopupWindowAnimView, idPopupWindowOutsideView);
    }
    // Converts the recorded id to its full resource name so the exception identifies the view as
    // written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
