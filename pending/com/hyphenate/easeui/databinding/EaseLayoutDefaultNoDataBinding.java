/*
 * Binds the generic no-data placeholder layout, whose RelativeLayout root contains a single
 * required text view. inflate creates the root detached and attaches it only on request. bind then
 * finds the text view and wraps both views in a holder whose fields are final.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;

public final class EaseLayoutDefaultNoDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvNoData;

  private EaseLayoutDefaultNoDataBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseLayoutDefaultNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseLayoutDefaultNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ease_layout_default_no_data, parent, false);
    // Attaching is opt-in; passing true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseLayoutDefaultNoDataBinding bind(@NonNull View rootView) {
    // The lookup uses the tv_no_data id, the same id the conversation placeholder uses, so each
    // binding finds only the view inside the root it is given.
    TextView tvNoData = ViewBindings.findChildViewById(rootView, R.id.tv_no_data);
    if (tvNoData == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_no_data);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a RelativeLayout fails this cast with ClassCastException.
    return new EaseLayoutDefaultNoDataBinding((RelativeLayout) rootView, tvNoData);
  }
}
