/*
 * Holds typed references to the views of the live_activity layout: the page container, the small
 * draggable practice panel and the teacher-evaluation text. inflate builds the layout and hands
 * the root to bind. bind looks up each child by id and builds the binding only when all three are
 * found. Callers reach the views through the public fields and reach the drag layout through
 * getRoot.
 */
package com.tellenix.ixbebex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.tellenix.ixbebex.live.DragConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.live.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for live_activity. The room page: the page container, the small practice window and the teacher-evaluation entry.
 */
public final class LiveActivityBinding implements ViewBinding {

    /**
     * The layout's top view, cast in bind; a layout whose root is not a DragConstraintLayout fails
     * there with a ClassCastException.
     */
    @NonNull
    private final DragConstraintLayout rootView;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final DragConstraintLayout.DragPanel practiceSmall;

    @NonNull
    public final TextView teacherEvaluator;

    private LiveActivityBinding(
        @NonNull DragConstraintLayout rootView,
        @NonNull FrameLayout fragmentContainer,
        @NonNull DragConstraintLayout.DragPanel practiceSmall,
        @NonNull TextView teacherEvaluator
    ) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.practiceSmall = practiceSmall;
        this.teacherEvaluator = teacherEvaluator;
    }

    @Override
    @NonNull
    public DragConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LiveActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup group, boolean attachToRoot) {
        // Passing group as parent lets the root's layout params be built for it. Passing false
        // keeps the root unattached, so it is attached once, below, and only when asked.
        View root = layoutInflater.inflate(R.layout.live_activity, group, false);
        if (attachToRoot) {
            group.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveActivityBinding bind(@NonNull View root) {
        // Stays zero only when every view is found, and in that case bind returns before it is
        // read.
        int id = 0;
        missingId:
        {
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(root, R.id.fragment_container);
            if (fragmentContainer == null) {
                id = R.id.fragment_container;
                break missingId;
            }
            DragConstraintLayout.DragPanel practiceSmall = ViewBindings.findChildViewById(root, R.id.practice_small);
            if (practiceSmall == null) {
                id = R.id.practice_small;
                break missingId;
            }
            TextView teacherEvaluator = ViewBindings.findChildViewById(root, R.id.teacher_evaluator);
            if (teacherEvaluator == null) {
                id = R.id.teacher_evaluator;
                break missingId;
            }
            return new LiveActivityBinding((DragConstraintLayout) root, fragmentContainer, practiceSmall, teacherEvaluator);
        }
        String resName = root.getResources().getResourceName(id);
        // Checks run in field order, so the message names the first missing id, for example
        // fragment_container when that is absent, even if later ones are missing too.
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
