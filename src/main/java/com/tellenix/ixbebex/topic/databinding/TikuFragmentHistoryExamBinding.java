/*
 * Binds the tiku_fragment_history_exam layout: a LinearLayout root holding a PageStateView, a
 * RecyclerView and a TextView for continuing the last item. bind searches for the three children
 * in the order page_state, recycler_view, tv_continue_last and throws at the first one it cannot
 * find, naming it. inflate creates the view tree and then delegates to bind, so a binding obtained
 * either way has all three fields set.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.view.pagestate.PageStateView;
import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TikuFragmentHistoryExamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the high-frequency layout, the page-state view here is a child of the root, so it is
   * found by id rather than cast from the root.
   */
  @NonNull
  public final PageStateView pageState;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvContinueLast;

  private TikuFragmentHistoryExamBinding(@NonNull LinearLayout rootView,
      @NonNull PageStateView pageState, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvContinueLast) {
    this.rootView = rootView;
    this.pageState = pageState;
    this.recyclerView = recyclerView;
    this.tvContinueLast = tvContinueLast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TikuFragmentHistoryExamBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its search so the exception below names whichever view broke the
      // chain; the later lookups are skipped once one fails.
      id = R.id.page_state;
      PageStateView pageState = (PageStateView) ViewBindings.findChildViewById(rootView, id);
      if (pageState == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_continue_last;
      TextView tvContinueLast = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContinueLast == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null; the root must be a LinearLayout or
      // the cast throws.
      return new TikuFragmentHistoryExamBinding((LinearLayout) rootView, pageState, recyclerView,
          tvContinueLast);
    }
    // With page_state and recycler_view present but tv_continue_last absent, id holds
    // R.id.tv_continue_last and the message ends in id/tv_continue_last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TikuFragmentHistoryExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuFragmentHistoryExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating with false and adding afterwards keeps the layout parameters from root while
    // leaving attachment to the flag; a null root with the flag set throws.
    View view = inflater.inflate(R.layout.tiku_fragment_history_exam, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }
}
