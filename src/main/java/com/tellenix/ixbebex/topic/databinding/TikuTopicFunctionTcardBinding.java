/*
 * Binds the tiku_topic_function_tcard layout, whose root is a LinearLayout that also serves as
 * btnTopicCard. There are no child lookups: bind only null-checks the root, casts it, and stores
 * it in both fields, and both inflate overloads end there.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellenix.ixbebex.topic.R;

public final class TikuTopicFunctionTcardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed LinearLayout, not TextView, and the same object as rootView.
     */
    @NonNull
    public final LinearLayout btnTopicCard;

    private TikuTopicFunctionTcardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnTopicCard) {
        this.rootView = rootView;
        this.btnTopicCard = btnTopicCard;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TikuTopicFunctionTcardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no layout params derived from a parent are applied to the
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TikuTopicFunctionTcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached; the parent is passed for layout params, and attaching is left to
        // addView below.
        View root = inflater.inflate(R.layout.tiku_topic_function_tcard, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TikuTopicFunctionTcardBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            // Checked explicitly because casting null to LinearLayout would succeed silently.
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout throws a ClassCastException here.
        final LinearLayout btnTopicCard = (LinearLayout) rootView;

        return new TikuTopicFunctionTcardBinding((LinearLayout) rootView, btnTopicCard);
    }
}
