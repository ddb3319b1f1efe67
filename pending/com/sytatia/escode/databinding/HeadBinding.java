/*
 * Binds the head layout into an existing container instead of creating a standalone root. inflate
 * adds the layout's views straight into the given parent and then binds against that parent, so
 * getRoot returns the caller's own container. bind resolves seven required children, among them a
 * Chronometer and two ImageButtons, and passes them to the private constructor; the first missing
 * one stops binding with a NullPointerException that names its id. Unlike the other bindings,
 * there is no one-argument inflate, so a parent is always required.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sytatia.escode.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HeadBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final LinearLayout llHeadRightView;

  @NonNull
  public final ImageButton optionButton;

  @NonNull
  public final RelativeLayout titleBackground;

  @NonNull
  public final TextView tvReg;

  @NonNull
  public final Chronometer usedtime;

  private HeadBinding(@NonNull View rootView, @NonNull TextView appTitle,
      @NonNull ImageButton backButton, @NonNull LinearLayout llHeadRightView,
      @NonNull ImageButton optionButton, @NonNull RelativeLayout titleBackground,
      @NonNull TextView tvReg, @NonNull Chronometer usedtime) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.backButton = backButton;
    this.llHeadRightView = llHeadRightView;
    this.optionButton = optionButton;
    this.titleBackground = titleBackground;
    this.tvReg = tvReg;
    this.usedtime = usedtime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked first, so a null parent fails with the message "parent" before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to a non-null root, so the head views become children of
    // parent. Its return value is not kept, because bind searches parent itself.
    inflater.inflate(R.layout.head, parent);
    return bind(parent);
  }

  @NonNull
  public static HeadBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error below.
    int id;
    missingId: {
      id = R.id.app_title;
      TextView appTitle = ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.ll_head_right_view;
      LinearLayout llHeadRightView = ViewBindings.findChildViewById(rootView, id);
      if (llHeadRightView == null) {
        break missingId;
      }

      id = R.id.option_button;
      ImageButton optionButton = ViewBindings.findChildViewById(rootView, id);
      if (optionButton == null) {
        break missingId;
      }

      id = R.id.title_background;
      RelativeLayout titleBackground = ViewBindings.findChildViewById(rootView, id);
      if (titleBackground == null) {
        break missingId;
      }

      id = R.id.tv_reg;
      TextView tvReg = ViewBindings.findChildViewById(rootView, id);
      if (tvReg == null) {
        break missingId;
      }

      id = R.id.usedtime;
      Chronometer usedtime = ViewBindings.findChildViewById(rootView, id);
      if (usedtime == null) {
        break missingId;
      }

      // rootView is passed through uncast, so any View type is accepted as long as all seven ids
      // are found under it.
      return new HeadBinding(rootView, appTitle, backButton, llHeadRightView, optionButton,
          titleBackground, tvReg, usedtime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
