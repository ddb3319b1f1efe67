/*
 * Wraps the tiku_topic_function_delete layout, whose root is a single TextView, in a ViewBinding.
 * Both inflate overloads end in bind, which exposes that one view twice: once through getRoot and
 * once as btnTopicCard.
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

public final class TikuTopicFunctionDeleteBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * This is the same object as rootView, because bind passes one cast view for both constructor
     * arguments.
     */
    @NonNull
    public final TextView btnTopicCard;

    private TikuTopicFunctionDeleteBinding(@NonNull TextView rootView, @NonNull TextView btnTopicCard) {
        this.rootView = rootView;
        this.btnTopicCard = btnTopicCard;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static TikuTopicFunctionDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TikuTopicFunctionDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so that the returned view is the layout's own root.
        // Passing parent still lets the inflater build layout params for that root from it.
        View root = inflater.inflate(R.layout.tiku_topic_function_delete, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, because this call runs on parent
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TikuTopicFunctionDeleteBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            // Without this check, the cast below would accept null and the binding would hold null
            // in both fields.
            throw new NullPointerException("rootView");
        }

        // A root of any type other than TextView fails here with a ClassCastException.
        final TextView btnTopicCard = (TextView) rootView;

        return new TikuTopicFunctionDeleteBinding((TextView) rootView, btnTopicCard);
    }
}
