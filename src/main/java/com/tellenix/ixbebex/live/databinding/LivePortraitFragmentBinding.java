/*
 * Ties live_portrait_fragment to its nine required children: a LiveLogoView, a
 * DragConstraintLayout.DragPanel, a progress bar, the controller, state and error views, and a tab
 * indicator beside a ViewPager. Whether it starts from inflate or from an existing root, the
 * object comes out of bind. bind resolves every id under the root in a fixed order and will not
 * build a partial binding. The holder keeps no other state; all fields are final references set
 * once in the private constructor.
 */
package com.tellenix.ixbebex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.viewpager.widget.ViewPager;
import com.tellenix.ixbebex.live.DragConstraintLayout;
import com.tellenix.ixbebex.live.live.RoomErrorView;
import com.tellenix.ixbebex.live.live.RoomStateView;
import com.tellenix.ixbebex.live.live.portrait.PortraitControllerView;
import com.tellenix.video.logo.LiveLogoView;
import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.live.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for live_portrait_fragment. The portrait room: the player area above, the chat and courseware tabs below.
 */
public final class LivePortraitFragmentBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LiveLogoView largeContainer;

    /**
     * Typed as the nested DragPanel class; the small_container lookup is assigned into this type,
     * so a view of another class under that id fails with ClassCastException in bind rather than
     * later.
     */
    @NonNull
    public final DragConstraintLayout.DragPanel smallContainer;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final PortraitControllerView controllerView;

    @NonNull
    public final RoomStateView roomState;

    @NonNull
    public final RoomErrorView roomError;

    @NonNull
    public final MagicIndicator tabLayout;

    @NonNull
    public final ViewPager viewPager;

    private LivePortraitFragmentBinding(
        @NonNull LinearLayout rootView,
        @NonNull LiveLogoView largeContainer,
        @NonNull DragConstraintLayout.DragPanel smallContainer,
        @NonNull ProgressBar loading,
        @NonNull PortraitControllerView controllerView,
        @NonNull RoomStateView roomState,
        @NonNull RoomErrorView roomError,
        @NonNull MagicIndicator tabLayout,
        @NonNull ViewPager viewPager
    ) {
        this.rootView = rootView;
        this.largeContainer = largeContainer;
        this.smallContainer = smallContainer;
        this.loading = loading;
        this.controllerView = controllerView;
        this.roomState = roomState;
        this.roomError = roomError;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LivePortraitFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * group may be null only while attachToRoot is false; otherwise the addView call below has no
     * target.
     */
    @NonNull
    public static LivePortraitFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup group, boolean attachToRoot) {
        // Passing group with false lets the root take layout params suited to that parent without
        // being added, so it can be added later or, below, at once.
        View root = layoutInflater.inflate(R.layout.live_portrait_fragment, group, false);
        if (attachToRoot) {
            group.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LivePortraitFragmentBinding bind(@NonNull View root) {
        // If any lookup fails, id holds that view's id and control jumps past the return to the
        // throw.
        int id = 0;
        missingId:
        {
            // large_container is checked first; if the layout lacked both it and view_pager, the
            // exception would name only large_container.
            LiveLogoView largeContainer = ViewBindings.findChildViewById(root, R.id.large_container);
            if (largeContainer == null) {
                id = R.id.large_container;
                break missingId;
            }
            DragConstraintLayout.DragPanel smallContainer = ViewBindings.findChildViewById(root, R.id.small_container);
            if (smallContainer == null) {
                id = R.id.small_container;
                break missingId;
            }
            ProgressBar loading = ViewBindings.findChildViewById(root, R.id.loading);
            if (loading == null) {
                id = R.id.loading;
                break missingId;
            }
            // The controller, state and error views are custom classes, and the same cast on
            // assignment applies to each, so a layout that swaps one for a plain view fails here.
            PortraitControllerView controllerView = ViewBindings.findChildViewById(root, R.id.controller_view);
            if (controllerView == null) {
                id = R.id.controller_view;
                break missingId;
            }
            RoomStateView roomState = ViewBindings.findChildViewById(root, R.id.room_state);
            if (roomState == null) {
                id = R.id.room_state;
                break missingId;
            }
            RoomErrorView roomError = ViewBindings.findChildViewById(root, R.id.room_error);
            if (roomError == null) {
                id = R.id.room_error;
                break missingId;
            }
            MagicIndicator tabLayout = ViewBindings.findChildViewById(root, R.id.tab_layout);
            if (tabLayout == null) {
                id = R.id.tab_layout;
                break missingId;
            }
            ViewPager viewPager = ViewBindings.findChildViewById(root, R.id.view_pager);
            if (viewPager == null) {
                id = R.id.view_pager;
                break missingId;
            }
            // The root is cast to LinearLayout only in this last step, so a root of another type
            // throws after all nine children were found.
            return new LivePortraitFragmentBinding((LinearLayout) root, largeContainer, smallContainer, loading, controllerView, roomState, roomError, tabLayout, viewPager);
        }
        String resName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
