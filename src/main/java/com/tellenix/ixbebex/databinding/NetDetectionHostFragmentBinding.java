/*
 * Binds the net_detection_host_fragment layout: a LinearLayout root with a ProgressBar, a
 * NestedScrollView, a Button startButton and a TextView text, all required. Both inflate overloads
 * inflate the layout and hand it to bind, which checks the four ids in field order and constructs
 * the binding only when every one is found. The root is kept private and returned by getRoot.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class NetDetectionHostFragmentBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final Button startButton;

    @NonNull
    public final TextView text;

    private NetDetectionHostFragmentBinding(
        @NonNull LinearLayout rootView,
        @NonNull ProgressBar progressBar,
        @NonNull NestedScrollView scrollView,
        @NonNull Button startButton,
        @NonNull TextView text
    ) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.startButton = startButton;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout, and set the viewBinding to it
     */
    @NonNull
    public static NetDetectionHostFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Shorthand for inflating with no parent and no attaching.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflate the layout and bind the viewBinding to it.When {@code attachToRoot} is true,this method will attach the inflated view
     * to group and then bind it
     */
    @NonNull
    public static NetDetectionHostFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup group, boolean attachToRoot) {
        // The three-argument form is the one to use when a parent is at hand, since the parent
        // lets the root's layout_ attributes take effect. false keeps the return value the
        // inflated root.
        View root = layoutInflater.inflate(R.layout.net_detection_host_fragment, group, false);
        if (attachToRoot) {
            group.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NetDetectionHostFragmentBinding bind(@NonNull View root) {
        // Remembers the id of the first required view that is missing.
         int id = 0;
        // findChildViewById looks through every level below root, so each child may be nested at
        // any depth, not only as a direct child. The order is progress_bar, scroll_view,
        // start_button, text.
        missingId:
        {
            ProgressBar progressBar = ViewBindings.findChildViewById(root, R.id.progress_bar);
            if (progressBar == null) {
                id = R.id.progress_bar;
                break missingId;
            }
            NestedScrollView scrollView = ViewBindings.findChildViewById(root, R.id.scroll_view);
            if (scrollView == null) {
                id = R.id.scroll_view;
                break missingId;
            }
            Button startButton = ViewBindings.findChildViewById(root, R.id.start_button);
            if (startButton == null) {
                id = R.id.start_button;
                break missingId;
            }
            TextView text = ViewBindings.findChildViewById(root, R.id.text);
            if (text == null) {
                id = R.id.text;
                break missingId;
            }
            // Reached only when none of the four lookups returned null.
            return new NetDetectionHostFragmentBinding((LinearLayout) root, progressBar, scrollView, startButton, text);
        }
        // id always holds the first missing id here. For instance, a layout without start_button
        // yields a message naming start_button.
        String resName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
