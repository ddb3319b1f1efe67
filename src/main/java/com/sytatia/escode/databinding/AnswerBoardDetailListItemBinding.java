/*
 * Holds typed references to the five views of the answer_board_detail_list_item layout, rooted at
 * a LinearLayout. inflate creates the tree without attaching it, adds it to parent when asked, and
 * hands it to bind. bind resolves dash_line, iv_user_icon, tv_answer_time, tv_user_name and
 * webView_content in that order. It stops at the first one absent and reports its resource name in
 * a NullPointerException.
 */
package com.sytatia.escode.databinding;

import android.widget.TextView;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AnswerBoardDetailListItemBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootView;
    @androidx.annotation.NonNull
    public final android.view.View dashLine;
    @androidx.annotation.NonNull
    public final com.tellenix.ui.view.CircleImageView ivUserIcon;
    @androidx.annotation.NonNull
    public final TextView tvAnswerTime;
    @androidx.annotation.NonNull
    public final TextView tvUserName;
    @androidx.annotation.NonNull
    public final com.tellenix.ui.view.ContentWebView webViewContent;

    /**
     * Private, so an instance can only be obtained through bind, which has already confirmed that
     * all five views exist.
     */
    private AnswerBoardDetailListItemBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView, @androidx.annotation.NonNull android.view.View dashLine, @androidx.annotation.NonNull com.tellenix.ui.view.CircleImageView ivUserIcon, @androidx.annotation.NonNull TextView tvAnswerTime, @androidx.annotation.NonNull TextView tvUserName, @androidx.annotation.NonNull com.tellenix.ui.view.ContentWebView webViewContent) {
        this.rootView = rootView;
        this.dashLine = dashLine;
        this.ivUserIcon = ivUserIcon;
        this.tvAnswerTime = tvAnswerTime;
        this.tvUserName = tvUserName;
        this.webViewContent = webViewContent;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static AnswerBoardDetailListItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static AnswerBoardDetailListItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflating with false and then attaching through addView keeps root pointing at the
        // item's own LinearLayout. Inflating straight into parent would return parent instead.
        android.view.View root = inflater.inflate(R.layout.answer_board_detail_list_item, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static AnswerBoardDetailListItemBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // On the first missing view, leave the block and report that view's id.
        int id;
        missingId: {
            id = R.id.dash_line;
            // dashLine has no cast, so it binds whatever view type carries this id.
            android.view.View dashLine = ViewBindings.findChildViewById(rootView, id);
            if (dashLine == null) {
                break missingId;
            }

            id = R.id.iv_user_icon;
            com.tellenix.ui.view.CircleImageView ivUserIcon = (com.tellenix.ui.view.CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivUserIcon == null) {
                break missingId;
            }

            id = R.id.tv_answer_time;
            TextView tvAnswerTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAnswerTime == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // The resource id keeps the mixed-case name webView_content, while the field that
            // receives the view is webViewContent.
            id = R.id.webView_content;
            com.tellenix.ui.view.ContentWebView webViewContent = (com.tellenix.ui.view.ContentWebView) ViewBindings.findChildViewById(rootView, id);
            if (webViewContent == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, so a root of another type fails with
            // ClassCastException after every child has been found.
            return new AnswerBoardDetailListItemBinding((android.widget.LinearLayout) rootView, dashLine,
                    ivUserIcon, tvAnswerTime, tvUserName, webViewContent);
        }
        // After a break, id is the last value assigned, that is, the first missing view. A missing
        // tv_user_name leaves id equal to R.id.tv_user_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
