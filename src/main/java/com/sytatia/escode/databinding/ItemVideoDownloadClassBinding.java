/*
 * Binds the item_video_download_class layout, whose root is a RelativeLayout exposed both by
 * getRoot and as rlClass, along with one TextView. inflate builds the views and calls bind, which
 * performs the single child lookup and throws if that view is missing.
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

public final class ItemVideoDownloadClassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlClass;

  @NonNull
  public final TextView tvClassName;

  private ItemVideoDownloadClassBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlClass, @NonNull TextView tvClassName) {
    this.rootView = rootView;
    this.rlClass = rlClass;
    this.tvClassName = tvClassName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoDownloadClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoDownloadClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; a true attachToParent adds the root with addView, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_video_download_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoDownloadClassBinding bind(@NonNull View rootView) {
    // rl_class: android.widget.RelativeLayout
    RelativeLayout rlClass = (RelativeLayout) rootView;

    // tv_class_name: android.widget.TextView
    int id = R.id.tv_class_name;
    // rlClass came from casting the root, so this is the only lookup; a root that is not a
    // RelativeLayout has already thrown ClassCastException above.
    TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
    if (tvClassName == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    // rootView and rlClass are the same object, so getRoot and the rlClass field return the same
    // view.
    return new ItemVideoDownloadClassBinding((RelativeLayout) rootView, rlClass, tvClassName);
  }
}
