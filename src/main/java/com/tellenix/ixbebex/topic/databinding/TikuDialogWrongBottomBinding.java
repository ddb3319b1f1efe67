/*
 * Binds the tiku_dialog_wrong_bottom layout, a LinearLayout root with one CardView and two
 * FrameLayout children. inflate creates the layout and calls bind, which looks up cancel,
 * look_over and start_practice in that order. It builds the instance only when all three are
 * found, and otherwise throws a NullPointerException naming the first ID that was missing.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TikuDialogWrongBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cancel;

  @NonNull
  public final FrameLayout lookOver;

  @NonNull
  public final FrameLayout startPractice;

  private TikuDialogWrongBottomBinding(@NonNull LinearLayout rootView, @NonNull CardView cancel,
      @NonNull FrameLayout lookOver, @NonNull FrameLayout startPractice) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.lookOver = lookOver;
    this.startPractice = startPractice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TikuDialogWrongBottomBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before each search, a break leaves it equal to the ID that returned
    // null. For example, a layout lacking only start_practice produces a message naming
    // start_practice.
    missingId: {
      id = R.id.cancel;
      CardView cancel = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.look_over;
      FrameLayout lookOver = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (lookOver == null) {
        break missingId;
      }

      id = R.id.start_practice;
      FrameLayout startPractice = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (startPractice == null) {
        break missingId;
      }

      // rootView is cast here, so a root that is not a LinearLayout fails with ClassCastException
      // even when all three children exist.
      return new TikuDialogWrongBottomBinding((LinearLayout) rootView, cancel, lookOver,
          startPractice);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static TikuDialogWrongBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuDialogWrongBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent only to build layout params and does not attach the root.
    // When attachToParent is true the root is added afterwards, so parent must not be null then.
    View root = inflater.inflate(R.layout.tiku_dialog_wrong_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
