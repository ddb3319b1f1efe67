/*
 * Binds the activity_test layout to three typed fields: a DocView, a Button and a TextureView,
 * each found beneath a LinearLayout root. The inflate overloads inflate the layout and pass its
 * root to bind. bind resolves the children in order and either builds the binding or throws,
 * naming the first absent id.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bokecc.sdk.mobile.live.widget.DocView;
import com.tellenix.bokecc_live_new.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DocView docView;

  @NonNull
  public final Button switcher;

  /**
   * Shares the id textureview_pc_live_play with ActivityPcLiveNewBinding, where the field is an
   * OblelioTextureView. Each binding casts to its own type, so in activity_test the view under
   * that id must be a TextureView.
   */
  @NonNull
  public final TextureView textureviewPcLivePlay;

  private ActivityTestBinding(@NonNull LinearLayout rootView, @NonNull DocView docView,
      @NonNull Button switcher, @NonNull TextureView textureviewPcLivePlay) {
    this.rootView = rootView;
    this.docView = docView;
    this.switcher = switcher;
    this.textureviewPcLivePlay = textureviewPcLivePlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root comes back detached, without LayoutParams derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When a parent is given, it only shapes the LayoutParams, and
    // root stays the layout's own top view for bind.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    // A null parent with attachToParent set to true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // If a lookup returns null, id keeps that view's id and control jumps past the return to the
    // throw. For example, a missing switcher is reported as id/switcher, and
    // textureview_pc_live_play is never searched.
    missingId: {
      id = R.id.doc_view;
      DocView docView = ViewBindings.findChildViewById(rootView, id);
      if (docView == null) {
        break missingId;
      }

      id = R.id.switcher;
      Button switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = R.id.textureview_pc_live_play;
      TextureView textureviewPcLivePlay = ViewBindings.findChildViewById(rootView, id);
      if (textureviewPcLivePlay == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root that is not a
      // LinearLayout fails here with ClassCastException.
      return new ActivityTestBinding((LinearLayout) rootView, docView, switcher,
          textureviewPcLivePlay);
    }
    // The resource name, not the bare integer, goes into the message, so the failure names the id
    // as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
