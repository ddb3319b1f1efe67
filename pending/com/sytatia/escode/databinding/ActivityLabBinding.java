/*
 * Gives typed, non-null access to the nine views of the activity_lab layout, whose root is a
 * LinearLayout. The inflate methods inflate the layout and pass its root to bind; a caller holding
 * an inflated root may call bind directly. bind resolves each id in sequence and creates the
 * binding only if every one is found, throwing otherwise, so a live instance has no null field.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewDev;

  @NonNull
  public final CardView cardViewHttpDns;

  @NonNull
  public final SwitchCompat devSwitch;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RelativeLayout rlDev;

  @NonNull
  public final RelativeLayout rlHttpDns;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDevTitle;

  @NonNull
  public final TextView tvHttpDnsTitle;

  private ActivityLabBinding(@NonNull LinearLayout rootView, @NonNull CardView cardViewDev,
      @NonNull CardView cardViewHttpDns, @NonNull SwitchCompat devSwitch,
      @NonNull LinearLayout llMain, @NonNull RelativeLayout rlDev,
      @NonNull RelativeLayout rlHttpDns, @NonNull Toolbar toolbar, @NonNull TextView tvDevTitle,
      @NonNull TextView tvHttpDnsTitle) {
    this.rootView = rootView;
    this.cardViewDev = cardViewDev;
    this.cardViewHttpDns = cardViewHttpDns;
    this.devSwitch = devSwitch;
    this.llMain = llMain;
    this.rlDev = rlDev;
    this.rlHttpDns = rlHttpDns;
    this.toolbar = toolbar;
    this.tvDevTitle = tvDevTitle;
    this.tvHttpDnsTitle = tvHttpDnsTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    // Returns the root that bind was given, the same view the fields were found under.
    return rootView;
  }

  @NonNull
  public static ActivityLabBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is neither attached nor given layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False goes to the inflater even when attaching is requested; the parent only shapes layout
    // params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_lab, parent, false);
    if (attachToParent) {
      // Here parent must be non-null; a null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLabBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so it can be reported by name.
    int id;
    // A break from this block skips the constructor call and falls through to the name lookup for
    // the failing id.
    missingId: {
      id = R.id.card_view_dev;
      CardView cardViewDev = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDev == null) {
        break missingId;
      }

      id = R.id.card_view_http_dns;
      CardView cardViewHttpDns = ViewBindings.findChildViewById(rootView, id);
      if (cardViewHttpDns == null) {
        break missingId;
      }

      id = R.id.dev_switch;
      // The assignment types the result as SwitchCompat, so a view with this id of another class
      // throws ClassCastException, not the missing-view error.
      SwitchCompat devSwitch = ViewBindings.findChildViewById(rootView, id);
      if (devSwitch == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.rl_dev;
      RelativeLayout rlDev = ViewBindings.findChildViewById(rootView, id);
      if (rlDev == null) {
        break missingId;
      }

      id = R.id.rl_http_dns;
      RelativeLayout rlHttpDns = ViewBindings.findChildViewById(rootView, id);
      if (rlHttpDns == null) {
        break missingId;
      }

      // Lookups stop at the first miss, so if dev_switch is absent this toolbar lookup and all
      // later ones never run.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_dev_title;
      TextView tvDevTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDevTitle == null) {
        break missingId;
      }

      id = R.id.tv_http_dns_title;
      TextView tvHttpDnsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHttpDnsTitle == null) {
        break missingId;
      }

      // If the root is not a LinearLayout this cast throws, but only after every child lookup has
      // passed.
      return new ActivityLabBinding((LinearLayout) rootView, cardViewDev, cardViewHttpDns, devSwitch,
          llMain, rlDev, rlHttpDns, toolbar, tvDevTitle, tvHttpDnsTitle);
    }
    // Resolved only on failure, e.g. a name ending in :id/tv_http_dns_title when the last check
    // breaks out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
