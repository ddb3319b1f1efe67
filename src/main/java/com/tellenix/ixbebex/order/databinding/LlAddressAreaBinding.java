/*
 * Wraps the ll_address_area tree, keeping typed references to its LinearLayout root, a nested
 * LinearLayout and three TextViews. bind checks four child ids in order and takes rlMailInfo from
 * the root itself. It builds the binding only when all four ids are found; otherwise it throws a
 * NullPointerException naming the first missing id. inflate also goes through bind, so both entry
 * paths share the same checks.
 */
package com.tellenix.ixbebex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.order.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LlAddressAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llUserinfoTop;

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
    // Attach stays false so the inflater returns the new root and only uses parent for layout
    // params; a true flag with a null parent fails in addView below.
    View root = inflater.inflate(R.layout.ll_address_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlAddressAreaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ll_userinfo_top;
      LinearLayout llUserinfoTop = ViewBindings.findChildViewById(rootView, id);
      if (llUserinfoTop == null) {
        break missingId;
      }

      // The root cast happens between lookups: a root that is not a LinearLayout throws
      // ClassCastException once ll_userinfo_top is found, before the three TextView lookups run.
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
    // Example: if only tv_mail_username is missing, the three earlier lookups succeed and id is
    // R.id.tv_mail_username when the block exits, so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
