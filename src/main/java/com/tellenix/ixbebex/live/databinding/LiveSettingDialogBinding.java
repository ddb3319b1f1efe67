/*
 * Wraps the views of the live_setting_dialog layout so callers reach them as typed fields instead
 * of looking each one up. Both inflate overloads end in bind, and bind can also wrap a tree
 * inflated elsewhere. bind finds every required child and then builds the object. The root must be
 * a FrameLayout, and a layout missing any of the six ids makes bind throw rather than return a
 * partial binding.
 */
package com.tellenix.ixbebex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.live.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for live_setting_dialog. The settings dialog: picture quality and line choices.
 */
public final class LiveSettingDialogBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final LinearLayout qualityContainer;

    @NonNull
    public final RadioGroup qualityGroup;

    @NonNull
    public final LinearLayout lineContainer;

    @NonNull
    public final RadioGroup lineGroup;

    @NonNull
    public final TextView button;

    /**
     * Private, so instances come only from bind after every view has been found.
     */
    private LiveSettingDialogBinding(
        @NonNull FrameLayout rootView,
        @NonNull LinearLayout container,
        @NonNull LinearLayout qualityContainer,
        @NonNull RadioGroup qualityGroup,
        @NonNull LinearLayout lineContainer,
        @NonNull RadioGroup lineGroup,
        @NonNull TextView button
    ) {
        this.rootView = rootView;
        this.container = container;
        this.qualityContainer = qualityContainer;
        this.qualityGroup = qualityGroup;
        this.lineContainer = lineContainer;
        this.lineGroup = lineGroup;
        this.button = button;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveSettingDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LiveSettingDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup group, boolean attachToRoot) {
        View root = layoutInflater.inflate(R.layout.live_setting_dialog, group, false);
        if (attachToRoot) {
            group.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveSettingDialogBinding bind(@NonNull View root) {
        int id = 0;
        missingId:
        {
            LinearLayout container = ViewBindings.findChildViewById(root, R.id.container);
            if (container == null) {
                id = R.id.container;
                break missingId;
            }
            LinearLayout qualityContainer = ViewBindings.findChildViewById(root, R.id.quality_container);
            if (qualityContainer == null) {
                id = R.id.quality_container;
                break missingId;
            }
            RadioGroup qualityGroup = ViewBindings.findChildViewById(root, R.id.quality_group);
            if (qualityGroup == null) {
                id = R.id.quality_group;
                break missingId;
            }
            LinearLayout lineContainer = ViewBindings.findChildViewById(root, R.id.line_container);
            if (lineContainer == null) {
                id = R.id.line_container;
                break missingId;
            }
            RadioGroup lineGroup = ViewBindings.findChildViewById(root, R.id.line_group);
            if (lineGroup == null) {
                id = R.id.line_group;
                break missingId;
            }
            TextView button = ViewBindings.findChildViewById(root, R.id.button);
            if (button == null) {
                id = R.id.button;
                break missingId;
            }
            // Reached only when all six lookups succeeded; the cast throws ClassCastException if
            // root is not a FrameLayout.
            return new LiveSettingDialogBinding((FrameLayout) root, container, qualityContainer, qualityGroup, lineContainer, lineGroup, button);
        }
        // Turns the recorded numeric id into its resource name, for example one ending in
        // id/line_group, so the exception names the missing view.
        String resName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
