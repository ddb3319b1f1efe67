/*
 * Binds the announce_pc_portrait_layout layout. It has the same views as the landscape announce
 * binding, but both the root and the inner animated container are LinearLayouts. bind looks up the
 * close button, the inner container and the content text in order, exposes the root twice and
 * throws naming the first id it cannot find. The inflate overloads only inflate the layout and
 * call bind.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.bokecc_live_new.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AnnouncePcPortraitLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView announcePopupClose;

  @NonNull
  public final LinearLayout idPopupWindowAnimView;

  /**
   * The root view again, typed as LinearLayout. AnnounceLandscapeLayoutBinding keeps the field of
   * the same name as a RelativeLayout, so code handling both bindings cannot share this field's
   * type.
   */
  @NonNull
  public final LinearLayout idPopupWindowOutsideView;

  @NonNull
  public final TextView tvAnnounceContent;

  private AnnouncePcPortraitLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView announcePopupClose, @NonNull LinearLayout idPopupWindowAnimView,
      @NonNull LinearLayout idPopupWindowOutsideView, @NonNull TextView tvAnnounceContent) {
    this.rootView = rootView;
    this.announcePopupClose = announcePopupClose;
    this.idPopupWindowAnimView = idPopupWindowAnimView;
    this.idPopupWindowOutsideView = idPopupWindowOutsideView;
    this.tvAnnounceContent = tvAnnounceContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnouncePcPortraitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the detached root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnouncePcPortraitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so inflate returns this layout's root, not the parent, and bind can
    // match views beneath it.
    View root = inflater.inflate(R.layout.announce_pc_portrait_layout, parent, false);
    // A null parent combined with attachToParent set to true makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnouncePcPortraitLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Lookup order decides the report. If both announce_popup_close and tv_announce_content are
    // missing, only announce_popup_close is named, because the block exits on the first null.
    missingId: {
      id = R.id.announce_popup_close;
      ImageView announcePopupClose = ViewBindings.findChildViewById(rootView, id);
      if (announcePopupClose == null) {
        break missingId;
      }

      id = R.id.id_popup_window_anim_view;
      LinearLayout idPopupWindowAnimView = ViewBindings.findChildViewById(rootView, id);
      if (idPopupWindowAnimView == null) {
        break missingId;
      }

      // The root is cast instead of looked up, because findChildViewById skips the root. A root
      // that is not a LinearLayout throws ClassCastException here, with no id in the message.
      LinearLayout idPopupWindowOutsideView = (LinearLayout) rootView;

      id = R.id.tv_announce_content;
      TextView tvAnnounceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnounceContent == null) {
        break missingId;
      }

      // Built only when every child was found. rootView and idPopupWindowOutsideView receive the
      // same reference.
      return new AnnouncePcPortraitLayoutBinding((LinearLayout) rootView, announcePopupClose,
          idPopupWindowAnimView, idPopupWindowOutsideView, tvAnnounceContent);
    }
    // getResourceName turns the recorded id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
