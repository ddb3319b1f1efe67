/*
 * Binds one row of the practice_summary_single layout, which is a LinearLayout root with two text
 * views and two progress bars. inflate inflates the layout and delegates to bind. bind resolves
 * the four children by id in order and throws a NullPointerException naming the first id it cannot
 * find. No child here doubles as the root.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.bokecc_live_new.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PracticeSummarySingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView qsSummaryCount;

  @NonNull
  public final TextView qsSummaryOrder;

  @NonNull
  public final ProgressBar rightSummaryProgressBar;

  @NonNull
  public final ProgressBar wrongSummaryProgressBar;

  /**
   * Only bind calls this constructor, with views it has already checked for null.
   */
  private PracticeSummarySingleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView qsSummaryCount, @NonNull TextView qsSummaryOrder,
      @NonNull ProgressBar rightSummaryProgressBar, @NonNull ProgressBar wrongSummaryProgressBar) {
    this.rootView = rootView;
    this.qsSummaryCount = qsSummaryCount;
    this.qsSummaryOrder = qsSummaryOrder;
    this.rightSummaryProgressBar = rightSummaryProgressBar;
    this.wrongSummaryProgressBar = wrongSummaryProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PracticeSummarySingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PracticeSummarySingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is required when attachToParent is true. Inflating with attach set to
    // false still lets the parent supply layout params.
    View root = inflater.inflate(R.layout.practice_summary_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PracticeSummarySingleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is updated before each search so that, after a break, it names the missing view. For
    // example, if wrong_summary_progressBar is absent, id ends as R.id.wrong_summary_progressBar.
    missingId: {
      id = R.id.qs_summary_count;
      TextView qsSummaryCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (qsSummaryCount == null) {
        break missingId;
      }

      id = R.id.qs_summary_order;
      TextView qsSummaryOrder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (qsSummaryOrder == null) {
        break missingId;
      }

      // The resource name keeps its mixed case, and the field uses the camel-cased form of that
      // name.
      id = R.id.right_summary_progressBar;
      ProgressBar rightSummaryProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (rightSummaryProgressBar == null) {
        break missingId;
      }

      id = R.id.wrong_summary_progressBar;
      ProgressBar wrongSummaryProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (wrongSummaryProgressBar == null) {
        break missingId;
      }

      // Reached only when every child was found. If the root is not a LinearLayout, the cast
      // throws ClassCastException.
      return new PracticeSummarySingleBinding((LinearLayout) rootView, qsSummaryCount,
          qsSummaryOrder, rightSummaryProgressBar, wrongSummaryProgressBar);
    }
    // This converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
