package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import b.l0_2;
import b.n0_2;

import com.tellenix.ixbebex.topic.R;

import app.view.b_2;
import app.view.c_2;

/**
 * Holds the views of tiku_dialog_continue, whose root is a FrameLayout. Every field is set once at
 * construction and never reassigned.
 */
public final class TikuDialogContinueBinding implements b_2 {
  @l0_2
  private final FrameLayout rootView;

  @l0_2
  public final View bottomCenterLine;

  @l0_2
  public final View bottomLine;

  @l0_2
  public final TextView leftText;

  @l0_2
  public final TextView rightText;

  @l0_2
  public final TextView tvTips;

  private TikuDialogContinueBinding(@l0_2 FrameLayout rootView, @l0_2 View bottomCenterLine,
      @l0_2 View bottomLine, @l0_2 TextView leftText, @l0_2 TextView rightText,
      @l0_2 TextView tvTips) {
    this.rootView = rootView;
    this.bottomCenterLine = bottomCenterLine;
    this.bottomLine = bottomLine;
    this.leftText = leftText;
    this.rightText = rightText;
    this.tvTips = tvTips;
  }

  @Override
  @l0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static TikuDialogContinueBinding bind(@l0_2 View rootView) {
    int id;
    // Each id is stored before it is checked, so the exception below names the first view that
    // came back null. Later ids are not tried.
    missingId: {
      id = R.id.bottom_center_line;
      View bottomCenterLine = c_2.a(rootView, id);
      if (bottomCenterLine == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = c_2.a(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.left_text;
      TextView leftText = (TextView) c_2.a(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = (TextView) c_2.a(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = (TextView) c_2.a(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a FrameLayout, otherwise
      // ClassCastException is thrown.
      return new TikuDialogContinueBinding((FrameLayout) rootView, bottomCenterLine, bottomLine,
          leftText, rightText, tvTips);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @l0_2
  public static TikuDialogContinueBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static TikuDialogContinueBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets a non-null parent supply layout params. The view is added
    // only on request, so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.tiku_dialog_continue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
