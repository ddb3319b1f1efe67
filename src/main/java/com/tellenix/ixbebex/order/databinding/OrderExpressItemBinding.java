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
 * Holds the views of the order_express_item layout, set once by bind.
 */
public final class OrderExpressItemBinding implements b_2 {
    @l0_2
    private final LinearLayout rootView;

    @l0_2
    public final LinearLayout container;

    @l0_2
    public final TextView copyNumber;

    @l0_2
    public final TextView date;

    @l0_2
    public final TextView lookupTrace;

    @l0_2
    public final TextView packageIndex;

    @l0_2
    public final TextView routerName;

    @l0_2
    public final TextView routerNumber;

    @l0_2
    public final TextView stuffName;

    private OrderExpressItemBinding(@l0_2 LinearLayout rootView, @l0_2 LinearLayout container,
            @l0_2 TextView copyNumber, @l0_2 TextView date, @l0_2 TextView lookupTrace,
            @l0_2 TextView packageIndex, @l0_2 TextView routerName,
            @l0_2 TextView routerNumber, @l0_2 TextView stuffName) {
        this.rootView = rootView;
        this.container = container;
        this.copyNumber = copyNumber;
        this.date = date;
        this.lookupTrace = lookupTrace;
        this.packageIndex = packageIndex;
        this.routerName = routerName;
        this.routerNumber = routerNumber;
        this.stuffName = stuffName;
    }

    @Override
    @l0_2
    public LinearLayout getRoot() {
        return rootView;
    }

    @l0_2
    public static OrderExpressItemBinding bind(@l0_2 View rootView) {
        int id;
        // Views are looked up in this fixed order. The first one that is null stops the search,
        // and id still holds its value for the message below.
        missingId: {
            id = R.id.container;
            LinearLayout container = (LinearLayout) c_2.a(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.copy_number;
            TextView copyNumber = (TextView) c_2.a(rootView, id);
            if (copyNumber == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = (TextView) c_2.a(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.lookup_trace;
            TextView lookupTrace = (TextView) c_2.a(rootView, id);
            if (lookupTrace == null) {
                break missingId;
            }

            id = R.id.package_index;
            TextView packageIndex = (TextView) c_2.a(rootView, id);
            if (packageIndex == null) {
                break missingId;
            }

            id = R.id.router_name;
            TextView routerName = (TextView) c_2.a(rootView, id);
            if (routerName == null) {
                break missingId;
            }

            id = R.id.router_number;
            TextView routerNumber = (TextView) c_2.a(rootView, id);
            if (routerNumber == null) {
                break missingId;
            }

            id = R.id.stuff_name;
            TextView stuffName = (TextView) c_2.a(rootView, id);
            if (stuffName == null) {
                break missingId;
            }

            // Reached only when all eight views exist. The root must be a LinearLayout, or the
            // cast throws ClassCastException.
            return new OrderExpressItemBinding((LinearLayout) rootView, container, copyNumber,
                    date, lookupTrace, packageIndex, routerName, routerNumber, stuffName);
        }
        // Reports the missing view by resource name and throws instead of building a binding with
        // a null field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @l0_2
    public static OrderExpressItemBinding inflate(@l0_2 LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is left unattached.
        return inflate(inflater, null, false);
    }

    @l0_2
    public static OrderExpressItemBinding inflate(@l0_2 LayoutInflater inflater,
            @n0_2 ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params. Because attachToRoot is false, the returned
        // view is the item's own root, which bind needs.
        View root = inflater.inflate(R.layout.order_express_item, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
}
