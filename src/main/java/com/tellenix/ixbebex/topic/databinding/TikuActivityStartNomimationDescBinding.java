/*
 * Binds the views of the tiku_activity_start_nomimation_desc layout into typed fields. inflate
 * builds the view tree from the layout and hands its root to bind. bind looks up seven child views
 * by id and fills an immutable instance through the private constructor. Callers use getRoot for
 * the LinearLayout root and the public fields for the buy button and container, the price and
 * service texts, the page state view, the state bar and the web view.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellenix.view.StateBar;
import com.tellenix.view.pagestate.PageStateView;
import com.tellenix.ixbebex.topic.R;

/**
 * A view binding for the tiku_activity_start_nomimation_desc.xml layout file
 */
public final class TikuActivityStartNomimationDescBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buyButton;

  @NonNull
  public final ConstraintLayout buyContainer;

  @NonNull
  public final PageStateView pageState;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView service;

  @NonNull
  public final StateBar stateBar;

  @NonNull
  public final WebView webView;

  private TikuActivityStartNomimationDescBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView buyButton, @NonNull ConstraintLayout buyContainer,
      @NonNull PageStateView pageState, @NonNull TextView price, @NonNull TextView service,
      @NonNull StateBar stateBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.buyButton = buyButton;
    this.buyContainer = buyContainer;
    this.pageState = pageState;
    this.price = price;
    this.service = service;
    this.stateBar = stateBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TikuActivityStartNomimationDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuActivityStartNomimationDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root gets layout parameters from it. Attaching is done
    // separately below, so bind always receives the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.tiku_activity_start_nomimation_desc, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuActivityStartNomimationDescBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this labeled block leaves id
    // naming the first view that was not found. Views are checked in the order listed: for
    // example, a missing price reports price even if later views are missing too.
    missingId: {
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

      id = R.id.service;
      TextView service = ViewBindings.findChildViewById(rootView, id);
      if (service == null) {
        break missingId;
      }

      id = R.id.state_bar;
      StateBar stateBar = ViewBindings.findChildViewById(rootView, id);
      if (stateBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the cast requires the bound root to be a
      // LinearLayout.
      return new TikuActivityStartNomimationDescBinding((LinearLayout) rootView, buyButton,
          buyContainer, pageState, price, service, stateBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
