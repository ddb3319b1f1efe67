/*
 * Wraps the detail list footer layout, a LinearLayout root holding two RelativeLayout rows and
 * their text views, and exposes each view as a typed field. Inflation delegates to bind, which
 * checks the four required children in turn and builds the instance only when all are present.
 * Otherwise it throws a NullPointerException naming the missing ID's resource.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytatia.escode.R;

public final class AnswerBoardDetailListFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlCollect;

  @NonNull
  public final RelativeLayout rlContinueAsk;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvContinueAsk;

  private AnswerBoardDetailListFooterBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlCollect, @NonNull RelativeLayout rlContinueAsk,
      @NonNull TextView tvCollect, @NonNull TextView tvContinueAsk) {
    this.rootView = rootView;
    this.rlCollect = rlCollect;
    this.rlContinueAsk = rlContinueAsk;
    this.tvCollect = tvCollect;
    this.tvContinueAsk = tvContinueAsk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in the order rl_collect, rl_continue_ask, tv_collect, tv_continue_ask, and viewId
   * is reassigned before each one, so after a miss it holds the ID that failed. If rl_continue_ask
   * is missing, for instance, the message names that resource and the two text views are never
   * searched.
   */
  @NonNull
  @SuppressWarnings("unused")
  public static AnswerBoardDetailListFooterBinding bind(@NonNull View rootView) {
    int viewId;
    viewId = R.id.rl_collect;
    RelativeLayout rlCollect = ViewBindings.findChildViewById(rootView, viewId);
    if (rlCollect != null) {
      viewId = R.id.rl_continue_ask;
      RelativeLayout rlContinueAsk = ViewBindings.findChildViewById(rootView, viewId);
      if (rlContinueAsk != null) {
        viewId = R.id.tv_collect;
        TextView tvCollect = ViewBindings.findChildViewById(rootView, viewId);
        if (tvCollect != null) {
          viewId = R.id.tv_continue_ask;
          TextView tvContinueAsk = ViewBindings.findChildViewById(rootView, viewId);
          if (tvContinueAsk != null) {
            return new AnswerBoardDetailListFooterBinding((LinearLayout) rootView, rlCollect,
                rlContinueAsk, tvCollect, tvContinueAsk);
          }
        }
      }
    }
    String resourceName = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  @SuppressWarnings("unused")
  public static AnswerBoardDetailListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static AnswerBoardDetailListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand afterwards, so bind always receives the
    // inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.answer_board_detail_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
