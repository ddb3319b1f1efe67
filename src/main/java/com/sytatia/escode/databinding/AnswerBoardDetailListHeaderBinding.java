/*
 * Holds typed references to the views of the answer_board_detail_list_header layout, rooted at a
 * LinearLayout. Both inflate overloads build the tree unattached, optionally add it to parent, and
 * finish in bind. bind looks up eight required children by id and casts each to its declared type.
 * The current id is kept in a local, so when a lookup returns null the block is left and the
 * exception names that id. llTop is never searched for, because it is the root view itself.
 */
package com.sytatia.escode.databinding;

import android.widget.TextView;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AnswerBoardDetailListHeaderBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootView;
    @androidx.annotation.NonNull
    public final com.tellenix.ui.view.ContentWebView contentWebView;
    @androidx.annotation.NonNull
    public final com.tellenix.ui.view.CircleImageView ivHeadOwner;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llTop;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rlAuthorInfo;
    @androidx.annotation.NonNull
    public final android.view.View splitLine;
    @androidx.annotation.NonNull
    public final TextView tvCreateInfo;
    @androidx.annotation.NonNull
    public final TextView tvOwnerName;
    @androidx.annotation.NonNull
    public final TextView tvQuestionLocation;
    @androidx.annotation.NonNull
    public final TextView tvQuestionReadCount;

    /**
     * Private: instances are created only by bind after all eight lookups succeed, so every public
     * final field is non-null.
     */
    private AnswerBoardDetailListHeaderBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView, @androidx.annotation.NonNull com.tellenix.ui.view.ContentWebView contentWebView, @androidx.annotation.NonNull com.tellenix.ui.view.CircleImageView ivHeadOwner, @androidx.annotation.NonNull android.widget.LinearLayout llTop, @androidx.annotation.NonNull android.widget.RelativeLayout rlAuthorInfo, @androidx.annotation.NonNull android.view.View splitLine, @androidx.annotation.NonNull TextView tvCreateInfo, @androidx.annotation.NonNull TextView tvOwnerName, @androidx.annotation.NonNull TextView tvQuestionLocation, @androidx.annotation.NonNull TextView tvQuestionReadCount) {
        this.rootView = rootView;
        this.contentWebView = contentWebView;
        this.ivHeadOwner = ivHeadOwner;
        this.llTop = llTop;
        this.rlAuthorInfo = rlAuthorInfo;
        this.splitLine = splitLine;
        this.tvCreateInfo = tvCreateInfo;
        this.tvOwnerName = tvOwnerName;
        this.tvQuestionLocation = tvQuestionLocation;
        this.tvQuestionReadCount = tvQuestionReadCount;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static AnswerBoardDetailListHeaderBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no parent-derived layout params and
        // stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static AnswerBoardDetailListHeaderBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout's own LinearLayout; inflating straight into
        // parent would return parent instead and break the cast in bind. parent, if given, only
        // supplies layout params here.
        android.view.View root = inflater.inflate(R.layout.answer_board_detail_list_header, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static AnswerBoardDetailListHeaderBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // On the first missing view, leave the block and report that view's id.
        int id;
        missingId: {
            // Lookups run in a fixed order and each one reassigns id first. If content_web_view is
            // present but iv_head_owner is absent, the break leaves id equal to
            // R.id.iv_head_owner.
            id = R.id.content_web_view;
            com.tellenix.ui.view.ContentWebView contentWebView = (com.tellenix.ui.view.ContentWebView) ViewBindings.findChildViewById(rootView, id);
            if (contentWebView == null) {
                break missingId;
            }

            id = R.id.iv_head_owner;
            com.tellenix.ui.view.CircleImageView ivHeadOwner = (com.tellenix.ui.view.CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivHeadOwner == null) {
                break missingId;
            }

            // llTop has no lookup or null check because it is the root cast to LinearLayout, so it
            // and getRoot() are the same object.
            android.widget.LinearLayout llTop = (android.widget.LinearLayout) rootView;

            id = R.id.rl_author_info;
            android.widget.RelativeLayout rlAuthorInfo = (android.widget.RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlAuthorInfo == null) {
                break missingId;
            }

            id = R.id.split_line;
            // splitLine is kept as a plain View, so any view type with this id is accepted without
            // a cast.
            android.view.View splitLine = ViewBindings.findChildViewById(rootView, id);
            if (splitLine == null) {
                break missingId;
            }

            id = R.id.tv_create_info;
            TextView tvCreateInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCreateInfo == null) {
                break missingId;
            }

            id = R.id.tv_owner_name;
            TextView tvOwnerName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOwnerName == null) {
                break missingId;
            }

            id = R.id.tv_question_location;
            TextView tvQuestionLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvQuestionLocation == null) {
                break missingId;
            }

            id = R.id.tv_question_read_count;
            TextView tvQuestionReadCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvQuestionReadCount == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned non-null views.
            return new AnswerBoardDetailListHeaderBinding((android.widget.LinearLayout) rootView, contentWebView, ivHeadOwner, llTop,
                    rlAuthorInfo, splitLine, tvCreateInfo, tvOwnerName, tvQuestionLocation,
                    tvQuestionReadCount);
        }
        // Only a break reaches here, and id then holds the first missing view's id, which
        // getResourceName expands for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
