/*
 * Binds the empty-state card for live content: a CardView root holding a centre image and two text
 * views. The inflate overloads build the card and pass it to bind. bind takes clLiveEmpty from the
 * root itself, then looks up the three children by id, throwing on the first absent one. rootView
 * and clLiveEmpty therefore refer to the same card.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShLayoutLiveEmptyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not found by id but cast from the root in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final CardView clLiveEmpty;

  @NonNull
  public final ImageView ivLiveEmptyCenter;

  @NonNull
  public final TextView shTextview;

  @NonNull
  public final TextView tvHasNotBuy;

  private ShLayoutLiveEmptyBinding(@NonNull CardView rootView, @NonNull CardView clLiveEmpty,
      @NonNull ImageView ivLiveEmptyCenter, @NonNull TextView shTextview,
      @NonNull TextView tvHasNotBuy) {
    this.rootView = rootView;
    this.clLiveEmpty = clLiveEmpty;
    this.ivLiveEmptyCenter = ivLiveEmptyCenter;
    this.shTextview = shTextview;
    this.tvHasNotBuy = tvHasNotBuy;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShLayoutLiveEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the card with no parent, leaving it detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShLayoutLiveEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the card itself; adding it afterwards keeps that card
    // for bind.
    View root = inflater.inflate(R.layout.sh_layout_live_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShLayoutLiveEmptyBinding bind(@NonNull View rootView) {
    // Only assigned once lookups begin; each break comes after an assignment, so the read after
    // the block always has a value.
    int id;
    missingId: {
      // Runs before any lookup and cannot break, so a non-CardView root throws ClassCastException
      // before any child is checked.
      CardView clLiveEmpty = (CardView) rootView;
      id = R.id.iv_live_empty_center;
      // A view of another class under this id makes the cast throw instead of reaching the null
      // check.
      ImageView ivLiveEmptyCenter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLiveEmptyCenter == null) {
        break missingId;
      }

      id = R.id.sh_textview;
      TextView shTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shTextview == null) {
        break missingId;
      }

      id = R.id.tv_has_not_buy;
      TextView tvHasNotBuy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHasNotBuy == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed, so no field of the binding is null.
      return new ShLayoutLiveEmptyBinding((CardView) rootView, clLiveEmpty, ivLiveEmptyCenter,
          shTextview, tvHasNotBuy);
    }
    // For example, if iv_live_empty_center resolves but sh_textview does not, id holds
    // R.id.sh_textview and the message ends with package:id/sh_textview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
