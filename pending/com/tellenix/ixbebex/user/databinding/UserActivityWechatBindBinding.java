/*
 * Binds the user_activity_wechat_bind layout to typed fields for ten child views plus its
 * LinearLayout root. Both inflate overloads end in bind, which looks the views up one at a time in
 * a fixed order. The holder is built only when every view is found; the first id that comes back
 * null aborts the bind with a NullPointerException naming that id. The fields are final, so a
 * rebuilt view tree needs a new bind call rather than updates to this object.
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

public final class UserActivityWechatBindBinding implements ViewBinding {
  /**
   * The same object getRoot returns; bind casts the incoming view to LinearLayout, so another root
   * type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnBind;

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
  public final View vLine;

  /**
   * Private, so every instance comes from bind, which checks all ten child arguments for null
   * before calling this; the root is non-null by bind's own contract.
   */
  private UserActivityWechatBindBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnBind, @NonNull RelativeLayout codeContainer,
      @NonNull AppCompatEditText etCode, @NonNull AppCompatEditText etPhonenum,
      @NonNull LinearLayout llCenter, @NonNull LinearLayout phonenumberContainer,
      @NonNull QMUIAlphaTextView tvCode, @NonNull TextView tvCodeHint,
      @NonNull TextView tvPhoneNumberHint, @NonNull View vLine) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.codeContainer = codeContainer;
    this.etCode = etCode;
    this.etPhonenum = etPhonenum;
    this.llCenter = llCenter;
    this.phonenumberContainer = phonenumberContainer;
    this.tvCode = tvCode;
    this.tvCodeHint = tvCodeHint;
    this.tvPhoneNumberHint = tvPhoneNumberHint;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityWechatBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the layout's root layout_ attributes are not
    // resolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityWechatBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params suited to that parent
    // without adding the view. Attaching is then done by hand, so both paths reach bind with the
    // layout's own root.
    View root = inflater.inflate(R.layout.user_activity_wechat_bind, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; with attachToParent true and parent null this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityWechatBindBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Leaving the block by break skips the return, so control can reach the code after the block
    // only with id still set to the failed lookup.
    missingId: {
      id = R.id.btn_bind;
      // findChildViewById is generic, and its result is checked against the declared type only at
      // this assignment; a view of another class under btn_bind fails here with
      // ClassCastException.
      QMUIRoundButton btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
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

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Runs only after all ten lookups returned non-null.
      return new UserActivityWechatBindBinding((LinearLayout) rootView, btnBind, codeContainer,
          etCode, etPhonenum, llCenter, phonenumberContainer, tvCode, tvCodeHint, tvPhoneNumberHint,
          vLine);
    }
    // id is the first failed lookup in the order above. If both et_code and v_line are missing,
    // only et_code appears in the message, because the search stops at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
