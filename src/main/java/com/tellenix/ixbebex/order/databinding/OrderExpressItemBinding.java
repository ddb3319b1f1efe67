/*
 * Gives typed access to the eight child views of the order_express_item layout. inflate inflates
 * the layout and calls bind, which resolves each view by ID in alphabetical order of ID name and
 * passes them to the private constructor. The first absent ID stops binding with an exception
 * naming it. getRoot returns the LinearLayout the lookups started from.
 */
package com.tellenix.ixbebex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.order.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderExpressItemBinding implements ViewBinding {
    /**
     * Root passed to bind, narrowed to LinearLayout. It is the only view returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A LinearLayout found by the ID container, held separately from rootView.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView copyNumber;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView lookupTrace;

    @NonNull
    public final TextView packageIndex;

    @NonNull
    public final TextView routerName;

    @NonNull
    public final TextView routerNumber;

    @NonNull
    public final TextView stuffName;

    /**
     * Private: instances only come from bind, after every view has been found.
     */
    private OrderExpressItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
            @NonNull TextView copyNumber, @NonNull TextView date, @NonNull TextView lookupTrace,
            @NonNull TextView packageIndex, @NonNull TextView routerName,
            @NonNull TextView routerNumber, @NonNull TextView stuffName) {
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
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderExpressItemBinding bind(@NonNull View rootView) {
        // Keeps the most recently tried ID. This is what the error path reports after a break.
        int id;
        // Breaking out skips the return and reaches the exception, so a return only happens when
        // all eight lookups found a view.
        missingId: {
            id = R.id.container;
            // A null lookup breaks out. A match of the wrong class throws ClassCastException from
            // the cast instead.
            LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.copy_number;
            TextView copyNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (copyNumber == null) {
                break missingId;
            }

            // Example: if date is missing, container and copy_number are found, id becomes
            // R.id.date, and the block is left. The message then names date, and the five later
            // lookups never run.
            id = R.id.date;
            TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.lookup_trace;
            TextView lookupTrace = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lookupTrace == null) {
                break missingId;
            }

            id = R.id.package_index;
            TextView packageIndex = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (packageIndex == null) {
                break missingId;
            }

            id = R.id.router_name;
            TextView routerName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (routerName == null) {
                break missingId;
            }

            id = R.id.router_number;
            TextView routerNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (routerNumber == null) {
                break missingId;
            }

            id = R.id.stuff_name;
            TextView stuffName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (stuffName == null) {
                break missingId;
            }

            // rootView is cast only after all lookups succeed. A root that is not a LinearLayout
            // fails here with ClassCastException.
            return new OrderExpressItemBinding((LinearLayout) rootView, container, copyNumber,
                    date, lookupTrace, packageIndex, routerName, routerNumber, stuffName);
        }
        // getResourceName returns the package:type/entry form used in the message. Throwing means
        // no partial binding is ever returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static OrderExpressItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderExpressItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params. attach stays false so that this method
        // controls attachment.
        View root = inflater.inflate(R.layout.order_express_item, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
