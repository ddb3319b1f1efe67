/*
 * Wraps the views of the live_teacher_evaluate_popup layout as typed fields: a close icon, the
 * teacher's image and name, and three text choices. inflate builds the tree and hands it to bind,
 * and bind can also wrap a tree inflated elsewhere. bind checks every required child and casts the
 * root to LinearLayout. A layout that lacks any of the six ids throws instead of giving a binding
 * with gaps.
 */
package com.tellenix.ixbebex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.live.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for live_teacher_evaluate_popup. The teacher evaluation popup: the teacher and three choices.
 */
public final class LiveTeacherEvaluatePopupBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivTeacherIcon;

    @NonNull
    public final TextView tvTeacherName;

    @NonNull
    public final TextView tvOne;

    @NonNull
    public final TextView tvTwo;

    @NonNull
    public final TextView tvThree;

    /**
     * Private, so the only way to get an instance is through bind, which has already checked every
     * view.
     */
    private LiveTeacherEvaluatePopupBinding(
        @NonNull LinearLayout rootView,
        @NonNull ImageView ivClose,
        @NonNull ImageView ivTeacherIcon,
        @NonNull TextView tvTeacherName,
        @NonNull TextView tvOne,
        @NonNull TextView tvTwo,
        @NonNull TextView tvThree
    ) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivTeacherIcon = ivTeacherIcon;
        this.tvTeacherName = tvTeacherName;
        this.tvOne = tvOne;
        this.tvTwo = tvTwo;
        this.tvThree = tvThree;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveTeacherEvaluatePopupBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LiveTeacherEvaluatePopupBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup group, boolean attachToRoot) {
        View root = layoutInflater.inflate(R.layout.live_teacher_evaluate_popup, group, false);
        if (attachToRoot) {
            group.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveTeacherEvaluatePopupBinding bind(@NonNull View root) {
        int id = 0;
        missingId:
        {
            ImageView ivClose = ViewBindings.findChildViewById(root, R.id.iv_close);
            if (ivClose == null) {
                id = R.id.iv_close;
                break missingId;
            }
            ImageView ivTeacherIcon = ViewBindings.findChildViewById(root, R.id.iv_teacher_icon);
            if (ivTeacherIcon == null) {
                id = R.id.iv_teacher_icon;
                break missingId;
            }
            TextView tvTeacherName = ViewBindings.findChildViewById(root, R.id.tv_teacher_name);
            if (tvTeacherName == null) {
                id = R.id.tv_teacher_name;
                break missingId;
            }
            TextView tvOne = ViewBindings.findChildViewById(root, R.id.tv_one);
            if (tvOne == null) {
                id = R.id.tv_one;
                break missingId;
            }
            TextView tvTwo = ViewBindings.findChildViewById(root, R.id.tv_two);
            if (tvTwo == null) {
                id = R.id.tv_two;
                break missingId;
            }
            TextView tvThree = ViewBindings.findChildViewById(root, R.id.tv_three);
            if (tvThree == null) {
                id = R.id.tv_three;
                break missingId;
            }
            // Only reached when every lookup found its view; a root of any other type than
            // LinearLayout throws ClassCastException.
            return new LiveTeacherEvaluatePopupBinding((LinearLayout) root, ivClose, ivTeacherIcon, tvTeacherName, tvOne, tvTwo, tvThree);
        }
        // The stored id becomes a resource name, such as one ending in id/tv_two, and that name
        // goes into the NullPointerException message.
        String resName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
