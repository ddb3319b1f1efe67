package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tellenix.view.TitleBar;
import com.tellenix.view.pagestate.PageStateView;
import com.tellenix.ixbebex.topic.R;
import com.tellenix.ixbebex.topic.view.tiku.type.TikuTypeMenu;
import com.tellenix.ixbebex.topic.view.tiku.type.TikuTypeTabLayout;

/**
 * A view binding class for the layout {@code tiku_topic_collection_or_note.xml}
 */
public final class TikuTopicCollectionOrNoteBinding implements ViewBinding {

    /*-- Root view --*/
    @NonNull
    private final LinearLayout rootView;

    /**
     * Here page_state is a child found by lookup, not the root itself as in the cell fragment
     * layout.
     */
    @NonNull
    public final PageStateView pageState;

    @NonNull
    public final TikuTypeTabLayout tabLayout;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TikuTypeMenu typeMenu;

    @NonNull
    public final ViewPager2 viewPager;

    private TikuTopicCollectionOrNoteBinding(
            @NonNull LinearLayout rootView, 
            @NonNull PageStateView pageState, 
            @NonNull TikuTypeTabLayout tabLayout, 
            @NonNull TitleBar titleBar, 
            @NonNull TikuTypeMenu typeMenu, 
            @NonNull ViewPager2 viewPager
    ) {
        this.rootView = rootView;
        this.pageState = pageState;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.typeMenu = typeMenu;
        this.viewPager = viewPager;
    }

    /**
     * Creates an instance of this binding from a existing view hierarchy that already inflated.
     *
     * @param rootView the root view of the already inflated layout
     * @return the ViewBinding class instance
     */
    @NonNull
    public static TikuTopicCollectionOrNoteBinding bind(@NonNull View rootView) {
        // missingId is set just before each break; the code after the labeled block runs only when
        // a lookup failed.
        int missingId;
        missingId: {
            // For variable with ID: pageState
            PageStateView pageState = ViewBindings.findChildViewById(rootView, R.id.page_state);
            // Five child IDs are checked in field order, and only the first missing one is
            // reported.
            if (pageState == null) {
                missingId = R.id.page_state;
                break missingId;
            }

            // For variable with ID: tabLayout
            TikuTypeTabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tab_layout);
            if (tabLayout == null) {
                missingId = R.id.tab_layout;
                break missingId;
            }

            // For variable with ID: titleBar
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, R.id.title_bar);
            if (titleBar == null) {
                missingId = R.id.title_bar;
                break missingId;
            }

            // For variable with ID: typeMenu
            TikuTypeMenu typeMenu = ViewBindings.findChildViewById(rootView, R.id.type_menu);
            if (typeMenu == null) {
                missingId = R.id.type_menu;
                break missingId;
            }

            // For variable with ID: viewPager
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
            if (viewPager == null) {
                missingId = R.id.view_pager;
                break missingId;
            }

            // The root is cast only here, after all five lookups succeed. A root that is not a
            // LinearLayout therefore throws ClassCastException rather than the missing-ID
            // NullPointerException.
            return new TikuTopicCollectionOrNoteBinding(
                    (LinearLayout) rootView,
                    pageState,
                    tabLayout,
                    titleBar,
                    typeMenu,
                    viewPager
            );
        }
        // Gives the ID's full name in package:type/entry form for the message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        // A missing required view fails binding outright; no field is ever left null.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Creates an instance of this binding by inflating the layout xml file.
     *
     * @param inflater inflater to inflate views of the layoutResId file
     * @return the ViewBinding class instance
     */
    @NonNull
    public static TikuTopicCollectionOrNoteBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes have nothing to resolve against and are
        // ignored.
        return inflate(inflater, null, false);
    }

    /**
     * Creates an instance of binding for {@code tiku_topic_collection_or_note.xml}
     *
     * @param inflater inflater to inflate views of the layoutResId file
     * @param parent   container to attach to of the layoutResId file
     * @return the ViewBinding class instance
     */
    @NonNull
    public static TikuTopicCollectionOrNoteBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException. Passing false to the inflater keeps attachment under this method's
        // control.
        View rootView = inflater.inflate(R.layout.tiku_topic_collection_or_note, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return TikuTopicCollectionOrNoteBinding.bind(rootView);
    }


    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Root is never null here, because bind() throws before construction if anything is
        // missing.
        return rootView;
    }
}
