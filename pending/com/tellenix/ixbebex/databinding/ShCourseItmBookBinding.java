/*
 * Binds the book-style course item layout, whose root is a RelativeLayout, to an image, four text
 * views and the root itself. The inflate overloads create the view tree and pass its root to bind,
 * which checks each child in order and builds the object only when all of them are found. A
 * missing child stops the search and throws with that child's resource name, so a returned binding
 * never holds a null field.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.tellenix.ixbebex.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ShCourseItmBookBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivImage;

    /**
     * The root itself, the same object that getRoot returns; it is cast from rootView rather than
     * looked up.
     */
    @NonNull
    public final RelativeLayout rlItemVideoFgt;

    @NonNull
    public final TextView tvCurrentPrice;

    @NonNull
    public final TextView tvHowmuchpeopleLearn;

    @NonNull
    public final TextView tvOriginPrice;

    @NonNull
    public final TextView tvTitle;

    private ShCourseItmBookBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
                                   @NonNull RelativeLayout rlItemVideoFgt, @NonNull TextView tvCurrentPrice,
                                   @NonNull TextView tvHowmuchpeopleLearn, @NonNull TextView tvOriginPrice,
                                   @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.rlItemVideoFgt = rlItemVideoFgt;
        this.tvCurrentPrice = tvCurrentPrice;
        this.tvHowmuchpeopleLearn = tvHowmuchpeopleLearn;
        this.tvOriginPrice = tvOriginPrice;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShCourseItmBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShCourseItmBookBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so that bind receives the layout root; addView below attaches it
        // when requested, and it needs a non-null parent in that case.
        View root = inflater.inflate(R.layout.sh_course_itm_book, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShCourseItmBookBinding bind(@NonNull View rootView) {
        // Keeps the ID of the last lookup, so the exception can name whichever view was missing
        // first.
        int id;
        id = R.id.iv_image;
        ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivImage != null) {
            // Throws ClassCastException if the layout's root is not a RelativeLayout.
            RelativeLayout rlItemVideoFgt = (RelativeLayout) rootView;
            id = R.id.tv_current_price;
            TextView tvCurrentPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentPrice != null) {
                id = R.id.tv_howmuchpeople_learn;
                TextView tvHowmuchpeopleLearn = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvHowmuchpeopleLearn != null) {
                    id = R.id.tv_origin_price;
                    TextView tvOriginPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvOriginPrice != null) {
                        id = R.id.tv_title;
                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvTitle != null) {
                            return new ShCourseItmBookBinding((RelativeLayout) rootView, ivImage,
                                    rlItemVideoFgt, tvCurrentPrice, tvHowmuchpeopleLearn, tvOriginPrice,
                                    tvTitle);
                        }
                    }
                }
            }
        }
        // If tv_origin_price is absent, for example, id still holds R.id.tv_origin_price, so the
        // message names that resource and not any view checked earlier.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
