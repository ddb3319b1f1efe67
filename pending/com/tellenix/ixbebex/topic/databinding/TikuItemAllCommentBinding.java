/*
 * Wraps the tiku_item_all_comment layout, a ConstraintLayout root holding a RecyclerView and a
 * TextView. bind returns the binding when both children are found and otherwise throws a
 * NullPointerException naming the missing id. The hotContains field is the root itself.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TikuItemAllCommentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, exposed under a second name.
     */
    @NonNull
    public final ConstraintLayout hotContains;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final TextView tvText;

    /**
     * Only bind calls this, after both child lookups have succeeded.
     */
    private TikuItemAllCommentBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull ConstraintLayout hotContains,
                                      @NonNull RecyclerView recyclerview, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.hotContains = hotContains;
        this.recyclerview = recyclerview;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TikuItemAllCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is called on it after
     * inflation.
     */
    @NonNull
    public static TikuItemAllCommentBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tiku_item_all_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TikuItemAllCommentBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // The root is taken by cast, not looked up, so this step can only fail with
            // ClassCastException and never enters the missing-id path.
            ConstraintLayout hotContains = (ConstraintLayout) rootView;

            // Setting id first lets the error path report recyclerview when this lookup returns
            // null.
            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            return new TikuItemAllCommentBinding((ConstraintLayout) rootView, hotContains,
                    recyclerview, tvText);
        }
        // Builds the message from the id that was current at the break, for example tv_text if the
        // RecyclerView was found but the TextView was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
