/*
 * Binds the tiku_topic_function_read layout, whose root is a single TextView exposed both as
 * getRoot and as btnRead. Both inflate forms reach bind, which only null-checks and casts the
 * root.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellenix.ixbebex.topic.R;

public final class TikuTopicFunctionReadBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * Shares its object with rootView, because bind passes the same view twice.
     */
    @NonNull
    public final TextView btnRead;

    private TikuTopicFunctionReadBinding(@NonNull TextView rootView, @NonNull TextView btnRead) {
        this.rootView = rootView;
        this.btnRead = btnRead;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static TikuTopicFunctionReadBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TikuTopicFunctionReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached; the parent argument only guides how the root's layout params are
        // generated.
        View root = inflater.inflate(R.layout.tiku_topic_function_read, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException if parent is null while attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TikuTopicFunctionReadBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            // Stops null early, because casting null to TextView would not throw.
            throw new NullPointerException("rootView");
        }

        // A root of any other view type throws a ClassCastException here.
        final TextView btnRead = (TextView) rootView;

        return new TikuTopicFunctionReadBinding((TextView) rootView, btnRead);
    }
}
