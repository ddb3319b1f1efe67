/*
 * Holds typed references to every required view of the user_layout_sms_login layout. Its root is a
 * LinearLayout with thirteen required children, including two AppCompatEditText inputs, a
 * QMUIRoundButton and three QMUIAlphaTextView widgets. inflate builds the view tree and hands its
 * root to bind, and bind alone decides whether a binding can exist. It probes the children in a
 * fixed order, so the first absent one is the one reported, and it builds a binding only once all
 * thirteen are found. The fields are final and set once in the private constructor, so a binding
 * never changes which views it points at.
 */
package com.tellenix.ixbebex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tellenix.ixbebex.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserLayoutSmsLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnLogin;

  @NonNull
  public final RelativeLayout codeContainer;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etPhonenum;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout phonenumberContainer;

  @NonNull
  public final QMUIAlphaTextView tvCode;

  @NonNull
  public final TextView tvCodeHint;

  @NonNull
  public final TextView tvPhoneNumberHint;

  @NonNull
  public final QMUIAlphaTextView tvPwdLogin;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final QMUIAlphaTextView tvVoice;

  @NonNull
  public final View vLine;

  private UserLayoutSmsLoginBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnLogin, @NonNull RelativeLayout codeContainer,
      @NonNull AppCompatEditText etCode, @NonNull AppCompatEditText etPhonenum,
      @NonNull LinearLayout llCenter, @NonNull LinearLayout phonenumberContainer,
      @NonNull QMUIAlphaTextView tvCode, @NonNull TextView tvCodeHint,
      @NonNull TextView tvPhoneNumberHint, @NonNull QMUIAlphaTextView tvPwdLogin,
      @NonNull TextView tvTips, @NonNull QMUIAlphaTextView tvVoice, @NonNull View vLine) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.codeContainer = codeContainer;
    this.etCode = etCode;
    this.etPhonenum = etPhonenum;
    this.llCenter = llCenter;
    this.phonenumberContainer = phonenumberContainer;
    this.tvCode = tvCode;
    this.tvCodeHint = tvCodeHint;
    this.tvPhoneNumberHint = tvPhoneNumberHint;
    this.tvPwdLogin = tvPwdLogin;
    this.tvTips = tvTips;
    this.tvVoice = tvVoice;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLayoutSmsLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLayoutSmsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_layout_sms_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLayoutSmsLoginBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after any break it still holds the id whose
    // lookup just failed. The code after the block turns that id into the message.
    int id;
    missingId: {
      id = R.id.btn_login;
      QMUIRoundButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.code_container;
      RelativeLayout codeContainer = ViewBindings.findChildViewById(rootView, id);
      if (codeContainer == null) {
        break missingId;
      }

      id = R.id.et_code;
      AppCompatEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phonenum;
      AppCompatEditText etPhonenum = ViewBindings.findChildViewById(rootView, id);
      if (etPhonenum == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.phonenumber_container;
      LinearLayout phonenumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (phonenumberContainer == null) {
        break missingId;
      }

      id = R.id.tv_code;
      QMUIAlphaTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_code_hint;
      TextView tvCodeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeHint == null) {
        break missingId;
      }

      id = R.id.tv_phone_number_hint;
      TextView tvPhoneNumberHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberHint == null) {
        break missingId;
      }

      id = R.id.tv_pwd_login;
      QMUIAlphaTextView tvPwdLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdLogin == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_voice;
      QMUIAlphaTextView tvVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice == null) {
        break missingId;
      }

      id = R.id.v_line;
      // vLine is typed as plain View, so a view of any kind with this id passes. Every other
      // lookup is assigned to a narrower widget type, and a child of another class fails with
      // ClassCastException at its assignment.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The cast requires the root to be a LinearLayout;
      // otherwise ClassCastException is thrown instead of the missing-id error.
      return new UserLayoutSmsLoginBinding((LinearLayout) rootView, btnLogin, codeContainer, etCode,
          etPhonenum, llCenter, phonenumberContainer, tvCode, tvCodeHint, tvPhoneNumberHint,
          tvPwdLogin, tvTips, tvVoice, vLine);
    }
    // getResourceName returns the full package:type/entry form. For example, a missing tv_voice
    // yields a message ending in the package name followed by :id/tv_voice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
