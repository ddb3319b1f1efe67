/*
 * Binds a dialog layout with a frame root holding a title, a message, a close image and two text
 * views named as buttons (cancel and evaluator). inflate builds app_market_evaluator_dialog and
 * passes it to bind. bind resolves the five children in a fixed order and returns a binding with
 * every field set, or throws for the first missing ID.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class AppMarketEvaluatorDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as a TextView, so only TextView behaviour is reachable through this field.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ImageView closeButton;

  /**
   * Also a TextView, not a Button; bind casts the view under evaluator_button to TextView.
   */
  @NonNull
  public final TextView evaluatorButton;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * Private; bind calls it only after all five lookups returned non-null views.
   */
  private AppMarketEvaluatorDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cancelButton, @NonNull ImageView closeButton,
      @NonNull TextView evaluatorButton, @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.evaluatorButton = evaluatorButton;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppMarketEvaluatorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the dialog detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppMarketEvaluatorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation; attaching is done by hand, and with
    // attachToParent true a null parent throws at addView.
    View root = inflater.inflate(R.layout.app_market_evaluator_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppMarketEvaluatorDialogBinding bind(@NonNull View rootView) {
    int id;
    // Checks stop at the first absent view, with id left on its ID. For example, if close_button
    // and title are both missing, close_button is reported and title is never looked up.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.evaluator_button;
      TextView evaluatorButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (evaluatorButton == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout with a different root type throws
      // ClassCastException here.
      return new AppMarketEvaluatorDialogBinding((FrameLayout) rootView, cancelButton, closeButton,
          evaluatorButton, message, title);
    }
    // Reached only through a break from one of the five lookups above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
