/*
 * Binds one row of the qs_summary_single layout to typed fields for a count text, an order text
 * and a single progress bar. inflate inflates the layout and passes the root to bind. bind finds
 * the three children by id in order and throws at the first one that is absent.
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

public final class QsSummarySingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView qsSummaryCount;

  @NonNull
  public final TextView qsSummaryOrder;

  @NonNull
  public final ProgressBar qsSummaryProgressBar;

  /**
   * The constructor is private and is called only from bind, after every lookup has returned
   * non-null.
   */
  private QsSummarySingleBinding(@NonNull LinearLayout rootView, @NonNull TextView qsSummaryCount,
      @NonNull TextView qsSummaryOrder, @NonNull ProgressBar qsSummaryProgressBar) {
    this.rootView = rootView;
    this.qsSummaryCount = qsSummaryCount;
    this.qsSummaryOrder = qsSummaryOrder;
    this.qsSummaryProgressBar = qsSummaryProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QsSummarySingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QsSummarySingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent is dereferenced below, so it must not be null.
    View root = inflater.inflate(R.layout.qs_summary_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QsSummarySingleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Assigning id before each lookup means a break carries the id of the first missing child. For
    // example, if qs_summary_order is absent, the error reports that entry and never checks the
    // progress bar.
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

      id = R.id.qs_summary_progressBar;
      ProgressBar qsSummaryProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (qsSummaryProgressBar == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded. The root must be a LinearLayout, or the
      // cast throws.
      return new QsSummarySingleBinding((LinearLayout) rootView, qsSummaryCount, qsSummaryOrder,
          qsSummaryProgressBar);
    }
    // getResourceName gives a readable name for the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
