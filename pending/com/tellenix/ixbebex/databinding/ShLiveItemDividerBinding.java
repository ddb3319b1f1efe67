/*
 * Binds the month divider layout, a RelativeLayout root with one month TextView, either by
 * inflating it or by wrapping an existing tree through bind, which throws if that TextView is
 * absent.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShLiveItemDividerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvMonth;

  private ShLiveItemDividerBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShLiveItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the divider is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShLiveItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the divider root; adding it afterwards keeps that root
    // for bind.
    View root = inflater.inflate(R.layout.sh_live_item_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShLiveItemDividerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, a failure here always reports tv_month.
      id = R.id.tv_month;
      TextView tvMonth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ShLiveItemDividerBinding((RelativeLayout) rootView, tvMonth);
    }
    // Turns the numeric id into a name of the form package:id/tv_month for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
