/*
 * Binds the course list item layout, whose root is a RelativeLayout, to typed fields so callers
 * can reach its thirteen child views without looking them up by ID. Either inflate overload builds
 * the view tree and hands its root to bind. bind looks up each child in a fixed order and builds
 * the object only when every lookup succeeds; otherwise it throws, naming the first ID it could
 * not find. Because the constructor is private, bind is the only way to create an instance, so
 * every public field is non-null once an instance exists.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.tellenix.ixbebex.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ShCourseItemUpdateCourseBinding implements ViewBinding {
    /**
     * The same object as rlItemVideoFgt, since bind passes the root view into both parameters.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ibIshot;

    @NonNull
    public final ImageView ivHasTeachcast;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ImageView ivSendToplic;

    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final LinearLayout llVipReduce;

    /**
     * This is the layout's root itself rather than a child, so bind takes it by casting rootView
     * instead of searching for it by ID.
     */
    @NonNull
    public final RelativeLayout rlItemVideoFgt;

    @NonNull
    public final TextView tvAudition;

    @NonNull
    public final TextView tvCurrentPrice;

    @NonNull
    public final TextView tvHowmuchpeopleLearn;

    @NonNull
    public final TextView tvOriginPrice;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvVipReduce;

    /**
     * Private so that instances come only from bind, after all the null checks have passed.
     */
    private ShCourseItemUpdateCourseBinding(@NonNull RelativeLayout rootView,
                                            @NonNull ImageView ibIshot, @NonNull ImageView ivHasTeachcast,
                                            @NonNull ImageView ivImage, @NonNull ImageView ivSendToplic,
                                            @NonNull LinearLayout llMain, @NonNull LinearLayout llVipReduce,
                                            @NonNull RelativeLayout rlItemVideoFgt, @NonNull TextView tvAudition,
                                            @NonNull TextView tvCurrentPrice, @NonNull TextView tvHowmuchpeopleLearn,
                                            @NonNull TextView tvOriginPrice, @NonNull TextView tvTitle,
                                            @NonNull TextView tvVipReduce) {
        this.rootView = rootView;
        this.ibIshot = ibIshot;
        this.ivHasTeachcast = ivHasTeachcast;
        this.ivImage = ivImage;
        this.ivSendToplic = ivSendToplic;
        this.llMain = llMain;
        this.llVipReduce = llVipReduce;
        this.rlItemVideoFgt = rlItemVideoFgt;
        this.tvAudition = tvAudition;
        this.tvCurrentPrice = tvCurrentPrice;
        this.tvHowmuchpeopleLearn = tvHowmuchpeopleLearn;
        this.tvOriginPrice = tvOriginPrice;
        this.tvTitle = tvTitle;
        this.tvVipReduce = tvVipReduce;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Has no parent, so the inflated root gets no layout parameters from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ShCourseItemUpdateCourseBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShCourseItemUpdateCourseBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The false argument means the parent only supplies layout parameters here; attaching is
        // done separately below, so bind always receives the layout's own root rather than the
        // parent.
        View root = inflater.inflate(R.layout.sh_course_item_update_course, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShCourseItemUpdateCourseBinding bind(@NonNull View rootView) {
        // Always holds the ID of the most recent lookup, so when a lookup returns null, the code
        // after the nested checks still knows which view was missing.
        int id;
        id = R.id.ib_ishot;
        // Each lookup searches beneath rootView; a null result skips every later lookup and falls
        // through to the exception below.
        ImageView ibIshot = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ibIshot != null) {
            id = R.id.iv_has_teachcast;
            ImageView ivHasTeachcast = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivHasTeachcast != null) {
                id = R.id.iv_image;
                ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivImage != null) {
                    id = R.id.iv_send_toplic;
                    ImageView ivSendToplic = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivSendToplic != null) {
                        id = R.id.ll_main;
                        LinearLayout llMain = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (llMain != null) {
                            id = R.id.ll_vip_reduce;
                            LinearLayout llVipReduce = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (llVipReduce != null) {
                                // If the layout's root is not a RelativeLayout, this cast throws
                                // ClassCastException rather than the missing-view exception.
                                RelativeLayout rlItemVideoFgt = (RelativeLayout) rootView;
                                id = R.id.tv_audition;
                                TextView tvAudition = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvAudition != null) {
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
                                                    id = R.id.tv_vip_reduce;
                                                    TextView tvVipReduce = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvVipReduce != null) {
                                                        // Reached only when all twelve child lookups
                                                        // returned non-null views.
                                                        return new ShCourseItemUpdateCourseBinding((RelativeLayout) rootView,
                                                                ibIshot, ivHasTeachcast, ivImage, ivSendToplic, llMain,
                                                                llVipReduce, rlItemVideoFgt, tvAudition,
                                                                tvCurrentPrice, tvHowmuchpeopleLearn, tvOriginPrice,
                                                                tvTitle, tvVipReduce);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric ID into its resource name. For example, if ll_vip_reduce is absent, id
        // still holds R.id.ll_vip_reduce, so the message ends with a name of the form
        // package:id/ll_vip_reduce.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
