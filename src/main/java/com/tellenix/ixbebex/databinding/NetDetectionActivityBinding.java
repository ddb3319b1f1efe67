/*
 * Binds the net_detection_activity layout, whose LinearLayout root holds a TabLayout and a
 * ViewPager2. inflate inflates the layout and calls bind, which requires tab_layout and then
 * view_pager before building the binding. The binding only stores the two views and does not link
 * them to each other.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.tellenix.ixbebex.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class NetDetectionActivityBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    private NetDetectionActivityBinding(
        @NonNull LinearLayout rootView,
        @NonNull TabLayout tabLayout,
        @NonNull ViewPager2 viewPager
    ) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Returns the same LinearLayout that was given to bind. With the one-argument inflate, it has
     * no parent until the caller places it.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout, and set the viewBinding to it
     */
    @NonNull
    public static NetDetectionActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Nothing is attached here, so the caller must put getRoot into the view hierarchy.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflate the layout and bind the viewBinding to it.When {@code attachToRoot} is true,this method will attach the inflated view
     * to group and then bind it
     */
    @NonNull
    public static NetDetectionActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup group, boolean attachToRoot) {
        View root = layoutInflater.inflate(R.layout.net_detection_activity, group, false);
        if (attachToRoot) {
            group.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NetDetectionActivityBinding bind(@NonNull View root) {
        // Remembers the id of the first required view that is missing.
         int id = 0;
        // If tab_layout is absent, view_pager is never looked up, so adding one missing id can
        // reveal another on the next run.
        missingId:
        {
            TabLayout tabLayout = ViewBindings.findChildViewById(root, R.id.tab_layout);
            if (tabLayout == null) {
                id = R.id.tab_layout;
                break missingId;
            }
            ViewPager2 viewPager = ViewBindings.findChildViewById(root, R.id.view_pager);
            if (viewPager == null) {
                id = R.id.view_pager;
                break missingId;
            }
            return new NetDetectionActivityBinding((LinearLayout) root, tabLayout, viewPager);
        }
        // The exception is a NullPointerException carrying the resource name of the missing id,
        // for instance the name of R.id.view_pager when only the pager is absent.
        String resName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
