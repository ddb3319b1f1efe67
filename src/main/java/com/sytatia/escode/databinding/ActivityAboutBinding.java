/*
 * Wraps the activity_about layout in a binding whose root is a LinearLayout and which exposes
 * eight required children: an ImageView, four RelativeLayout rows and three TextViews. Both
 * inflate overloads build the tree from R.layout.activity_about and pass its root to bind. bind is
 * also the entry point for a root inflated elsewhere. It checks the children one at a time and
 * returns a fully populated binding, or throws a NullPointerException naming the first id it did
 * not find.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlOfficialAccount;

  @NonNull
  public final RelativeLayout rlPrivacyPolicy;

  @NonNull
  public final RelativeLayout rlServerQq;

  @NonNull
  public final RelativeLayout rlServiceAgreement;

  @NonNull
  public final TextView tvAboutIntroduction;

  @NonNull
  public final TextView tvQqServer;

  @NonNull
  public final TextView tvVersion;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout rlOfficialAccount, @NonNull RelativeLayout rlPrivacyPolicy,
      @NonNull RelativeLayout rlServerQq, @NonNull RelativeLayout rlServiceAgreement,
      @NonNull TextView tvAboutIntroduction, @NonNull TextView tvQqServer,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rlOfficialAccount = rlOfficialAccount;
    this.rlPrivacyPolicy = rlPrivacyPolicy;
    this.rlServerQq = rlServerQq;
    this.rlServiceAgreement = rlServiceAgreement;
    this.tvAboutIntroduction = tvAboutIntroduction;
    this.tvQqServer = tvQqServer;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout params. Attaching is done separately, so the
    // root is added only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so a break leaves id pointing at the view that
    // failed. For example, if rl_server_qq is absent, the first three lookups succeed, id is
    // R.id.rl_server_qq, and the last four lookups never run.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rl_official_account;
      RelativeLayout rlOfficialAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlOfficialAccount == null) {
        break missingId;
      }

      id = R.id.rl_privacy_policy;
      RelativeLayout rlPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.rl_server_qq;
      RelativeLayout rlServerQq = ViewBindings.findChildViewById(rootView, id);
      if (rlServerQq == null) {
        break missingId;
      }

      id = R.id.rl_service_agreement;
      RelativeLayout rlServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rlServiceAgreement == null) {
        break missingId;
      }

      id = R.id.tv_about_introduction;
      TextView tvAboutIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_qq_server;
      TextView tvQqServer = ViewBindings.findChildViewById(rootView, id);
      if (tvQqServer == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // All eight lookups have succeeded here, so no argument is null. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityAboutBinding((LinearLayout) rootView, ivIcon, rlOfficialAccount,
          rlPrivacyPolicy, rlServerQq, rlServiceAgreement, tvAboutIntroduction, tvQqServer,
          tvVersion);
    }
    // The local missingId string shares its name with the block label. Java keeps labels and
    // variables in separate namespaces, so both compile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
