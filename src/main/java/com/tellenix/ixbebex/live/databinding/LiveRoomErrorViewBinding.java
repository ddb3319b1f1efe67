/*
 * Wraps live_room_error_view's FrameLayout root together with its back image and its button text
 * view. Both inflate overloads lead into bind, which requires both children to exist under the
 * root and only then builds the holder.
 */
package com.tellenix.ixbebex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.live.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for live_room_error_view. The cover shown when the player fails, with retry and back.
 */
public final class LiveRoomErrorViewBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView backButton;

    /**
     * Typed TextView, so the view with id button in the layout must be a TextView or a subclass;
     * bind's assignment performs that cast.
     */
    @NonNull
    public final TextView button;

    private LiveRoomErrorViewBinding(
        @NonNull FrameLayout rootView,
        @NonNull ImageView backButton,
        @NonNull TextView button
    ) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.button = button;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveRoomErrorViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LiveRoomErrorViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup group, boolean attachToRoot) {
        // With attachToRoot false, inflate returns the inflated root rather than group, which is
        // what bind needs.
        View root = layoutInflater.inflate(R.layout.live_room_error_view, group, false);
        if (attachToRoot) {
            group.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveRoomErrorViewBinding bind(@NonNull View root) {
        int id = 0;
        // back_button is tried first; if both children are missing, the message names back_button
        // only.
        missingId:
        {
            ImageView backButton = ViewBindings.findChildViewById(root, R.id.back_button);
            if (backButton == null) {
                id = R.id.back_button;
                break missingId;
            }
            TextView button = ViewBindings.findChildViewById(root, R.id.button);
            if (button == null) {
                id = R.id.button;
                break missingId;
            }
            return new LiveRoomErrorViewBinding((FrameLayout) root, backButton, button);
        }
        // Throws a NullPointerException naming the missing id, for example a message ending in
        // :id/button.
        String resName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
