/*
 * Binds live_login_fragment's root to its back button and page state view, the two children other
 * code reaches through this object. inflate turns the layout resource into views and hands them to
 * bind, which resolves both children under the root and stops before construction if either is
 * absent.
 */
package com.tellenix.ixbebex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.tellenix.view.pagestate.PageStateView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.live.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for live_login_fragment. The page shown while the room loads and logs in.
 */
public final class LiveLoginFragmentBinding implements ViewBinding {

    /**
     * Held as FrameLayout because bind casts the root to that type; a root of another type throws
     * ClassCastException before any instance exists.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final PageStateView pageState;

    private LiveLoginFragmentBinding(
        @NonNull FrameLayout rootView,
        @NonNull ImageView backButton,
        @NonNull PageStateView pageState
    ) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.pageState = pageState;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveLoginFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LiveLoginFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup group, boolean attachToRoot) {
        View root = layoutInflater.inflate(R.layout.live_login_fragment, group, false);
        if (attachToRoot) {
            group.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveLoginFragmentBinding bind(@NonNull View root) {
        int id = 0;
        // back_button is checked before page_state, so when both are missing only back_button
        // appears in the exception message.
        missingId:
        {
            ImageView backButton = ViewBindings.findChildViewById(root, R.id.back_button);
            if (backButton == null) {
                id = R.id.back_button;
                break missingId;
            }
            PageStateView pageState = ViewBindings.findChildViewById(root, R.id.page_state);
            if (pageState == null) {
                id = R.id.page_state;
                break missingId;
            }
            return new LiveLoginFragmentBinding((FrameLayout) root, backButton, pageState);
        }
        // getResourceName turns the numeric id into its full name, so a missing page_state gives a
        // message ending in :id/page_state, which is easier to trace than the raw integer.
        String resName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
