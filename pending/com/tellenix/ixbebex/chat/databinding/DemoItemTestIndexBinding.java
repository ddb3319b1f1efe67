/*
 * Binds the demo_item_test_index layout, a RelativeLayout root with one required TextView,
 * tvContent. The inflate overloads create the layout unattached, optionally add it to a parent,
 * and then call bind. bind finds the child by ID and, if it is absent, throws with the missing
 * view's resource name.
 */
package com.tellenix.ixbebex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.chat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Use the static factory methods to create instances of DemoItemTestIndexBinding from layouts.
 *
 * This class contains direct FindViewById binds for the Design XML "RelativeLayout".
 * The root of the XML must be a Design "RelativeLayout".
 */
public final class DemoItemTestIndexBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvContent;

  private DemoItemTestIndexBinding(
      @NonNull RelativeLayout rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoItemTestIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoItemTestIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the new RelativeLayout rather than parent,
    // which bind then casts.
    View root = inflater.inflate(R.layout.demo_item_test_index, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoItemTestIndexBinding bind(@NonNull View rootView) {
    int id;
    // A missing tvContent breaks out with id set, which skips the constructor and leads to the
    // exception below.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new DemoItemTestIndexBinding((RelativeLayout) rootView, tvContent);
    }
    // getResourceName gives the package:type/entry form of the failed ID for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
