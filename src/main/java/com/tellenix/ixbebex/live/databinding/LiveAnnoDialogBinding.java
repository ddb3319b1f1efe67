/*
 * Holds typed references to the announcement dialog's views in live_anno_dialog: a LinearLayout
 * container, a content text and a button text. Both inflate forms end in bind, which looks the
 * three ids up under the root and builds the binding only when all exist. The root is cast to
 * FrameLayout, so the layout must keep that root type.
 */
package com.tellenix.ixbebex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.live.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for live_anno_dialog. The announcement dialog.
 */
public final class LiveAnnoDialogBinding implements ViewBinding {

    /**
     * Private; callers reach it through getRoot, which returns the FrameLayout type rather than
     * plain View.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView button;

    private LiveAnnoDialogBinding(
        @NonNull FrameLayout rootView,
        @NonNull LinearLayout container,
        @NonNull TextView content,
        @NonNull TextView button
    ) {
        this.rootView = rootView;
        this.container = container;
        this.content = content;
        this.button = button;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveAnnoDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Same as inflating with no parent and no attaching.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LiveAnnoDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup group, boolean attachToRoot) {
        View root = layoutInflater.inflate(R.layout.live_anno_dialog, group, false);
        if (attachToRoot) {
            group.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveAnnoDialogBinding bind(@NonNull View root) {
        // Set to the id of the view that failed the lookup, right before breaking out.
        int id = 0;
        missingId:
        {
            LinearLayout container = ViewBindings.findChildViewById(root, R.id.container);
            if (container == null) {
                id = R.id.container;
                break missingId;
            }
            TextView content = ViewBindings.findChildViewById(root, R.id.content);
            if (content == null) {
                id = R.id.content;
                break missingId;
            }
            TextView button = ViewBindings.findChildViewById(root, R.id.button);
            if (button == null) {
                id = R.id.button;
                break missingId;
            }
            return new LiveAnnoDialogBinding((FrameLayout) root, container, content, button);
        }
        String resName = root.getResources().getResourceName(id);
        // Fails at once with the resource name rather than letting a null field escape, since
        // every field is marked non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
