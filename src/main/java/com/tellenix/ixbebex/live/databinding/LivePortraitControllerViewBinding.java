/*
 * Collects the nine required children of live_portrait_controller_view into one holder: two
 * LinearLayout containers, a title and a user count TextView, and several ImageViews. The two
 * inflate overloads only create the view tree and forward it to bind, and bind also serves callers
 * whose layout was inflated elsewhere. Every field is final and written only by the private
 * constructor, so a binding never changes which views it refers to.
 */
package com.tellenix.ixbebex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.live.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for live_portrait_controller_view. The portrait player's top and bottom bars.
 */
public final class LivePortraitControllerViewBinding implements ViewBinding {

    /**
     * Returned by getRoot; when inflating without attaching, the caller is the one who adds this
     * view to a parent.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout topController;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView userCount;

    @NonNull
    public final ImageView moreButton;

    @NonNull
    public final LinearLayout bottomController;

    @NonNull
    public final ImageView videoDocSwitch;

    @NonNull
    public final ImageView videoSwitch;

    @NonNull
    public final ImageView fullscreenButton;

    private LivePortraitControllerViewBinding(
        @NonNull FrameLayout rootView,
        @NonNull LinearLayout topController,
        @NonNull ImageView backButton,
        @NonNull TextView title,
        @NonNull TextView userCount,
        @NonNull ImageView moreButton,
        @NonNull LinearLayout bottomController,
        @NonNull ImageView videoDocSwitch,
        @NonNull ImageView videoSwitch,
        @NonNull ImageView fullscreenButton
    ) {
        this.rootView = rootView;
        this.topController = topController;
        this.backButton = backButton;
        this.title = title;
        this.userCount = userCount;
        this.moreButton = moreButton;
        this.bottomController = bottomController;
        this.videoDocSwitch = videoDocSwitch;
        this.videoSwitch = videoSwitch;
        this.fullscreenButton = fullscreenButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LivePortraitControllerViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Same as the three-argument form with no parent and no attachment, so the returned root
        // is detached and has no layout params from a parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LivePortraitControllerViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup group, boolean attachToRoot) {
        // The false here keeps inflate returning this layout's root; attaching, if requested,
        // happens on the next lines.
        View root = layoutInflater.inflate(R.layout.live_portrait_controller_view, group, false);
        if (attachToRoot) {
            group.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LivePortraitControllerViewBinding bind(@NonNull View root) {
        // Starts at 0 only to satisfy definite assignment; every path that reaches the throw below
        // has first set it to the id that was not found.
        int id = 0;
        // The labelled block gives every failed lookup one exit: each check breaks to the code
        // after the block instead of throwing inline, which keeps a single throw site.
        missingId:
        {
            // Lookups run in field order, so with top_controller present but both title and
            // more_button missing, the break at the title check fires and more_button is never
            // searched.
            LinearLayout topController = ViewBindings.findChildViewById(root, R.id.top_controller);
            if (topController == null) {
                id = R.id.top_controller;
                break missingId;
            }
            ImageView backButton = ViewBindings.findChildViewById(root, R.id.back_button);
            if (backButton == null) {
                id = R.id.back_button;
                break missingId;
            }
            TextView title = ViewBindings.findChildViewById(root, R.id.title);
            if (title == null) {
                id = R.id.title;
                break missingId;
            }
            TextView userCount = ViewBindings.findChildViewById(root, R.id.user_count);
            if (userCount == null) {
                id = R.id.user_count;
                break missingId;
            }
            ImageView moreButton = ViewBindings.findChildViewById(root, R.id.more_button);
            if (moreButton == null) {
                id = R.id.more_button;
                break missingId;
            }
            LinearLayout bottomController = ViewBindings.findChildViewById(root, R.id.bottom_controller);
            if (bottomController == null) {
                id = R.id.bottom_controller;
                break missingId;
            }
            ImageView videoDocSwitch = ViewBindings.findChildViewById(root, R.id.video_doc_switch);
            if (videoDocSwitch == null) {
                id = R.id.video_doc_switch;
                break missingId;
            }
            ImageView videoSwitch = ViewBindings.findChildViewById(root, R.id.video_switch);
            if (videoSwitch == null) {
                id = R.id.video_switch;
                break missingId;
            }
            ImageView fullscreenButton = ViewBindings.findChildViewById(root, R.id.fullscreen_button);
            if (fullscreenButton == null) {
                id = R.id.fullscreen_button;
                break missingId;
            }
            // Reached only when all nine lookups returned non-null, which is why every field can
            // carry @NonNull.
            return new LivePortraitControllerViewBinding((FrameLayout) root, topController, backButton, title, userCount, moreButton, bottomController, videoDocSwitch, videoSwitch, fullscreenButton);
        }
        // Turns the id back into its resource name for the message, for example one ending in
        // :id/fullscreen_button.
        String resName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
