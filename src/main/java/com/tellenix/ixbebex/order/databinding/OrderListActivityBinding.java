/*
 * Gives typed access to the two child views of the order_list_activity layout. inflate inflates
 * the layout and calls bind, which finds page_state and then recycler_view by ID and builds the
 * instance. A missing ID raises an exception naming it.
 */
package com.tellenix.ixbebex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.view.pagestate.PageStateView;
import com.tellenix.ixbebex.order.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderListActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PageStateView pageState;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private, so bind is the only way to construct an instance.
     */
    private OrderListActivityBinding(@NonNull LinearLayout rootView, @NonNull PageStateView pageState,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.pageState = pageState;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderListActivityBinding bind(@NonNull View rootView) {
        // Retains the ID being looked up, so that the error path can name a missing view.
        int id;
        missingId: {
            id = R.id.page_state;
            // A null result breaks out of the block. If page_state is missing, recycler_view is
            // never looked up.
            PageStateView pageState = (PageStateView) ViewBindings.findChildViewById(rootView, id);
            if (pageState == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root is cast only after both views are found. A non-LinearLayout root throws
            // ClassCastException here.
            return new OrderListActivityBinding((LinearLayout) rootView, pageState, recyclerView);
        }
        // The message carries the package:type/entry resource name. The exception prevents
        // returning a partial binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static OrderListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderListActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only. The root is added below when attachToParent is true,
        // which requires a non-null parent.
        View root = inflater.inflate(R.layout.order_list_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
