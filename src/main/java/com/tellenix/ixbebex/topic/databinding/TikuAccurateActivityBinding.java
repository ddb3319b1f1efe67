/*
 * Binds the tiku_accurate_activity layout: a LinearLayout root holding ten required views, among
 * them a WebView, a RecyclerView, a PageStateView, two containers and several text views. inflate
 * builds the tree from the layout and passes it to bind. bind resolves each child by ID in a fixed
 * order and constructs the binding only when all ten are found. A missing child stops the search
 * at once and is reported by resource name in a NullPointerException; the root is cast to
 * LinearLayout only after the lookups succeed.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.view.pagestate.PageStateView;
import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TikuAccurateActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buyButton;

  @NonNull
  public final ConstraintLayout buyContainer;

  @NonNull
  public final LinearLayout introContainer;

  @NonNull
  public final PageStateView pageState;

  @NonNull
  public final TextView price;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView service;

  @NonNull
  public final TextView tvContinueLast;

  @NonNull
  public final LinearLayout unableBuyContainer;

  @NonNull
  public final WebView webView;

  private TikuAccurateActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView buyButton, @NonNull ConstraintLayout buyContainer,
      @NonNull LinearLayout introContainer, @NonNull PageStateView pageState,
      @NonNull TextView price, @NonNull RecyclerView recyclerView, @NonNull TextView service,
      @NonNull TextView tvContinueLast, @NonNull LinearLayout unableBuyContainer,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.buyButton = buyButton;
    this.buyContainer = buyContainer;
    this.introContainer = introContainer;
    this.pageState = pageState;
    this.price = price;
    this.recyclerView = recyclerView;
    this.service = service;
    this.tvContinueLast = tvContinueLast;
    this.unableBuyContainer = unableBuyContainer;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TikuAccurateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no container layout
    // parameters and sits outside any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuAccurateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand below keeps bind working on the new root
    // itself; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.tiku_accurate_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuAccurateActivityBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that its last value survives the break and
    // identifies the child that was not found.
    int id;
    missingId: {
      // Ten lookups run in this order; a layout missing both price and web_view reports price,
      // because the block exits at the first null and never reaches web_view.
      id = R.id.buy_button;
      ImageView buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.buy_container;
      ConstraintLayout buyContainer = ViewBindings.findChildViewById(rootView, id);
      if (buyContainer == null) {
        break missingId;
      }

      id = R.id.intro_container;
      LinearLayout introContainer = ViewBindings.findChildViewById(rootView, id);
      if (introContainer == null) {
        break missingId;
      }

      id = R.id.page_state;
      PageStateView pageState = ViewBindings.findChildViewById(rootView, id);
      if (pageState == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.service;
      TextView service = ViewBindings.findChildViewById(rootView, id);
      if (service == null) {
        break missingId;
      }

      id = R.id.tv_continue_last;
      TextView tvContinueLast = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueLast == null) {
        break missingId;
      }

      id = R.id.unable_buy_container;
      LinearLayout unableBuyContainer = ViewBindings.findChildViewById(rootView, id);
      if (unableBuyContainer == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the fields are final and assigned only
      // there, so the binding's view references do not change after bind returns.
      return new TikuAccurateActivityBinding((LinearLayout) rootView, buyButton, buyContainer,
          introContainer, pageState, price, recyclerView, service, tvContinueLast,
          unableBuyContainer, webView);
    }
    // Reached only through a break, with id holding the first absent child's ID; the message
    // carries that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
