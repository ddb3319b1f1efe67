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
import com.tellenix.view.TitleBar;
import com.tellenix.view.pagestate.PageStateView;
import com.tellenix.ixbebex.topic.R;

/**
 * A view binding class for the layout {@code tiku_topic_product_activity.xml}
 */
public final class TikuTopicProductActivityBinding implements ViewBinding {

    /*-- Root view --*/
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView buyButton;

    /**
     * buy_button and buy_container are each searched under the root independently; nesting between
     * them is not checked.
     */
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
    public final TitleBar titleBar;

    @NonNull
    public final WebView webView;

    /**
     * Private so that instances come only from bind(), with all eight child views already found.
     */
    private TikuTopicProductActivityBinding(
            @NonNull LinearLayout rootView, 
            @NonNull ImageView buyButton, 
            @NonNull ConstraintLayout buyContainer, 
            @NonNull PageStateView pageState, 
            @NonNull TextView price, 
            @NonNull TextView service, 
            @NonNull StateBar stateBar, 
            @NonNull TitleBar titleBar, 
            @NonNull WebView webView
    ) {
        this.rootView = rootView;
        this.buyButton = buyButton;
        this.buyContainer = buyContainer;
        this.pageState = pageState;
        this.price = price;
        this.service = service;
        this.stateBar = stateBar;
        this.titleBar = titleBar;
        this.webView = webView;
    }

    /**
     * Creates an instance of this binding from a existing view hierarchy that already inflated.
     *
     * @param rootView the root view of the already inflated layout
     * @return the ViewBinding class instance
     */
    @NonNull
    public static TikuTopicProductActivityBinding bind(@NonNull View rootView) {
        // missingId is set just before each break; the code after the labeled block runs only when
        // a lookup failed.
        int missingId;
        missingId: {
            // For variable with ID: buyButton
            ImageView buyButton = ViewBindings.findChildViewById(rootView, R.id.buy_button);
            // Eight child IDs are checked in field order, and the first absent one ends the
            // search. page_state and title_bar must also be present in this layout.
            if (buyButton == null) {
                missingId = R.id.buy_button;
                break missingId;
            }

            // For variable with ID: buyContainer
            ConstraintLayout buyContainer = ViewBindings.findChildViewById(rootView, R.id.buy_container);
            if (buyContainer == null) {
                missingId = R.id.buy_container;
                break missingId;
            }

            // For variable with ID: pageState
            PageStateView pageState = ViewBindings.findChildViewById(rootView, R.id.page_state);
            if (pageState == null) {
                missingId = R.id.page_state;
                break missingId;
            }

            // For variable with ID: price
            TextView price = ViewBindings.findChildViewById(rootView, R.id.price);
            if (price == null) {
                missingId = R.id.price;
                break missingId;
            }

            // For variable with ID: service
            TextView service = ViewBindings.findChildViewById(rootView, R.id.service);
            if (service == null) {
                missingId = R.id.service;
                break missingId;
            }

            // For variable with ID: stateBar
            StateBar stateBar = ViewBindings.findChildViewById(rootView, R.id.state_bar);
            if (stateBar == null) {
                missingId = R.id.state_bar;
                break missingId;
            }

            // For variable with ID: titleBar
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, R.id.title_bar);
            if (titleBar == null) {
                missingId = R.id.title_bar;
                break missingId;
            }

            // For variable with ID: webView
            WebView webView = ViewBindings.findChildViewById(rootView, R.id.web_view);
            if (webView == null) {
                missingId = R.id.web_view;
                break missingId;
            }

            // The root is cast only after every lookup succeeds, so a root that is not a
            // LinearLayout throws ClassCastException here instead of NullPointerException.
            return new TikuTopicProductActivityBinding(
                    (LinearLayout) rootView,
                    buyButton,
                    buyContainer,
                    pageState,
                    price,
                    service,
                    stateBar,
                    titleBar,
                    webView
            );
        }
        // Gives the ID's full name in package:type/entry form for the message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        // Any required ID removed or renamed in the layout fails here when binding, so every field
        // is non-null once construction returns.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Creates an instance of this binding by inflating the layout xml file.
     *
     * @param inflater inflater to inflate views of the layoutResId file
     * @return the ViewBinding class instance
     */
    @NonNull
    public static TikuTopicProductActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes have nothing to resolve against and are
        // ignored.
        return inflate(inflater, null, false);
    }

    /**
     * Creates an instance of binding for {@code tiku_topic_product_activity.xml}
     *
     * @param inflater inflater to inflate views of the layoutResId file
     * @param parent   container to attach to of the layoutResId file
     * @return the ViewBinding class instance
     */
    @NonNull
    public static TikuTopicProductActivityBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attach set to false lets parent supply layout params while attachment
        // stays optional. parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        View rootView = inflater.inflate(R.layout.tiku_topic_product_activity, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return TikuTopicProductActivityBinding.bind(rootView);
    }


    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Root is never null here, because bind() throws before construction if anything is
        // missing.
        return rootView;
    }
}
