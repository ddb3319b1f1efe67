/*
 * Binds the tiku_topic_function_collection layout, whose root is a single TextView, so one view
 * serves both as getRoot and as btnCollect. Inflation leaves the tree detached, adds it to the
 * parent if asked, and then calls bind.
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

public final class TikuTopicFunctionCollectionBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * The same object as rootView; bind sets both fields from one cast.
     */
    @NonNull
    public final TextView btnCollect;

    private TikuTopicFunctionCollectionBinding(@NonNull TextView rootView, @NonNull TextView btnCollect) {
        this.rootView = rootView;
        this.btnCollect = btnCollect;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static TikuTopicFunctionCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root's layout params are not derived from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TikuTopicFunctionCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the inflater returns the layout root itself, not the parent.
        View root = inflater.inflate(R.layout.tiku_topic_function_collection, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TikuTopicFunctionCollectionBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            // Guards against null explicitly, since the cast below would pass null through.
            throw new NullPointerException("rootView");
        }

        // Throws a ClassCastException if the root is not a TextView.
        final TextView btnCollect = (TextView) rootView;

        return new TikuTopicFunctionCollectionBinding((TextView) rootView, btnCollect);
    }
}
