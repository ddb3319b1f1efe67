/*
 * Holds typed references to the eleven children of the tiku_fragment_accurate layout, whose root
 * is a LinearLayout. The inflate overloads create the layout and pass its root to bind. bind looks
 * up each child by ID in the order the fields are declared and casts it to its field type. Only
 * when all eleven resolve does it call the private constructor. The first absent ID stops binding
 * with a NullPointerException, and a view of the wrong class under a known ID fails its cast
 * instead.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.view.NestedScrollWebView;
import com.tellenix.view.pagestate.PageStateView;
import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TikuFragmentAccurateBinding implements ViewBinding {
  /**
   * The root is private and reachable only via getRoot, which exposes it as LinearLayout rather
   * than View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buyButton;

  @NonNull
  public final ConstraintLayout buyContainer;

  @NonNull
  public final ConstraintLayout clContent;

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
  public final NestedScrollWebView webView;

  private TikuFragmentAccurateBinding(@NonNull LinearLayout rootView, @NonNull ImageView buyButton,
      @NonNull ConstraintLayout buyContainer, @NonNull ConstraintLayout clContent,
      @NonNull LinearLayout introContainer, @NonNull PageStateView pageState,
      @NonNull TextView price, @NonNull RecyclerView recyclerView, @NonNull TextView service,
      @NonNull TextView tvContinueLast, @NonNull LinearLayout unableBuyContainer,
      @NonNull NestedScrollWebView webView) {
    this.rootView = rootView;
    this.buyButton = buyButton;
    this.buyContainer = buyContainer;
    this.clContent = clContent;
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

  /**
   * Works on any root containing these IDs, whether it was produced by inflate here or inflated
   * elsewhere.
   */
  @NonNull
  public static TikuFragmentAccurateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so the throw after the block always names the lookup
    // that failed. For example, if buy_button through page_state resolve but price does not, the
    // message names price and recycler_view onward are skipped.
    missingId: {
      id = R.id.buy_button;
      ImageView buyButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.buy_container;
      ConstraintLayout buyContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (buyContainer == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.intro_container;
      LinearLayout introContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (introContainer == null) {
        break missingId;
      }

      id = R.id.page_state;
      // Custom classes such as PageStateView and NestedScrollWebView are cast the same way as
      // platform views. The view under each ID must be that class or a subclass.
      PageStateView pageState = (PageStateView) ViewBindings.findChildViewById(rootView, id);
      if (pageState == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.service;
      TextView service = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (service == null) {
        break missingId;
      }

      id = R.id.tv_continue_last;
      TextView tvContinueLast = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContinueLast == null) {
        break missingId;
      }

      id = R.id.unable_buy_container;
      LinearLayout unableBuyContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (unableBuyContainer == null) {
        break missingId;
      }

      id = R.id.web_view;
      NestedScrollWebView webView = (NestedScrollWebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // This is reached only after all eleven children are found. The root cast happens last, so a
      // root of the wrong class fails only after every lookup has passed.
      return new TikuFragmentAccurateBinding((LinearLayout) rootView, buyButton, buyContainer,
          clContent, introContainer, pageState, price, recyclerView, service, tvContinueLast,
          unableBuyContainer, webView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static TikuFragmentAccurateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuFragmentAccurateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params, while attachToRoot false makes it
    // return the root itself for bind. A true attachToParent needs a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.tiku_fragment_accurate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
