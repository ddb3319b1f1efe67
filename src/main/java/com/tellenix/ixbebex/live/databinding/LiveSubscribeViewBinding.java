package com.tellenix.ixbebex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.live.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for live_subscribe_view. The subscribe panel: the live's title, time and teacher, how many subscribed, and the button.
 */
public final class LiveSubscribeViewBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView count;

    @NonNull
    public final TextView button;

    private LiveSubscribeViewBinding(
        @NonNull LinearLayout rootView,
        @NonNull TextView title,
        @NonNull TextView time,
        @NonNull TextView count,
        @NonNull TextView button
    ) {
        this.rootView = rootView;
        this.title = title;
        this.time = time;
        this.count = count;
        this.button = button;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveSubscribeViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LiveSubscribeViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup group, boolean attachToRoot) {
        View root = layoutInflater.inflate(R.layout.live_subscribe_view, group, false);
        if (attachToRoot) {
            group.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveSubscribeViewBinding bind(@NonNull View root) {
        int id = 0;
        missingId:
        {
            TextView title = ViewBindings.findChildViewById(root, R.id.title);
            if (title == null) {
                id = R.id.title;
                break missingId;
            }
            TextView time = ViewBindings.findChildViewById(root, R.id.time);
            if (time == null) {
                id = R.id.time;
                break missingId;
            }
            TextView count = ViewBindings.findChildViewById(root, R.id.count);
            if (count == null) {
                id = R.id.count;
                break missingId;
            }
            TextView button = ViewBindings.findChildViewById(root, R.id.button);
            if (button == null) {
                id = R.id.button;
                break missingId;
            }
            return new LiveSubscribeViewBinding((LinearLayout) root, title, time, count, button);
        }
        String resName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
