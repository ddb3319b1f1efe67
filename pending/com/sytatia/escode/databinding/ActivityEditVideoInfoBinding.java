/*
 * Binds the activity_edit_video_info layout, a LinearLayout holding two text inputs, a back image
 * and four text views. inflate builds the tree and passes its root to bind, which resolves seven
 * ids in a fixed order and only then calls the private constructor, so an instance never holds a
 * null view. The first id not found stops the lookups and is reported by resource name in a
 * NullPointerException. For example, if tv_key and tv_userid were both absent, only tv_key would
 * be named, because it is checked first.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityEditVideoInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etVideoAbstract;

  @NonNull
  public final EditText etVideoTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvConfirmUpload;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvSelectCompressLevel;

  @NonNull
  public final TextView tvUserid;

  private ActivityEditVideoInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etVideoAbstract, @NonNull EditText etVideoTitle, @NonNull ImageView ivBack,
      @NonNull TextView tvConfirmUpload, @NonNull TextView tvKey,
      @NonNull TextView tvSelectCompressLevel, @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.etVideoAbstract = etVideoAbstract;
    this.etVideoTitle = etVideoTitle;
    this.ivBack = ivBack;
    this.tvConfirmUpload = tvConfirmUpload;
    this.tvKey = tvKey;
    this.tvSelectCompressLevel = tvSelectCompressLevel;
    this.tvUserid = tvUserid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditVideoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditVideoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_video_info, parent, false);
    // The one-argument inflate passes a null parent with attachToParent false, so this branch is
    // skipped there. A caller passing true must supply a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout and stops at the first absent id. The root
   * must be a LinearLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static ActivityEditVideoInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.et_video_abstract;
      EditText etVideoAbstract = ViewBindings.findChildViewById(rootView, id);
      if (etVideoAbstract == null) {
        break missingId;
      }

      id = R.id.et_video_title;
      EditText etVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (etVideoTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_confirm_upload;
      TextView tvConfirmUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmUpload == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_select_compress_level;
      TextView tvSelectCompressLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCompressLevel == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = ViewBindings.findChildViewById(rootView, id);
      if (tvUserid == null) {
        break missingId;
      }

      return new ActivityEditVideoInfoBinding((LinearLayout) rootView, etVideoAbstract,
          etVideoTitle, ivBack, tvConfirmUpload, tvKey, tvSelectCompressLevel, tvUserid);
    }
    // Reached only through break missingId, so id still holds the lookup that returned null.
    // getResourceName turns that integer into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
