/*
 * Gives typed access to a layout whose only bound view is its ConstraintLayout root. inflate loads
 * the layout, attaches it only if asked, then passes it to bind, which checks for null and casts.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.topic.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class TikuLayoutBasicBottomBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private TikuLayoutBasicBottomBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TikuLayoutBasicBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TikuLayoutBasicBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params, with attach set to false. When
        // attachToParent is true the root is added just below, so a null parent then throws.
        View root = inflater.inflate(R.layout.tiku_layout_basic_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TikuLayoutBasicBottomBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");

        // A root of any other type fails here with ClassCastException.
        return new TikuLayoutBasicBottomBinding((ConstraintLayout) rootView);
    }
}
