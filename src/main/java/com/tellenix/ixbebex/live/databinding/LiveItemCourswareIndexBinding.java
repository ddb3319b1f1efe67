/*
 * Holds the single text view of one courseware index entry from live_item_coursware_index, under a
 * FrameLayout root. inflate creates the entry and calls bind, which finds tv_courseware under the
 * root or throws naming it.
 */
package com.tellenix.ixbebex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.live.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for live_item_coursware_index. One entry of the courseware index row.
 */
public final class LiveItemCourswareIndexBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    /**
     * The only child the binding exposes; the root itself stays private behind getRoot.
     */
    @NonNull
    public final TextView tvCourseware;

    private LiveItemCourswareIndexBinding(
        @NonNull FrameLayout rootView,
        @NonNull TextView tvCourseware
    ) {
        this.rootView = rootView;
        this.tvCourseware = tvCourseware;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveItemCourswareIndexBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LiveItemCourswareIndexBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup group, boolean attachToRoot) {
        // group supplies layout params only; the entry joins it below if attachToRoot is set.
        View root = layoutInflater.inflate(R.layout.live_item_coursware_index, group, false);
        if (attachToRoot) {
            group.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveItemCourswareIndexBinding bind(@NonNull View root) {
        // With one lookup, the only id that can reach the error is tv_courseware.
        int id = 0;
        missingId:
        {
            TextView tvCourseware = ViewBindings.findChildViewById(root, R.id.tv_courseware);
            if (tvCourseware == null) {
                id = R.id.tv_courseware;
                break missingId;
            }
            // Casts the root, so the layout must keep a FrameLayout at its top.
            return new LiveItemCourswareIndexBinding((FrameLayout) root, tvCourseware);
        }
        String resName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
