/*
 * Binds the tiku_topic_test layout: a ConstraintLayout root holding three TextViews that are found
 * by id (page_index, topic_index and topic_type). inflate creates the tree detached, optionally
 * adds it to parent, and passes it to bind. bind resolves each child in turn and fails on the
 * first one that is missing, so a successful binding always carries all three views.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellenix.ixbebex.topic.R;

public final class TikuTopicTestBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView pageIndex;

    @NonNull
    public final TextView topicIndex;

    @NonNull
    public final TextView topicType;

    /**
     * Private, so instances come only from bind, after every view lookup has succeeded.
     */
    private TikuTopicTestBinding(@NonNull ConstraintLayout rootView, @NonNull TextView pageIndex, @NonNull TextView topicIndex, @NonNull TextView topicType) {
        this.rootView = rootView;
        this.pageIndex = pageIndex;
        this.topicIndex = topicIndex;
        this.topicType = topicType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TikuTopicTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TikuTopicTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached with the parent used only for layout params; attaching is a separate,
        // optional step.
        View root = inflater.inflate(R.layout.tiku_topic_test, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TikuTopicTestBinding bind(@NonNull View rootView) {
        // The lookup order decides which id is reported: if both page_index and topic_type are
        // absent, only page_index appears in the message.
        final int id = R.id.page_index;
        // findChildViewById searches the views below rootView, not rootView itself.
        final TextView pageIndex = ViewBindings.findChildViewById(rootView, id);
        if (pageIndex == null) {
            // getResourceName turns the int id into its package-qualified name, so the message
            // names the id instead of a raw number.
            final String idName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + idName);
        }

        final int id2 = R.id.topic_index;
        final TextView topicIndex = ViewBindings.findChildViewById(rootView, id2);
        if (topicIndex == null) {
            final String idName = rootView.getResources().getResourceName(id2);
            throw new NullPointerException("Missing required view with ID: " + idName);
        }

        final int id3 = R.id.topic_type;
        final TextView topicType = ViewBindings.findChildViewById(rootView, id3);
        if (topicType == null) {
            final String idName = rootView.getResources().getResourceName(id3);
            throw new NullPointerException("Missing required view with ID: " + idName);
        }

        // The root is cast only after all three children were found, so a root that is not a
        // ConstraintLayout fails here with a ClassCastException.
        return new TikuTopicTestBinding((ConstraintLayout) rootView, pageIndex, topicIndex, topicType);
    }
}
