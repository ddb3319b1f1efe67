/*
 * Wraps the tiku_common_option layout, whose single element is a TextView. The two inflate
 * overloads feed bind, which performs no child lookup. bind casts the given view to TextView and
 * stores it twice. As a result, getRoot and tvOption return the same object.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;

public final class TikuCommonOptionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvOption;

  private TikuCommonOptionBinding(@NonNull TextView rootView, @NonNull TextView tvOption) {
    this.rootView = rootView;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TikuCommonOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuCommonOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is handed to bind whether or not it was attached; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.tiku_common_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuCommonOptionBinding bind(@NonNull View rootView) {
    // Explicit check because no id lookup follows that would otherwise surface a null root with a
    // clearer message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The option view is the root itself, so a root that is not a TextView fails here with
    // ClassCastException.
    TextView tvOption = (TextView) rootView;

    return new TikuCommonOptionBinding((TextView) rootView, tvOption);
  }
}
