/*
 * Binds live_room_state_view to its FrameLayout root and four children: a back image, a
 * LiveSubscribeView, a LinearLayout container and a state TextView. Construction always passes
 * through bind, which searches the root for each id in a set order and throws, naming the first
 * one it cannot find. inflate only puts layout inflation and optional attachment in front of that.
 */
package com.tellenix.ixbebex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.tellenix.ixbebex.live.live.LiveSubscribeView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.live.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for live_room_state_view. The cover shown while the room is not streaming: subscribe before the start, or the room's state.
 */
public final class LiveRoomStateViewBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final LiveSubscribeView subscribeView;

    /**
     * stateContainer and stateText are looked up separately, so stateText is reachable directly
     * without going through the container.
     */
    @NonNull
    public final LinearLayout stateContainer;

    @NonNull
    public final TextView stateText;

    private LiveRoomStateViewBinding(
        @NonNull FrameLayout rootView,
        @NonNull ImageView backButton,
        @NonNull LiveSubscribeView subscribeView,
        @NonNull LinearLayout stateContainer,
        @NonNull TextView stateText
    ) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.subscribeView = subscribeView;
        this.stateContainer = stateContainer;
        this.stateText = stateText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveRoomStateViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LiveRoomStateViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup group, boolean attachToRoot) {
        // group is passed only for layout params; the false flag keeps the returned view the root
        // of this layout.
        View root = layoutInflater.inflate(R.layout.live_room_state_view, group, false);
        // A true flag with a null group fails at addView, so attaching needs a real parent.
        if (attachToRoot) {
            group.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveRoomStateViewBinding bind(@NonNull View root) {
        // The default value never reaches the message: each break assigns the missing view's id
        // before jumping out.
        int id = 0;
        missingId:
        {
            ImageView backButton = ViewBindings.findChildViewById(root, R.id.back_button);
            if (backButton == null) {
                id = R.id.back_button;
                break missingId;
            }
            // LiveSubscribeView is a custom class; the assignment casts the found view, so a
            // layout entry of another type throws ClassCastException here.
            LiveSubscribeView subscribeView = ViewBindings.findChildViewById(root, R.id.subscribe_view);
            if (subscribeView == null) {
                id = R.id.subscribe_view;
                break missingId;
            }
            LinearLayout stateContainer = ViewBindings.findChildViewById(root, R.id.state_container);
            if (stateContainer == null) {
                id = R.id.state_container;
                break missingId;
            }
            TextView stateText = ViewBindings.findChildViewById(root, R.id.state_text);
            if (stateText == null) {
                id = R.id.state_text;
                break missingId;
            }
            // Reached only when all four lookups succeeded.
            return new LiveRoomStateViewBinding((FrameLayout) root, backButton, subscribeView, stateContainer, stateText);
        }
        String resName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
