package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import b.l0_2;
import b.n0_2;

import com.tellenix.view.NestedScrollWebView;
import com.tellenix.view.pagestate.PageStateView;
import com.tellenix.ixbebex.topic.R;

import app.view.b_2;
import app.view.c_2;

/**
 * Binding for tiku_fragment_accurate. buyContainer and unableBuyContainer are both required, so a
 * layout that omits either makes bind throw rather than leaving the field null.
 */
public final class TikuFragmentAccurateBinding implements b_2 {
  @l0_2
  private final LinearLayout rootView;

  @l0_2
  public final ImageView buyButton;

  @l0_2
  public final ConstraintLayout buyContainer;

  @l0_2
  public final ConstraintLayout clContent;

  @l0_2
  public final LinearLayout introContainer;

  @l0_2
  public final PageStateView pageState;

  @l0_2
  public final TextView price;

  @l0_2
  public final RecyclerView recyclerView;

  @l0_2
  public final TextView service;

  @l0_2
  public final TextView tvContinueLast;

  @l0_2
  public final LinearLayout unableBuyContainer;

  @l0_2
  public final NestedScrollWebView webView;

  private TikuFragmentAccurateBinding(@l0_2 LinearLayout rootView, @l0_2 ImageView buyButton,
      @l0_2 ConstraintLayout buyContainer, @l0_2 ConstraintLayout clContent,
      @l0_2 LinearLayout introContainer, @l0_2 PageStateView pageState,
      @l0_2 TextView price, @l0_2 RecyclerView recyclerView, @l0_2 TextView service,
      @l0_2 TextView tvContinueLast, @l0_2 LinearLayout unableBuyContainer,
      @l0_2 NestedScrollWebView webView) {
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
  @l0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static TikuFragmentAccurateBinding bind(@l0_2 View rootView) {
    int id;
    // The eleven ids are tried in alphabetical order of their names, matching field order. id
    // keeps the last one tried, so the message names the first missing view.
    missingId: {
      id = R.id.buy_button;
      ImageView buyButton = (ImageView) c_2.a(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.buy_container;
      ConstraintLayout buyContainer = (ConstraintLayout) c_2.a(rootView, id);
      if (buyContainer == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = (ConstraintLayout) c_2.a(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.intro_container;
      LinearLayout introContainer = (LinearLayout) c_2.a(rootView, id);
      if (introContainer == null) {
        break missingId;
      }

      id = R.id.page_state;
      PageStateView pageState = (PageStateView) c_2.a(rootView, id);
      if (pageState == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) c_2.a(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) c_2.a(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.service;
      TextView service = (TextView) c_2.a(rootView, id);
      if (service == null) {
        break missingId;
      }

      id = R.id.tv_continue_last;
      TextView tvContinueLast = (TextView) c_2.a(rootView, id);
      if (tvContinueLast == null) {
        break missingId;
      }

      id = R.id.unable_buy_container;
      LinearLayout unableBuyContainer = (LinearLayout) c_2.a(rootView, id);
      if (unableBuyContainer == null) {
        break missingId;
      }

      id = R.id.web_view;
      // The cast requires web_view to be a NestedScrollWebView. A plain WebView with this id
      // throws ClassCastException, not the missing-view exception.
      NestedScrollWebView webView = (NestedScrollWebView) c_2.a(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView is cast without a lookup, so the layout root must be a LinearLayout.
      return new TikuFragmentAccurateBinding((LinearLayout) rootView, buyButton, buyContainer,
          clContent, introContainer, pageState, price, recyclerView, service, tvContinueLast,
          unableBuyContainer, webView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @l0_2
  public static TikuFragmentAccurateBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static TikuFragmentAccurateBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding manually keeps parent's layout params either way. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.tiku_fragment_accurate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
