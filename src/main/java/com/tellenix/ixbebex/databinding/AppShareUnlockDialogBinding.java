/*
 * Binds the app_share_unlock_dialog layout: a FrameLayout root with an ImageView closeButton and
 * two TextViews, message and shareButton. inflate inflates the layout and calls bind, which
 * requires all three children and stops at the first one missing. The binding only holds
 * references and sets no text or listeners itself.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class AppShareUnlockDialogBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView shareButton;

    private AppShareUnlockDialogBinding(
        @NonNull FrameLayout rootView,
        @NonNull ImageView closeButton,
        @NonNull TextView message,
        @NonNull TextView shareButton
    ) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.message = message;
        this.shareButton = shareButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout, and set the viewBinding to it
     */
    @NonNull
    public static AppShareUnlockDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflate the layout and bind the viewBinding to it.When {@code attachToRoot} is true,this method will attach the inflated view
     * to group and then bind it
     */
    @NonNull
    public static AppShareUnlockDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup group, boolean attachToRoot) {
        View root = layoutInflater.inflate(R.layout.app_share_unlock_dialog, group, false);
        if (attachToRoot) {
            // The view is added after inflation so that bind still receives the inflated root. A
            // null group with attachToRoot true throws NullPointerException here.
            group.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppShareUnlockDialogBinding bind(@NonNull View root) {
        // Remembers the id of the first required view that is missing.
         int id = 0;
        // The order is closeButton, message, shareButton. The labelled break jumps straight to the
        // error code below, with id naming the first view that was null.
        missingId:
        {
            ImageView closeButton = ViewBindings.findChildViewById(root, R.id.close_button);
            if (closeButton == null) {
                id = R.id.close_button;
                break missingId;
            }
            TextView message = ViewBindings.findChildViewById(root, R.id.message);
            if (message == null) {
                id = R.id.message;
                break missingId;
            }
            // The result is checked against TextView on assignment, so a view of an incompatible
            // class under share_button throws ClassCastException rather than the missing-view
            // error.
            TextView shareButton = ViewBindings.findChildViewById(root, R.id.share_button);
            if (shareButton == null) {
                id = R.id.share_button;
                break missingId;
            }
            // The FrameLayout cast succeeds only for a root of that type or a subclass.
            return new AppShareUnlockDialogBinding((FrameLayout) root, closeButton, message, shareButton);
        }
        // Example: with message absent, id is R.id.message and the exception text is the fixed
        // prefix followed by the full name of that id.
        String resName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
