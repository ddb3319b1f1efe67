/*
 * Binds the layout_luck_buy_footer layout. Its root LinearLayout serves as both rootView and
 * luckyBuyJoinLayout, and two TextViews are looked up beneath it. inflate creates the tree from
 * the resource and hands it to bind, which throws with the missing view's resource name if either
 * text view is absent.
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

public final class LayoutLuckBuyFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout luckyBuyJoinLayout;

  @NonNull
  public final TextView tvLuckyJoinDesc;

  @NonNull
  public final TextView tvLuckyJoinText;

  private LayoutLuckBuyFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout luckyBuyJoinLayout, @NonNull TextView tvLuckyJoinDesc,
      @NonNull TextView tvLuckyJoinText) {
    this.rootView = rootView;
    this.luckyBuyJoinLayout = luckyBuyJoinLayout;
    this.tvLuckyJoinDesc = tvLuckyJoinDesc;
    this.tvLuckyJoinText = tvLuckyJoinText;
  }

  @NonNull
  public static LayoutLuckBuyFooterBinding bind(@NonNull View rootView) {
    // The root is cast first, so a root that is not a LinearLayout throws ClassCastException
    // before any child lookup. The cast stands in for the join layout because the child search
    // never returns the root.
    LinearLayout luckyBuyJoinLayout = (LinearLayout) rootView;

    int viewId = R.id.tv_lucky_join_desc;
    // Leaves the block at the first missing view; viewId then holds its id.
    missingId: {
      android.widget.TextView tvLuckyJoinDesc = ViewBindings.findChildViewById(rootView, viewId);
      if (tvLuckyJoinDesc == null) {
        break missingId;
      }

      viewId = R.id.tv_lucky_join_text;
      android.widget.TextView tvLuckyJoinText = ViewBindings.findChildViewById(rootView, viewId);
      if (tvLuckyJoinText == null) {
        break missingId;
      }

      // The same LinearLayout is passed twice, so getRoot() and luckyBuyJoinLayout return one
      // object.
      return new LayoutLuckBuyFooterBinding(luckyBuyJoinLayout, luckyBuyJoinLayout, tvLuckyJoinDesc,
        tvLuckyJoinText);
    }
    String resourceName = rootView.getResources().getResourceName(viewId);
    // viewId names the text view that was not found. When tv_lucky_join_desc is missing,
    // tv_lucky_join_text is not searched at all.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static LayoutLuckBuyFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLuckBuyFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only supplies layout parameters. attachToParent
    // true with a null parent fails at addView.
    View view = inflater.inflate(R.layout.layout_luck_buy_footer, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }

    return LayoutLuckBuyFooterBinding.bind(view);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
