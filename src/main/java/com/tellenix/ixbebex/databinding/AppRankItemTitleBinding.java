/*
 * Binds the app_rank_item_title layout, whose FrameLayout root holds a plain View called line and
 * a TextView called title. inflate builds the tree, and bind checks both children by id, line
 * first, before the private constructor stores them.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class AppRankItemTitleBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final View line;

    @NonNull
    public final TextView title;

    private AppRankItemTitleBinding(
        @NonNull FrameLayout rootView,
        @NonNull View line,
        @NonNull TextView title
    ) {
        this.rootView = rootView;
        this.line = line;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout, and set the viewBinding to it
     */
    @NonNull
    public static AppRankItemTitleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Same as the three-argument overload with no parent and no attaching, so the caller must
        // add the root to a parent itself.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflate the layout and bind the viewBinding to it.When {@code attachToRoot} is true,this method will attach the inflated view
     * to group and then bind it
     */
    @NonNull
    public static AppRankItemTitleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup group, boolean attachToRoot) {
        // group, when given, only shapes the root's layout params here; the attaching is done by
        // addView.
        View root = layoutInflater.inflate(R.layout.app_rank_item_title, group, false);
        if (attachToRoot) {
            group.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppRankItemTitleBinding bind(@NonNull View root) {
        // Remembers the id of the first required view that is missing.
         int id = 0;
        // If line is absent, title is never looked up and the error names line alone.
        missingId:
        {
            View line = ViewBindings.findChildViewById(root, R.id.line);
            if (line == null) {
                id = R.id.line;
                break missingId;
            }
            TextView title = ViewBindings.findChildViewById(root, R.id.title);
            if (title == null) {
                id = R.id.title;
                break missingId;
            }
            // line is typed as View, so any view class under that id in the layout is accepted.
            return new AppRankItemTitleBinding((FrameLayout) root, line, title);
        }
        String resName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
