/*
 * Exposes the views of the user_activity_mobile_login layout as public final fields of one object.
 * A caller inflates through either inflate method or hands an existing root to bind. bind looks up
 * thirteen child IDs one after another, stops at the first absent one and throws with its resource
 * name. Otherwise it passes the root and all thirteen views to the private constructor, and they
 * stay fixed for the life of the instance.
 */
package com.tellenix.ixbebex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tellenix.ixbebex.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserActivityMobileLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot; not exposed as a field, unlike the children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, never null once construction finishes, because bind rejects any
   * null lookup first.
   */
  @NonNull
  public final AppCompatCheckBox acbAgree;

  @NonNull
  public final QMUIRoundButton btnGetCode;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final QMUIAlphaTextView tvMoreLogin;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final QMUIAlphaTextView tvWechatLogin;

  @NonNull
  public final Guideline userGuideline;

  @NonNull
  public final Guideline userGuideline2;

  @NonNull
  public final Guideline userGuideline3;

  @NonNull
  public final ImageView userImageview;

  @NonNull
  public final View vLine;

  /**
   * Takes the root and the thirteen children already found by bind, in the order bind looks them
   * up.
   */
  private UserActivityMobileLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox acbAgree, @NonNull QMUIRoundButton btnGetCode,
      @NonNull EditText etPhoneNum, @NonNull TextView tvCode, @NonNull TextView tvDefault,
      @NonNull QMUIAlphaTextView tvMoreLogin, @NonNull TextView tvOther,
      @NonNull QMUIAlphaTextView tvWechatLogin, @NonNull Guideline userGuideline,
      @NonNull Guideline userGuideline2, @NonNull Guideline userGuideline3,
      @NonNull ImageView userImageview, @NonNull View vLine) {
    this.rootView = rootView;
    this.acbAgree = acbAgree;
    this.btnGetCode = btnGetCode;
    this.etPhoneNum = etPhoneNum;
    this.tvCode = tvCode;
    this.tvDefault = tvDefault;
    this.tvMoreLogin = tvMoreLogin;
    this.tvOther = tvOther;
    this.tvWechatLogin = tvWechatLogin;
    this.userGuideline = userGuideline;
    this.userGuideline2 = userGuideline2;
    this.userGuideline3 = userGuideline3;
    this.userImageview = userImageview;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityMobileLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with null parent and no attach, so the root's layout params from XML are
    // not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityMobileLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself; parent, when given,
    // only shapes the root's layout params.
    View root = inflater.inflate(R.layout.user_activity_mobile_login, parent, false);
    // Requires a non-null parent when true, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityMobileLoginBinding bind(@NonNull View rootView) {
    // Records the ID under lookup so the throw after the block can report which view was absent.
    int id;
    // Any null lookup jumps past the return to the throw; reaching the return means every view was
    // found.
    missingId: {
      // For a layout lacking tv_default, the first four lookups succeed and the fifth breaks out
      // with id equal to R.id.tv_default, so the message names tv_default.
      id = R.id.acb_agree;
      AppCompatCheckBox acbAgree = ViewBindings.findChildViewById(rootView, id);
      if (acbAgree == null) {
        break missingId;
      }

      id = R.id.btn_get_code;
      QMUIRoundButton btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.et_phone_num;
      EditText etPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_more_login;
      QMUIAlphaTextView tvMoreLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreLogin == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_wechat_login;
      QMUIAlphaTextView tvWechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatLogin == null) {
        break missingId;
      }

      id = R.id.user_guideline;
      Guideline userGuideline = ViewBindings.findChildViewById(rootView, id);
      if (userGuideline == null) {
        break missingId;
      }

      id = R.id.user_guideline2;
      Guideline userGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (userGuideline2 == null) {
        break missingId;
      }

      id = R.id.user_guideline3;
      Guideline userGuideline3 = ViewBindings.findChildViewById(rootView, id);
      if (userGuideline3 == null) {
        break missingId;
      }

      id = R.id.user_imageview;
      ImageView userImageview = ViewBindings.findChildViewById(rootView, id);
      if (userImageview == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Casting assumes the root passed to bind is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new UserActivityMobileLoginBinding((ConstraintLayout) rootView, acbAgree, btnGetCode,
          etPhoneNum, tvCode, tvDefault, tvMoreLogin, tvOther, tvWechatLogin, userGuideline,
          userGuideline2, userGuideline3, userImageview, vLine);
    }
    // Looks up the readable name, of the form package:id/entry, for the ID left by the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a null return, keeping the @NonNull result of bind valid.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
