/*
 * Gives typed access to the views of ll_address_area: one inner LinearLayout, three TextViews, and
 * the root itself as rlMailInfo. inflate builds the tree and passes it to bind, which looks up the
 * children by id and fails on the first one that is absent. All fields are final and set once in
 * the private constructor, and the root must be a LinearLayout.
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

public final class LlAddressAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llUserinfoTop;

  /**
   * Despite the rl prefix this is a LinearLayout, and it is the root view itself, so it is
   * identical to what getRoot returns.
   */
  @NonNull
  public final LinearLayout rlMailInfo;

  @NonNull
  public final TextView tvMailAddress;

  @NonNull
  public final TextView tvMailPhonenum;

  @NonNull
  public final TextView tvMailUsername;

  private LlAddressAreaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llUserinfoTop, @NonNull LinearLayout rlMailInfo,
      @NonNull TextView tvMailAddress, @NonNull TextView tvMailPhonenum,
      @NonNull TextView tvMailUsername) {
    this.rootView = rootView;
    this.llUserinfoTop = llUserinfoTop;
    this.rlMailInfo = rlMailInfo;
    this.tvMailAddress = tvMailAddress;
    this.tvMailPhonenum = tvMailPhonenum;
    this.tvMailUsername = tvMailUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlAddressAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlAddressAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout params. When attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.ll_address_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlAddressAreaBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns every failed lookup into a single jump to the throw, with id naming
    // the view that was not found.
    missingId: {
      id = R.id.ll_userinfo_top;
      LinearLayout llUserinfoTop = ViewBindings.findChildViewById(rootView, id);
      if (llUserinfoTop == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than by id, because findChildViewById never matches
      // the root itself. A root of another type fails here with ClassCastException, once
      // ll_userinfo_top has been found.
      LinearLayout rlMailInfo = (LinearLayout) rootView;

      id = R.id.tv_mail_address;
      TextView tvMailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMailAddress == null) {
        break missingId;
      }

      id = R.id.tv_mail_phonenum;
      TextView tvMailPhonenum = ViewBindings.findChildViewById(rootView, id);
      if (tvMailPhonenum == null) {
        break missingId;
      }

      id = R.id.tv_mail_username;
      TextView tvMailUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvMailUsername == null) {
        break missingId;
      }

      return new LlAddressAreaBinding((LinearLayout) rootView, llUserinfoTop, rlMailInfo,
          tvMailAddress, tvMailPhonenum, tvMailUsername);
    }
    // getResourceName gives the package:type/entry form of the failing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
