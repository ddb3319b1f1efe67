/*
 * View binding for the analysis_view layout, which exposes only its LinearLayout root and no child
 * views. bind checks the root for null and casts it, and inflate builds the layout, optionally
 * adds it to a parent, and then binds it.
 */
package com.tellenix.ixbebex.topic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellenix.ixbebex.topic.core.R;

import java.util.Objects;

/**
 * Compatible class for layout analysis_view.xml.
 */
public final class AnalysisViewBinding implements ViewBinding {
    /**
     * The root from bind, cast to LinearLayout; a root of another type fails at that cast.
     */
    @NonNull
    private final LinearLayout rootView;

    private AnalysisViewBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnalysisViewBinding bind(@NonNull View root) {
        // Fails fast with the message "rootView" if root is null.
        Objects.requireNonNull(root, "rootView");

        return new AnalysisViewBinding((LinearLayout) root);
    }

    @NonNull
    public static AnalysisViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnalysisViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Inflated without attaching and then added by hand; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.analysis_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
