/*
 * Gives typed access to the six child views of the order_express_activity layout. inflate inflates
 * the layout and calls bind, which finds each view by ID and passes them all to the private
 * constructor. A missing ID aborts binding with an exception that names it. Address and address
 * are two separate fields bound from two different IDs.
 */
package com.tellenix.ixbebex.order.databinding;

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

import com.tellenix.ixbebex.order.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderExpressActivityBinding implements ViewBinding {
    /**
     * The root handed to bind, cast to LinearLayout and returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound from R.id._address, not R.id.address. It is a different view from the lowercase
     * address field below.
     */
    @NonNull
    public final TextView Address;

    /**
     * Bound from R.id._icon.
     */
    @NonNull
    public final ImageView Icon;

    @NonNull
    public final TextView address;

    @NonNull
    public final ConstraintLayout addressContainer;

    @NonNull
    public final TextView receiveInfo;

    @NonNull
    public final RecyclerView recyclerView;

    private OrderExpressActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView Address,
            @NonNull ImageView Icon, @NonNull TextView address,
            @NonNull ConstraintLayout addressContainer, @NonNull TextView receiveInfo,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.Address = Address;
        this.Icon = Icon;
        this.address = address;
        this.addressContainer = addressContainer;
        this.receiveInfo = receiveInfo;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderExpressActivityBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. After a break it names the view that was not
        // found.
        int id;
        missingId: {
            id = R.id._address;
            // A null result breaks out of the block. A view found with this ID but of another
            // class makes the cast throw ClassCastException.
            TextView _address = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (_address == null) {
                break missingId;
            }

            id = R.id._icon;
            ImageView _icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (_icon == null) {
                break missingId;
            }

            id = R.id.address;
            TextView address = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }

            id = R.id.address_container;
            ConstraintLayout addressContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (addressContainer == null) {
                break missingId;
            }

            id = R.id.receive_info;
            TextView receiveInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (receiveInfo == null) {
                break missingId;
            }

            // Last lookup. If recycler_view is missing, the five views before it were found but
            // are discarded, and the message names recycler_view.
            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Argument order matches the constructor, so _address fills Address and _icon fills
            // Icon.
            return new OrderExpressActivityBinding((LinearLayout) rootView, _address, _icon,
                    address, addressContainer, receiveInfo, recyclerView);
        }
        // The full resource name, of the form package:type/entry, goes into the message. The
        // exception replaces a partly built binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static OrderExpressActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root has no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderExpressActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false here so that the parent only supplies layout params. Adding the root is
        // done below, and only when requested.
        View root = inflater.inflate(R.layout.order_express_activity, parent, false);
        // A null parent with attachToParent true throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
