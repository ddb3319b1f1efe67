/*
 * Binds the news_category_fragment layout, a LinearLayout root holding a NewsCategoryView, a
 * PageStateView, a RecyclerView and a FrameLayout topContainer. inflate builds the tree and calls
 * bind, which finds the four children by id in that order and throws on the first one missing. The
 * private constructor only stores what bind found. Callers reach the children through the public
 * final fields and the root through getRoot.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.view.pagestate.PageStateView;
import com.tellenix.ixbebex.R;
import com.tellenix.ixbebex.home.news.NewsCategoryView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class NewsCategoryFragmentBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NewsCategoryView categoryView;

    @NonNull
    public final PageStateView pageState;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FrameLayout topContainer;

    private NewsCategoryFragmentBinding(
        @NonNull LinearLayout rootView,
        @NonNull NewsCategoryView categoryView,
        @NonNull PageStateView pageState,
        @NonNull RecyclerView recyclerView,
        @NonNull FrameLayout topContainer
    ) {
        this.rootView = rootView;
        this.categoryView = categoryView;
        this.pageState = pageState;
        this.recyclerView = recyclerView;
        this.topContainer = topContainer;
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
    public static NewsCategoryFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the root's layout_ attributes have nothing to resolve against.
        // Callers with a parent should use the three-argument overload.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflate the layout and bind the viewBinding to it.When {@code attachToRoot} is true,this method will attach the inflated view
     * to group and then bind it
     */
    @NonNull
    public static NewsCategoryFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup group, boolean attachToRoot) {
        // With false, the inflater returns the new root even when a group is given, which is what
        // bind expects. The group only supplies layout params.
        View root = layoutInflater.inflate(R.layout.news_category_fragment, group, false);
        if (attachToRoot) {
            // Throws NullPointerException if attachToRoot is true and group is null.
            group.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsCategoryFragmentBinding bind(@NonNull View root) {
        // Remembers the id of the first required view that is missing.
         int id = 0;
        // A lookup yielding null stores its id and breaks, so later views are skipped. For
        // example, a missing page_state means recycler_view and top_container are never searched.
        missingId:
        {
            // The result is cast to NewsCategoryView on assignment, so a view of another class
            // with this id throws ClassCastException instead of the missing-view error.
            NewsCategoryView categoryView = ViewBindings.findChildViewById(root, R.id.category_view);
            if (categoryView == null) {
                id = R.id.category_view;
                break missingId;
            }
            PageStateView pageState = ViewBindings.findChildViewById(root, R.id.page_state);
            if (pageState == null) {
                id = R.id.page_state;
                break missingId;
            }
            RecyclerView recyclerView = ViewBindings.findChildViewById(root, R.id.recycler_view);
            if (recyclerView == null) {
                id = R.id.recycler_view;
                break missingId;
            }
            FrameLayout topContainer = ViewBindings.findChildViewById(root, R.id.top_container);
            if (topContainer == null) {
                id = R.id.top_container;
                break missingId;
            }
            return new NewsCategoryFragmentBinding((LinearLayout) root, categoryView, pageState, recyclerView, topContainer);
        }
        // The readable resource name is looked up only on this failure path, so a successful bind
        // does no resource name lookups.
        String resName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
