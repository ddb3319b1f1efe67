package com.tellenix.ixbebex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.l0_2;
import b.n0_2;

import com.tellenix.ixbebex.order.R;

import app.view.b_2;
import app.view.c_2;

/**
 * Holds the views of the order_list_item layout, set once by bind.
 */
public final class OrderListItemBinding implements b_2 {
    @l0_2
    private final LinearLayout rootView;

    @l0_2
    public final TextView count;

    @l0_2
    public final TextView date;

    @l0_2
    public final TextView lookPackage;

    @l0_2
    public final LinearLayout packageContainer;

    @l0_2
    public final TextView packageState;

    @l0_2
    public final TextView price;

    @l0_2
    public final TextView title;

    private OrderListItemBinding(@l0_2 LinearLayout rootView, @l0_2 TextView count,
            @l0_2 TextView date, @l0_2 TextView lookPackage,
            @l0_2 LinearLayout packageContainer, @l0_2 TextView packageState,
            @l0_2 TextView price, @l0_2 TextView title) {
        this.rootView = rootView;
        this.count = count;
        this.date = date;
        this.lookPackage = lookPackage;
        this.packageContainer = packageContainer;
        this.packageState = packageState;
        this.price = price;
        this.title = title;
    }

    @Override
    @l0_2
    public LinearLayout getRoot() {
        return rootView;
    }

    @l0_2
    public static OrderListItemBinding bind(@l0_2 View rootView) {
        int id;
        // Each id is stored before its lookup, so the first null view ends the block with id
        // naming it. Later views are not checked.
        missingId: {
            id = R.id.count;
            TextView count = (TextView) c_2.a(rootView, id);
            if (count == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = (TextView) c_2.a(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.look_package;
            TextView lookPackage = (TextView) c_2.a(rootView, id);
            if (lookPackage == null) {
                break missingId;
            }

            id = R.id.package_container;
            LinearLayout packageContainer = (LinearLayout) c_2.a(rootView, id);
            if (packageContainer == null) {
                break missingId;
            }

            id = R.id.package_state;
            TextView packageState = (TextView) c_2.a(rootView, id);
            if (packageState == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = (TextView) c_2.a(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) c_2.a(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all seven views exist. The cast throws ClassCastException if the
            // root is not a LinearLayout.
            return new OrderListItemBinding((LinearLayout) rootView, count, date, lookPackage,
                    packageContainer, packageState, price, title);
        }
        // Throws with the missing view's resource name rather than returning a binding with a null
        // field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @l0_2
    public static OrderListItemBinding inflate(@l0_2 LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is never attached.
        return inflate(inflater, null, false);
    }

    @l0_2
    public static OrderListItemBinding inflate(@l0_2 LayoutInflater inflater,
            @n0_2 ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params, but attachToRoot is false, so the value returned is
        // the item root that bind needs.
        View root = inflater.inflate(R.layout.order_list_item, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
}
