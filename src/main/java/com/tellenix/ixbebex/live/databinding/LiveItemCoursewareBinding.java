/*
 * Holds typed references to one courseware page item from live_item_courseware: an
 * AspectHeightImageView for the picture and a text for its index, under a FrameLayout root.
 * inflate builds the views and passes them to bind, which looks up iv and then tv_index and builds
 * the binding only if both exist.
 */
package com.tellenix.ixbebex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.tellenix.view.AspectHeightImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.live.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for live_item_courseware. One courseware page: its picture and its number.
 */
public final class LiveItemCoursewareBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    /**
     * Typed as AspectHeightImageView, and the lookup matches only by id, so a view of another
     * class under that id fails with a ClassCastException in bind.
     */
    @NonNull
    public final AspectHeightImageView iv;

    @NonNull
    public final TextView tvIndex;

    private LiveItemCoursewareBinding(
        @NonNull FrameLayout rootView,
        @NonNull AspectHeightImageView iv,
        @NonNull TextView tvIndex
    ) {
        this.rootView = rootView;
        this.iv = iv;
        this.tvIndex = tvIndex;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveItemCoursewareBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LiveItemCoursewareBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup group, boolean attachToRoot) {
        // Inflated with the parent only for layout params; attaching waits for the check below.
        View root = layoutInflater.inflate(R.layout.live_item_courseware, group, false);
        if (attachToRoot) {
            group.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveItemCoursewareBinding bind(@NonNull View root) {
        int id = 0;
        missingId:
        {
            AspectHeightImageView iv = ViewBindings.findChildViewById(root, R.id.iv);
            if (iv == null) {
                id = R.id.iv;
                break missingId;
            }
            TextView tvIndex = ViewBindings.findChildViewById(root, R.id.tv_index);
            if (tvIndex == null) {
                id = R.id.tv_index;
                break missingId;
            }
            return new LiveItemCoursewareBinding((FrameLayout) root, iv, tvIndex);
        }
        String resName = root.getResources().getResourceName(id);
        // Ends bind for any missing view, so callers get either a full binding or an exception,
        // never a half-filled one.
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
