/*
 * Inflates the dialog_ask_continue layout and exposes its LinearLayout root and three TextViews
 * through final fields. Callers either inflate, optionally attaching to a parent, or bind a view
 * that is already inflated. Either way, bind checks the children in the order exit, message,
 * restart and stops at the first one that is absent.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAskContinueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvRestart;

  private DialogAskContinueBinding(@NonNull LinearLayout rootView, @NonNull TextView tvExit,
      @NonNull TextView tvMessage, @NonNull TextView tvRestart) {
    this.rootView = rootView;
    this.tvExit = tvExit;
    this.tvMessage = tvMessage;
    this.tvRestart = tvRestart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAskContinueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAskContinueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ask_continue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAskContinueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run in field order and only the first missing id is reported. A layout missing both
      // tv_exit and tv_restart reports only tv_exit.
      id = R.id.tv_exit;
      // findChildViewById returns whatever type the call site expects. A view with this id that is
      // not a TextView throws ClassCastException at this assignment instead of returning null.
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_restart;
      TextView tvRestart = ViewBindings.findChildViewById(rootView, id);
      if (tvRestart == null) {
        break missingId;
      }

      // The root's type is checked only by this cast, which runs after all three lookups have
      // succeeded.
      return new DialogAskContinueBinding((LinearLayout) rootView, tvExit, tvMessage, tvRestart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
