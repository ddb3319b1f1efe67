/*
 * Binds the buy_bottom_layout view tree: a LinearLayout root, which is itself the ll_bottom view,
 * plus four LinearLayout areas (buy button, commont, QQ consult, telephone consult) and the buy
 * label TextView. inflate creates the tree and bind wires the fields. Because the root doubles as
 * llBottom, rootView and llBottom always reference the same object.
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

public final class BuyBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBuyBtn;

  @NonNull
  public final LinearLayout llCommont;

  @NonNull
  public final LinearLayout rlQqConsult;

  @NonNull
  public final LinearLayout rlTelConsult;

  @NonNull
  public final TextView tvBuyText;

  private BuyBottomLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llBuyBtn, @NonNull LinearLayout llCommont,
      @NonNull LinearLayout rlQqConsult, @NonNull LinearLayout rlTelConsult,
      @NonNull TextView tvBuyText) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llBuyBtn = llBuyBtn;
    this.llCommont = llCommont;
    this.rlQqConsult = rlQqConsult;
    this.rlTelConsult = rlTelConsult;
    this.tvBuyText = tvBuyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyBottomLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view serves as ll_bottom, so it is taken directly by cast rather than searched
      // for. A root that is not a LinearLayout throws ClassCastException here, before any child
      // lookup.
      LinearLayout llBottom = (LinearLayout) rootView;

      // The remaining ids are checked in this order. If, say, rl_qq_consult is absent, the buy
      // button and commont lookups succeed, then the exception names rl_qq_consult and tv_buy_text
      // is never examined.
      id = R.id.ll_buy_btn;
      LinearLayout llBuyBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBuyBtn == null) {
        break missingId;
      }

      id = R.id.ll_commont;
      LinearLayout llCommont = ViewBindings.findChildViewById(rootView, id);
      if (llCommont == null) {
        break missingId;
      }

      id = R.id.rl_qq_consult;
      LinearLayout rlQqConsult = ViewBindings.findChildViewById(rootView, id);
      if (rlQqConsult == null) {
        break missingId;
      }

      id = R.id.rl_tel_consult;
      LinearLayout rlTelConsult = ViewBindings.findChildViewById(rootView, id);
      if (rlTelConsult == null) {
        break missingId;
      }

      id = R.id.tv_buy_text;
      TextView tvBuyText = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyText == null) {
        break missingId;
      }

      // The root is passed twice: once as the binding's root and once as the llBottom field.
      return new BuyBottomLayoutBinding(llBottom, llBottom, llBuyBtn, llCommont, rlQqConsult,
          rlTelConsult, tvBuyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BuyBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.buy_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
