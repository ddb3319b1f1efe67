/*
 * Binds a ConstraintLayout row layout to eight required child views, a Space, two plain Views, two
 * ImageViews and three TextViews, held in public final fields so callers need no lookups of their
 * own. inflate loads the layout resource, attaches it to the parent only when asked, and hands the
 * root to bind. bind finds each child by id in a fixed order and builds the binding only when all
 * are present. Otherwise it throws a NullPointerException naming the first missing id, so a
 * returned binding has no null fields.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TikuItemStarNomimationChildBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Named Point, but bound to the view with id _point.
     */
    @NonNull
    public final Space Point;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final View bottomLine;

    @NonNull
    public final TextView continueLast;

    @NonNull
    public final TextView desc;

    @NonNull
    public final ImageView indicator;

    @NonNull
    public final TextView title;

    @NonNull
    public final View topLine;

    private TikuItemStarNomimationChildBinding(@NonNull ConstraintLayout rootView, @NonNull Space Point,
            @NonNull ImageView arrow, @NonNull View bottomLine, @NonNull TextView continueLast,
            @NonNull TextView desc, @NonNull ImageView indicator, @NonNull TextView title,
            @NonNull View topLine) {
        this.rootView = rootView;
        this.Point = Point;
        this.arrow = arrow;
        this.bottomLine = bottomLine;
        this.continueLast = continueLast;
        this.desc = desc;
        this.indicator = indicator;
        this.title = title;
        this.topLine = topLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TikuItemStarNomimationChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TikuItemStarNomimationChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false applies its layout params without adding the
        // view. The optional addView that follows needs a non-null parent.
        View root = inflater.inflate(R.layout.tiku_item_star_nomimation_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TikuItemStarNomimationChildBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so a break leaves the first missing
        // view's id here for the error message below.
        int id;
        missingId: {
            id = R.id._point;
            // Each lookup result is cast to the declared field type at this assignment. A view of
            // another type under this id throws ClassCastException rather than being reported as
            // missing.
            Space Point = ViewBindings.findChildViewById(rootView, id);
            if (Point == null) {
                break missingId;
            }

            id = R.id.arrow;
            ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.bottom_line;
            View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.continue_last;
            TextView continueLast = ViewBindings.findChildViewById(rootView, id);
            if (continueLast == null) {
                break missingId;
            }

            id = R.id.desc;
            TextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.indicator;
            ImageView indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.top_line;
            View topLine = ViewBindings.findChildViewById(rootView, id);
            if (topLine == null) {
                break missingId;
            }

            // The root is cast only after every child was found; a root that is not a
            // ConstraintLayout throws ClassCastException.
            return new TikuItemStarNomimationChildBinding((ConstraintLayout) rootView, Point, arrow,
                    bottomLine, continueLast, desc, indicator, title, topLine);
        }
        // This is reached only by a break, and getResourceName turns the numeric id into its
        // resource name. For example, if title is absent while _point through indicator exist, the
        // exception names title's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
