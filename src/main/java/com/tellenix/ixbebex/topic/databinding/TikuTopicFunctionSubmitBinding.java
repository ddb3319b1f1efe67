/*
 * Binds the tiku_topic_function_submit layout, a single TextView reached both as getRoot and as
 * btnSubmit. inflate creates the view without a parent link, optionally adds it to parent, and
 * then hands it to bind, which null-checks and casts it.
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

public final class TikuTopicFunctionSubmitBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * The root view under a second name; both fields always refer to one TextView.
     */
    @NonNull
    public final TextView btnSubmit;

    private TikuTopicFunctionSubmitBinding(@NonNull TextView rootView, @NonNull TextView btnSubmit) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static TikuTopicFunctionSubmitBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TikuTopicFunctionSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the result is the TextView root; the parent is used only for
        // layout params.
        View root = inflater.inflate(R.layout.tiku_topic_function_submit, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TikuTopicFunctionSubmitBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            // An explicit guard, since a cast of null succeeds and would leave both fields null.
            throw new NullPointerException("rootView");
        }

        // Throws a ClassCastException if the layout root is not a TextView.
        final TextView btnSubmit = (TextView) rootView;

        return new TikuTopicFunctionSubmitBinding((TextView) rootView, btnSubmit);
    }
}
