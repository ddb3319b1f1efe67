/*
 * Gives typed access to the seven child views of the order_list_item layout. inflate inflates the
 * layout and calls bind, which finds each view by ID in alphabetical order of ID name and passes
 * them to the private constructor. The first missing ID aborts binding with an exception that
 * names it. getRoot returns the LinearLayout the lookups were made under.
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

public final class OrderListItemBinding implements ViewBinding {
    /**
     * Root passed to bind, narrowed to LinearLayout. Only getRoot exposes it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView count;

    /**
     * Shares the R.id.date constant with OrderExpressItemBinding's date field. Each lookup only
     * searches the root it is given, so the two layouts do not interfere.
     */
    @NonNull
    public final TextView date;

    @NonNull
    public final TextView lookPackage;

    /**
     * A LinearLayout found under the root by ID, held separately from rootView.
     */
    @NonNull
    public final LinearLayout packageContainer;

    @NonNull
    public final TextView packageState;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView title;

    private OrderListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView count,
            @NonNull TextView date, @NonNull TextView lookPackage,
            @NonNull LinearLayout packageContainer, @NonNull TextView packageState,
            @NonNull TextView price, @NonNull TextView title) {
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
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderListItemBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so that after a break it names the absent view.
        int id;
        // Any break skips the return and lands on the exception, so the return is reached only
        // when all seven views are present.
        missingId: {
            id = R.id.count;
            // A null lookup breaks out. A view with this ID but another class makes the cast throw
            // ClassCastException.
            TextView count = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (count == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.look_package;
            TextView lookPackage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lookPackage == null) {
                break missingId;
            }

            id = R.id.package_container;
            LinearLayout packageContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (packageContainer == null) {
                break missingId;
            }

            id = R.id.package_state;
            TextView packageState = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (packageState == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            // Example: if title is absent, the six earlier lookups succeed, id becomes R.id.title,
            // and the message names title.
            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // rootView is cast after all lookups succeed. A root that is not a LinearLayout throws
            // ClassCastException here.
            return new OrderListItemBinding((LinearLayout) rootView, count, date, lookPackage,
                    packageContainer, packageState, price, title);
        }
        // The package:type/entry name goes into the message. Throwing ensures no partly bound
        // instance is returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no parent-derived layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params only. attach stays false because attachment is
        // handled below.
        View root = inflater.inflate(R.layout.order_list_item, parent, false);
        // With attachToParent true, parent must be non-null, since addView is called on it before
        // bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
