/*
 * Holds the views of live_portrait_input_fragment as final fields of their own types. inflate
 * builds the tree from the layout resource and always delegates to bind, which resolves each child
 * under the root. The first child that is absent stops construction with a NullPointerException
 * that names it.
 */
package com.tellenix.ixbebex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import com.tellenix.ixbebex.live.live.KeyBoardPlaceHolder;
import com.tellenix.ixbebex.live.live.portrait.PortraitInputView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.live.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for live_portrait_input_fragment. The portrait chat input over the room: a mask to close it, the input row, and the emoji panel under it.
 */
public final class LivePortraitInputFragmentBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View maskView;

    /**
     * Typed PortraitInputView, while the landscape binding uses LandscapeInputView under the same
     * input_view id; each binding checks its own type when bind assigns the lookup result.
     */
    @NonNull
    public final PortraitInputView inputView;

    @NonNull
    public final KeyBoardPlaceHolder keyBoardHolder;

    @NonNull
    public final GridView gridView;

    private LivePortraitInputFragmentBinding(
        @NonNull LinearLayout rootView,
        @NonNull View maskView,
        @NonNull PortraitInputView inputView,
        @NonNull KeyBoardPlaceHolder keyBoardHolder,
        @NonNull GridView gridView
    ) {
        this.rootView = rootView;
        this.maskView = maskView;
        this.inputView = inputView;
        this.keyBoardHolder = keyBoardHolder;
        this.gridView = gridView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LivePortraitInputFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToRoot is true the root is added to group after inflation, and the binding still
     * wraps the root rather than group.
     */
    @NonNull
    public static LivePortraitInputFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup group, boolean attachToRoot) {
        View root = layoutInflater.inflate(R.layout.live_portrait_input_fragment, group, false);
        if (attachToRoot) {
            group.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LivePortraitInputFragmentBinding bind(@NonNull View root) {
        // Zero is never reported: the throw is reached only through a break, and each break sets
        // id first.
        int id = 0;
        missingId:
        {
            // mask_view is looked up as a plain View, so any view type passes this check; only its
            // presence matters.
            View maskView = ViewBindings.findChildViewById(root, R.id.mask_view);
            if (maskView == null) {
                id = R.id.mask_view;
                break missingId;
            }
            PortraitInputView inputView = ViewBindings.findChildViewById(root, R.id.input_view);
            if (inputView == null) {
                id = R.id.input_view;
                break missingId;
            }
            KeyBoardPlaceHolder keyBoardHolder = ViewBindings.findChildViewById(root, R.id.key_board_holder);
            if (keyBoardHolder == null) {
                id = R.id.key_board_holder;
                break missingId;
            }
            GridView gridView = ViewBindings.findChildViewById(root, R.id.grid_view);
            if (gridView == null) {
                id = R.id.grid_view;
                break missingId;
            }
            return new LivePortraitInputFragmentBinding((LinearLayout) root, maskView, inputView, keyBoardHolder, gridView);
        }
        // Reports the entry name rather than the number, for example a message ending in
        // :id/grid_view when only the grid view is absent.
        String resName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
