/*
 * Typed wrapper for a layout that is just a TextView, exposed as the root and as btnRead. Callers
 * inflate through either overload, which both end in bind, or bind a view that is already
 * inflated.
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

public final class TikuTopicFunctionReadBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, set from the one cast in bind.
   */
  @NonNull
  public final TextView btnRead;

  private TikuTopicFunctionReadBinding(@NonNull TextView rootView, @NonNull TextView btnRead) {
    this.rootView = rootView;
    this.btnRead = btnRead;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TikuTopicFunctionReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuTopicFunctionReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens below so that the returned view is the
    // layout root.
    View root = inflater.inflate(R.layout.tiku_topic_function_read, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuTopicFunctionReadBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView btnRead = (TextView) rootView;
    return new TikuTopicFunctionReadBinding((TextView) rootView, btnRead);
  }
}
