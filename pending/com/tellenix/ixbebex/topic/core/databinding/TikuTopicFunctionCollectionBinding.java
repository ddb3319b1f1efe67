/*
 * Wraps a layout made of a single TextView, which serves both as the root and as btnCollect.
 * Either inflate overload leads into bind, and bind can also be called on a view that already
 * exists.
 */
package com.tellenix.ixbebex.topic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellenix.ixbebex.topic.core.R;

public final class TikuTopicFunctionCollectionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Holds the same TextView as rootView; no child lookup takes place.
   */
  @NonNull
  public final TextView btnCollect;

  private TikuTopicFunctionCollectionBinding(@NonNull TextView rootView,
      @NonNull TextView btnCollect) {
    this.rootView = rootView;
    this.btnCollect = btnCollect;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TikuTopicFunctionCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuTopicFunctionCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tiku_topic_function_collection, parent, false);
    // Attaching is done by hand after inflating unattached, so a true flag needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuTopicFunctionCollectionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails this cast with ClassCastException.
    TextView btnCollect = (TextView) rootView;
    return new TikuTopicFunctionCollectionBinding((TextView) rootView, btnCollect);
  }
}
