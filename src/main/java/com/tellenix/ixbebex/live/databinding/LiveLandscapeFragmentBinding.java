/*
 * Holds typed references to the landscape room from live_landscape_fragment, all under a
 * DragConstraintLayout root. The views are a large LiveLogoView container, a small draggable
 * panel, a barrage view, a loading bar, the landscape controller, and room state and error views.
 * inflate builds the views and passes the root to bind, which looks up the seven ids in field
 * order and builds the binding only if all are present. Otherwise it throws naming the first
 * missing id, so a returned binding always has every field set.
 */
package com.tellenix.ixbebex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import com.tellenix.ixbebex.live.DragConstraintLayout;
import com.tellenix.ixbebex.live.live.RoomErrorView;
import com.tellenix.ixbebex.live.live.RoomStateView;
import com.tellenix.ixbebex.live.live.landscape.LandscapeControllerView;
import com.tellenix.ixbebex.live.live.landscape.barrage.BarrageView;
import com.tellenix.video.logo.LiveLogoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.live.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for live_landscape_fragment. The landscape room: the player full screen with the barrage over it.
 */
public final class LiveLandscapeFragmentBinding implements ViewBinding {

    /**
     * Typed as DragConstraintLayout rather than View, so callers get the drag layout from getRoot
     * without a cast.
     */
    @NonNull
    private final DragConstraintLayout rootView;

    @NonNull
    public final LiveLogoView largeContainer;

    /**
     * A DragConstraintLayout.DragPanel, the same nested type as the practice panel of
     * live_activity; bind casts to it, so the layout must use that class.
     */
    @NonNull
    public final DragConstraintLayout.DragPanel smallContainer;

    @NonNull
    public final BarrageView barrageView;

    @NonNull
    public final ProgressBar loading;

    /**
     * Only the controller view itself is held here; none of its inner controls are fields of this
     * binding.
     */
    @NonNull
    public final LandscapeControllerView controllerView;

    @NonNull
    public final RoomStateView roomState;

    @NonNull
    public final RoomErrorView roomError;

    private LiveLandscapeFragmentBinding(
        @NonNull DragConstraintLayout rootView,
        @NonNull LiveLogoView largeContainer,
        @NonNull DragConstraintLayout.DragPanel smallContainer,
        @NonNull BarrageView barrageView,
        @NonNull ProgressBar loading,
        @NonNull LandscapeControllerView controllerView,
        @NonNull RoomStateView roomState,
        @NonNull RoomErrorView roomError
    ) {
        this.rootView = rootView;
        this.largeContainer = largeContainer;
        this.smallContainer = smallContainer;
        this.barrageView = barrageView;
        this.loading = loading;
        this.controllerView = controllerView;
        this.roomState = roomState;
        this.roomError = roomError;
    }

    @Override
    @NonNull
    public DragConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveLandscapeFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LiveLandscapeFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup group, boolean attachToRoot) {
        // group gives layout params for the root; attaching is left to the branch below.
        View root = layoutInflater.inflate(R.layout.live_landscape_fragment, group, false);
        if (attachToRoot) {
            group.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveLandscapeFragmentBinding bind(@NonNull View root) {
        // Holds the id that failed, set right before each break.
        int id = 0;
        missingId:
        {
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
            BarrageView barrageView = ViewBindings.findChildViewById(root, R.id.barrage_view);
            if (barrageView == null) {
                id = R.id.barrage_view;
                break missingId;
            }
            ProgressBar loading = ViewBindings.findChildViewById(root, R.id.loading);
            if (loading == null) {
                id = R.id.loading;
                break missingId;
            }
            LandscapeControllerView controllerView = ViewBindings.findChildViewById(root, R.id.controller_view);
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
            // Reached only when all seven views exist; the cast requires the layout's root to be a
            // DragConstraintLayout.
            return new LiveLandscapeFragmentBinding((DragConstraintLayout) root, largeContainer, smallContainer, barrageView, loading, controllerView, roomState, roomError);
        }
        String resName = root.getResources().getResourceName(id);
        // For example, a layout without room_error passes six checks and throws here naming
        // room_error.
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
