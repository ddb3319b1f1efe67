/*
 * Binds the announce_landscape_layout layout: a close ImageView, an inner LinearLayout and a
 * content TextView are found beneath a RelativeLayout root, and the root is also exposed as
 * idPopupWindowOutsideView. bind resolves the three children in a fixed order and throws on the
 * first one absent. The inflate overloads only inflate the layout and delegate to bind.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.bokecc_live_new.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AnnounceLandscapeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView announcePopupClose;

  @NonNull
  public final LinearLayout idPopupWindowAnimView;

  /**
   * Same object as rootView; only the field's name differs from what getRoot returns. A listener
   * or property set through either reference therefore affects one and the same view.
   */
  @NonNull
  public final RelativeLayout idPopupWindowOutsideView;

  @NonNull
  public final TextView tvAnnounceContent;

  private AnnounceLandscapeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView announcePopupClose, @NonNull LinearLayout idPopupWindowAnimView,
      @NonNull RelativeLayout idPopupWindowOutsideView, @NonNull TextView tvAnnounceContent) {
    this.rootView = rootView;
    this.announcePopupClose = announcePopupClose;
    this.idPopupWindowAnimView = idPopupWindowAnimView;
    this.idPopupWindowOutsideView = idPopupWindowOutsideView;
    this.tvAnnounceContent = tvAnnounceContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnounceLandscapeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnounceLandscapeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for LayoutParams. The parent is attached below when asked,
    // so bind always receives the RelativeLayout root.
    View root = inflater.inflate(R.layout.announce_landscape_layout, parent, false);
    // attachToParent set to true requires a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnounceLandscapeLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Each lookup that fails breaks out with id left on the view that was not found, so the throw
    // below reports exactly that one.
    missingId: {
      id = R.id.announce_popup_close;
      ImageView announcePopupClose = ViewBindings.findChildViewById(rootView, id);
      if (announcePopupClose == null) {
        break missingId;
      }

      id = R.id.id_popup_window_anim_view;
      // Here the view with this id must be a LinearLayout. DefinitionLayoutBinding reads the same
      // id as a RelativeLayout, and each cast holds only for its own layout.
      LinearLayout idPopupWindowAnimView = ViewBindings.findChildViewById(rootView, id);
      if (idPopupWindowAnimView == null) {
        break missingId;
      }

      // Taken by cast rather than lookup, because findChildViewById never tests the root itself.
      // No id is set first, so a root of the wrong type throws ClassCastException, not the
      // missing-view error.
      RelativeLayout idPopupWindowOutsideView = (RelativeLayout) rootView;

      id = R.id.tv_announce_content;
      TextView tvAnnounceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnounceContent == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root reference is passed twice, once as
      // rootView and once as idPopupWindowOutsideView.
      return new AnnounceLandscapeLayoutBinding((RelativeLayout) rootView, announcePopupClose,
          idPopupWindowAnimView, idPopupWindowOutsideView, tvAnnounceContent);
    }
    // A missing tv_announce_content gives a message ending in :id/tv_announce_content, in the
    // package:type/entry form returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
