/*
 * Binds the demo_fragment_change_pwd layout to typed fields. Both inflate overloads build the view
 * tree from the layout resource and hand its root to bind; a caller that already has the tree can
 * call bind directly, so the same checks apply either way. bind looks up eleven child views by id
 * in a fixed order and passes them, with the ConstraintLayout root, to the private constructor.
 * The first id that finds no view stops the scan and raises NullPointerException naming that id,
 * so a returned binding has every field non-null.
 */
package com.tellenix.ixbebex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.easeui.widget.EaseTitleBar;
import com.tellenix.ixbebex.chat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the root and the views found under it. Every field is final and set once in the
 * constructor, so the binding never queries the tree again.
 */
public final class DemoFragmentChangePwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Spinner areaCode;

  @NonNull
  public final TextView btGetCode;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etImgVerificationCode;

  @NonNull
  public final EditText etLoginPhone;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final ImageView imgCode;

  @NonNull
  public final ConstraintLayout layoutAreaCode;

  @NonNull
  public final EaseTitleBar toolbarRegister;

  @NonNull
  public final TextView tvRegisterTitle;

  /**
   * Private, so instances come only from bind, and only after every lookup has returned a view.
   */
  private DemoFragmentChangePwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull Spinner areaCode, @NonNull TextView btGetCode, @NonNull Button btnNext,
      @NonNull EditText etImgVerificationCode, @NonNull EditText etLoginPhone,
      @NonNull EditText etPhoneNumber, @NonNull EditText etVerificationCode,
      @NonNull ImageView imgCode, @NonNull ConstraintLayout layoutAreaCode,
      @NonNull EaseTitleBar toolbarRegister, @NonNull TextView tvRegisterTitle) {
    this.rootView = rootView;
    this.areaCode = areaCode;
    this.btGetCode = btGetCode;
    this.btnNext = btnNext;
    this.etImgVerificationCode = etImgVerificationCode;
    this.etLoginPhone = etLoginPhone;
    this.etPhoneNumber = etPhoneNumber;
    this.etVerificationCode = etVerificationCode;
    this.imgCode = imgCode;
    this.layoutAreaCode = layoutAreaCode;
    this.toolbarRegister = toolbarRegister;
    this.tvRegisterTitle = tvRegisterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes get no parent to
   * build layout params from.
   */
  @NonNull
  public static DemoFragmentChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoFragmentChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build layout params from
    // it while the add waits for the next step. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.demo_fragment_change_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoFragmentChangePwdBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id whose
    // lookup failed. For example, if btn_next is absent, the message names btn_next even though
    // areaCode and bt_get_code were found.
    int id;
    missingId: {
      id = R.id.areaCode;
      // The cast assumes the view with this id is a Spinner; any other type throws
      // ClassCastException rather than the missing-view error.
      Spinner areaCode = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (areaCode == null) {
        break missingId;
      }

      id = R.id.bt_get_code;
      TextView btGetCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btGetCode == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_img_verification_code;
      EditText etImgVerificationCode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etImgVerificationCode == null) {
        break missingId;
      }

      id = R.id.et_login_phone;
      EditText etLoginPhone = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etLoginPhone == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      EditText etVerificationCode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.img_code;
      ImageView imgCode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCode == null) {
        break missingId;
      }

      id = R.id.layout_area_code;
      // This nested ConstraintLayout is found by id like any child and is a different view from
      // the root.
      ConstraintLayout layoutAreaCode = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAreaCode == null) {
        break missingId;
      }

      id = R.id.toolbar_register;
      EaseTitleBar toolbarRegister = (EaseTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (toolbarRegister == null) {
        break missingId;
      }

      id = R.id.tv_register_title;
      TextView tvRegisterTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a tree with a different root type fails here,
      // after every child lookup has passed.
      return new DemoFragmentChangePwdBinding((ConstraintLayout) rootView, areaCode, btGetCode,
          btnNext, etImgVerificationCode, etLoginPhone, etPhoneNumber, etVerificationCode, imgCode,
          layoutAreaCode, toolbarRegister, tvRegisterTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
