/*
 * Gives typed access to the tiku_topic_function_placeholder layout, whose whole content is one
 * TextView. inflate builds the view without attaching it, adds it to parent only on request, and
 * then calls bind, which stores that root in both of its fields.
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

public final class TikuTopicFunctionPlaceholderBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * Not a child view: it is the root, stored a second time under this name.
     */
    @NonNull
    public final TextView btnTopicCard;

    private TikuTopicFunctionPlaceholderBinding(@NonNull TextView rootView, @NonNull TextView btnTopicCard) {
        this.rootView = rootView;
        this.btnTopicCard = btnTopicCard;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static TikuTopicFunctionPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TikuTopicFunctionPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can compute layout params; the actual
        // attaching is left to the step below.
        View root = inflater.inflate(R.layout.tiku_topic_function_placeholder, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TikuTopicFunctionPlaceholderBinding bind(@NonNull View rootView) {
        // Rejects null up front, since the cast alone would let null through unnoticed.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws a ClassCastException if the layout's root is not a TextView.
        final TextView btnTopicCard = (TextView) rootView;

        return new TikuTopicFunctionPlaceholderBinding((TextView) rootView, btnTopicCard);
    }
}
