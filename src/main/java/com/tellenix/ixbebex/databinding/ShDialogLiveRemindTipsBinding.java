/*
 * Binds the live reminder dialog layout, rooted in a FrameLayout, to its close button, content
 * container, image, open button and page state view. inflate creates the view tree and delegates
 * to bind. bind checks the five children in a fixed order and returns a binding only when all of
 * them exist. On the first missing child it throws a NullPointerException naming that child's
 * resource ID.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tellenix.view.pagestate.PageStateView;
import com.tellenix.ixbebex.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ShDialogLiveRemindTipsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final ImageView image;

    @NonNull
    public final QMUIRoundButton openButton;

    @NonNull
    public final PageStateView pageStateView;

    private ShDialogLiveRemindTipsBinding(@NonNull FrameLayout rootView,
                                          @NonNull ImageView closeButton, @NonNull LinearLayout content,
                                          @NonNull ImageView image, @NonNull QMUIRoundButton openButton,
                                          @NonNull PageStateView pageStateView) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.content = content;
        this.image = image;
        this.openButton = openButton;
        this.pageStateView = pageStateView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShDialogLiveRemindTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShDialogLiveRemindTipsBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps the layout root as the view passed to bind; attaching to
        // parent afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.sh_dialog_live_remind_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShDialogLiveRemindTipsBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up, so the exception below reports the first view that was
        // not found.
        int id;
        id = R.id.close_button;
        ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (closeButton != null) {
            id = R.id.content;
            LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (content != null) {
                id = R.id.image;
                ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (image != null) {
                    id = R.id.open_button;
                    QMUIRoundButton openButton = (QMUIRoundButton) ViewBindings.findChildViewById(rootView, id);
                    if (openButton != null) {
                        id = R.id.page_state_view;
                        // The last required child; reaching the constructor means all five lookups
                        // returned views.
                        PageStateView pageStateView = (PageStateView) ViewBindings.findChildViewById(rootView, id);
                        if (pageStateView != null) {
                            // Throws ClassCastException if the layout's root is not a FrameLayout.
                            return new ShDialogLiveRemindTipsBinding((FrameLayout) rootView, closeButton,
                                    content, image, openButton, pageStateView);
                        }
                    }
                }
            }
        }
        // If page_state_view is absent, for example, id holds R.id.page_state_view, and the
        // message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
