/*
 * Binds a bottom bar layout whose RelativeLayout root holds two required TextViews. bind looks
 * them up one after the other and throws as soon as one is absent, so a returned binding always
 * has both fields set. The inflate overloads create the view hierarchy and pass its root to bind,
 * attaching it to parent only on request.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvConsult;

  @NonNull
  public final TextView tvMakeAppoint;

  private LiveBottomLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvConsult,
      @NonNull TextView tvMakeAppoint) {
    this.rootView = rootView;
    this.tvConsult = tvConsult;
    this.tvMakeAppoint = tvMakeAppoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveBottomLayoutBinding bind(@NonNull View rootView) {

    // id records the id of the current lookup, so the exception after the block can name the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.tv_consult;
      TextView tvConsult = ViewBindings.findChildViewById(rootView, id);
      // An absent tv_consult stops the search before tv_make_appoint is looked up, so only the
      // first missing id is ever reported.
      if (tvConsult == null) {
        break missingId;
      }

      id = R.id.tv_make_appoint;
      TextView tvMakeAppoint = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeAppoint == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a RelativeLayout; any other root type
      // throws ClassCastException.
      return new LiveBottomLayoutBinding((RelativeLayout) rootView, tvConsult, tvMakeAppoint);
    }
    // Only reached through a break; getResourceName turns the stored id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LiveBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the new RelativeLayout itself, which bind then casts and
    // searches.
    View root = inflater. inflate(R.layout.live_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
