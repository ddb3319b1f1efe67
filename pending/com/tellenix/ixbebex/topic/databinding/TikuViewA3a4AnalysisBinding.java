/*
 * Binds the tiku_view_a3a4_analysis layout, a LinearLayout root whose ten required descendants are
 * found by id and held in typed public fields. The inflate overloads create the tree without
 * attaching it, add it to parent only when asked, and then call bind. bind resolves the ids one at
 * a time in a fixed order and throws a NullPointerException naming the first absent id. A binding
 * is constructed only after all ten lookups succeed, so none of its fields is ever null.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellenix.ixbebex.topic.R;

public final class TikuViewA3a4AnalysisBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A TextView found at answer_analysis.
     */
    @NonNull
    public final TextView answerAnalysis;

    /**
     * A LinearLayout found at answer_container; a view of another type at that id throws a
     * ClassCastException during bind.
     */
    @NonNull
    public final LinearLayout answerContainer;

    /**
     * A ConstraintLayout found at answer_layout.
     */
    @NonNull
    public final ConstraintLayout answerLayout;

    /**
     * A ConstraintLayout found at bottom_layout, typed the same way as answerLayout but resolved
     * from its own id.
     */
    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final TextView referenceAnalysis;

    @NonNull
    public final TextView subSubject;

    @NonNull
    public final TextView tvAnalysis;

    /**
     * Holds an ImageView, not a TextView; the lookup at tv_answer_status is typed to match, so an
     * ImageView must sit at that id in the layout.
     */
    @NonNull
    public final ImageView tvAnswerStatus;

    @NonNull
    public final TextView tvMyAnswer;

    @NonNull
    public final TextView tvRightAnswer;

    /**
     * Private, with eleven arguments in a fixed order; bind is the only caller and passes the
     * views in the order they were looked up.
     */
    private TikuViewA3a4AnalysisBinding(@NonNull LinearLayout rootView, @NonNull TextView answerAnalysis, @NonNull LinearLayout answerContainer, @NonNull ConstraintLayout answerLayout, @NonNull ConstraintLayout bottomLayout, @NonNull TextView referenceAnalysis, @NonNull TextView subSubject, @NonNull TextView tvAnalysis, @NonNull ImageView tvAnswerStatus, @NonNull TextView tvMyAnswer, @NonNull TextView tvRightAnswer) {
        this.rootView = rootView;
        this.answerAnalysis = answerAnalysis;
        this.answerContainer = answerContainer;
        this.answerLayout = answerLayout;
        this.bottomLayout = bottomLayout;
        this.referenceAnalysis = referenceAnalysis;
        this.subSubject = subSubject;
        this.tvAnalysis = tvAnalysis;
        this.tvAnswerStatus = tvAnswerStatus;
        this.tvMyAnswer = tvMyAnswer;
        this.tvRightAnswer = tvRightAnswer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TikuViewA3a4AnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TikuViewA3a4AnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the returned view is the LinearLayout root rather than
        // the parent; the parent supplies layout params only.
        View root = inflater.inflate(R.layout.tiku_view_a3a4_analysis, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TikuViewA3a4AnalysisBinding bind(@NonNull View rootView) {
        // Lookups run in the order answer_analysis through tv_right_answer; if several ids are
        // missing, only the first in this order is reported.
        final int id = R.id.answer_analysis;
        // findChildViewById returns its generic result unchecked, so the type check happens at
        // this assignment and a mismatched view throws a ClassCastException.
        final TextView answerAnalysis = ViewBindings.findChildViewById(rootView, id);
        if (answerAnalysis == null) {
            // Uses the id's package-qualified resource name so the message identifies which view
            // the layout lacks.
            final String idName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + idName);
        }

        final int id2 = R.id.answer_container;
        final LinearLayout answerContainer = ViewBindings.findChildViewById(rootView, id2);
        if (answerContainer == null) {
            final String idName = rootView.getResources().getResourceName(id2);
            throw new NullPointerException("Missing required view with ID: " + idName);
        }

        final int id3 = R.id.answer_layout;
        final ConstraintLayout answerLayout = ViewBindings.findChildViewById(rootView, id3);
        if (answerLayout == null) {
            final String idName = rootView.getResources().getResourceName(id3);
            throw new NullPointerException("Missing required view with ID: " + idName);
        }

        final int id4 = R.id.bottom_layout;
        final ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id4);
        if (bottomLayout == null) {
            final String idName = rootView.getResources().getResourceName(id4);
            throw new NullPointerException("Missing required view with ID: " + idName);
        }

        final int id5 = R.id.reference_analysis;
        final TextView referenceAnalysis = ViewBindings.findChildViewById(rootView, id5);
        if (referenceAnalysis == null) {
            final String idName = rootView.getResources().getResourceName(id5);
            throw new NullPointerException("Missing required view with ID: " + idName);
        }

        final int id6 = R.id.sub_subject;
        final TextView subSubject = ViewBindings.findChildViewById(rootView, id6);
        if (subSubject == null) {
            final String idName = rootView.getResources().getResourceName(id6);
            throw new NullPointerException("Missing required view with ID: " + idName);
        }

        final int id7 = R.id.tv_analysis;
        final TextView tvAnalysis = ViewBindings.findChildViewById(rootView, id7);
        if (tvAnalysis == null) {
            final String idName = rootView.getResources().getResourceName(id7);
            throw new NullPointerException("Missing required view with ID: " + idName);
        }

        final int id8 = R.id.tv_answer_status;
        // Assigned to an ImageView, so the view at tv_answer_status must be an ImageView or bind
        // throws a ClassCastException.
        final ImageView tvAnswerStatus = ViewBindings.findChildViewById(rootView, id8);
        if (tvAnswerStatus == null) {
            final String idName = rootView.getResources().getResourceName(id8);
            throw new NullPointerException("Missing required view with ID: " + idName);
        }

        final int id9 = R.id.tv_my_answer;
        final TextView tvMyAnswer = ViewBindings.findChildViewById(rootView, id9);
        if (tvMyAnswer == null) {
            final String idName = rootView.getResources().getResourceName(id9);
            throw new NullPointerException("Missing required view with ID: " + idName);
        }

        final int id10 = R.id.tv_right_answer;
        // Last lookup; reaching the return below means all ten children were present with matching
        // types.
        final TextView tvRightAnswer = ViewBindings.findChildViewById(rootView, id10);
        if (tvRightAnswer == null) {
            final String idName = rootView.getResources().getResourceName(id10);
            throw new NullPointerException("Missing required view with ID: " + idName);
        }

        // The root cast comes after all lookups, so a root that is not a LinearLayout fails only
        // once every child has resolved.
        return new TikuViewA3a4AnalysisBinding((LinearLayout) rootView, answerAnalysis, answerContainer, answerLayout, bottomLayout, referenceAnalysis, subSubject, tvAnalysis, tvAnswerStatus, tvMyAnswer, tvRightAnswer);
    }
}
