/*
 * Binds the tiku_topic_function_handled layout, a lone TextView, so callers can reach it either as
 * getRoot or as btnTopicCard. Inflation always produces a detached tree, optionally adds it to the
 * parent afterwards, and then delegates to bind.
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

public final class TikuTopicFunctionHandledBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * Aliases rootView; both fields hold the view that was handed to bind.
     */
    @NonNull
    public final TextView btnTopicCard;

    private TikuTopicFunctionHandledBinding(@NonNull TextView rootView, @NonNull TextView btnTopicCard) {
        this.rootView = rootView;
        this.btnTopicCard = btnTopicCard;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static TikuTopicFunctionHandledBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent and no attaching, so the root gets no layout params derived
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TikuTopicFunctionHandledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false here; attaching happens only through addView below, and
        // only when asked.
        View root = inflater.inflate(R.layout.tiku_topic_function_handled, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TikuTopicFunctionHandledBinding bind(@NonNull View rootView) {
        // Casting null would succeed in Java, so this explicit check is what stops a binding from
        // being built around null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself is the button; a root that is not a TextView throws a
        // ClassCastException.
        final TextView btnTopicCard = (TextView) rootView;

        return new TikuTopicFunctionHandledBinding((TextView) rootView, btnTopicCard);
    }
}
