/*
 * Binds the tiku_topic_top layout, a ConstraintLayout root with an ImageView at iv_gif and a
 * TextView at tv_topic. bind looks up both children before building the object, so a mismatched
 * layout fails right away instead of at first use. The inflate overloads only create the tree,
 * optionally attach it, and delegate.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellenix.ixbebex.topic.R;

public final class TikuTopicTopBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed ImageView; if the view at iv_gif were of another type, the assignment in bind would
     * throw a ClassCastException.
     */
    @NonNull
    public final ImageView ivGif;

    @NonNull
    public final TextView tvTopic;

    private TikuTopicTopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGif, @NonNull TextView tvTopic) {
        this.rootView = rootView;
        this.ivGif = ivGif;
        this.tvTopic = tvTopic;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TikuTopicTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TikuTopicTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Creates the tree unattached; the parent only shapes the root's layout params here.
        View root = inflater.inflate(R.layout.tiku_topic_top, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TikuTopicTopBinding bind(@NonNull View rootView) {
        // iv_gif is checked first, so when both ids are missing the error names iv_gif.
        final int id = R.id.iv_gif;
        final ImageView ivGif = ViewBindings.findChildViewById(rootView, id);
        if (ivGif == null) {
            // Resolves the numeric id into its resource name for a readable error message.
            final String idName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + idName);
        }

        final int id2 = R.id.tv_topic;
        // Looks only below rootView; an id carried by the root itself would not match.
        final TextView tvTopic = ViewBindings.findChildViewById(rootView, id2);
        if (tvTopic == null) {
            final String idName = rootView.getResources().getResourceName(id2);
            throw new NullPointerException("Missing required view with ID: " + idName);
        }

        // A root that is not a ConstraintLayout throws a ClassCastException here, after both
        // children have been found.
        return new TikuTopicTopBinding((ConstraintLayout) rootView, ivGif, tvTopic);
    }
}
