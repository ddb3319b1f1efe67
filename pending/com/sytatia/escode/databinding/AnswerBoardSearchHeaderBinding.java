/*
 * Holds typed references to the views of the answer_board_search_header layout, whose root is a
 * RelativeLayout. inflate builds the tree without attaching it, adds it to parent on request, and
 * hands it to bind. bind looks up each required child by id in a fixed order and keeps the current
 * id in a local, so the first view not found is named in a NullPointerException. rlHeader and the
 * root field end up as the same RelativeLayout object.
 */
package com.sytatia.escode.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AnswerBoardSearchHeaderBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootView;
    @androidx.annotation.NonNull
    public final android.view.View etSearchQuestions;
    @androidx.annotation.NonNull
    public final ImageView ivBack;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rlHeader;
    @androidx.annotation.NonNull
    public final ImageView tvAsk;
    @androidx.annotation.NonNull
    public final TextView tvHint;

    /**
     * Private, so instances come only from bind, which has already checked every view for null.
     */
    private AnswerBoardSearchHeaderBinding(@androidx.annotation.NonNull android.widget.RelativeLayout rootView, @androidx.annotation.NonNull android.view.View etSearchQuestions, @androidx.annotation.NonNull ImageView ivBack, @androidx.annotation.NonNull android.widget.RelativeLayout rlHeader, @androidx.annotation.NonNull ImageView tvAsk, @androidx.annotation.NonNull TextView tvHint) {
        this.rootView = rootView;
        this.etSearchQuestions = etSearchQuestions;
        this.ivBack = ivBack;
        this.rlHeader = rlHeader;
        this.tvAsk = tvAsk;
        this.tvHint = tvHint;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static AnswerBoardSearchHeaderBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static AnswerBoardSearchHeaderBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // false keeps root as this layout's RelativeLayout rather than parent; a true
        // attachToParent needs a non-null parent for addView.
        android.view.View root = inflater.inflate(R.layout.answer_board_search_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static AnswerBoardSearchHeaderBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // On the first missing view, leave the block and report that view's id.
        int id;
        missingId: {
            // id is reassigned before each lookup, so after a break it still holds the id that
            // failed. For example, if tv_ask is missing, id equals R.id.tv_ask and the message
            // names that resource.
            id = R.id.et_search_questions;
            android.view.View etSearchQuestions = ViewBindings.findChildViewById(rootView, id);
            if (etSearchQuestions == null) {
                break missingId;
            }

            id = R.id.iv_back;
            // The cast expects an ImageView; a view with this id of another type throws
            // ClassCastException instead of the missing-view exception.
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            // rlHeader is not looked up: it is the root itself cast to RelativeLayout, so it and
            // getRoot() return the same object and need no null check.
            android.widget.RelativeLayout rlHeader = (android.widget.RelativeLayout) rootView;

            id = R.id.tv_ask;
            ImageView tvAsk = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (tvAsk == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            return new AnswerBoardSearchHeaderBinding((android.widget.RelativeLayout) rootView, etSearchQuestions, ivBack, rlHeader, tvAsk,
                    tvHint);
        }
        // Reached only through a break; getResourceName expands the numeric id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
