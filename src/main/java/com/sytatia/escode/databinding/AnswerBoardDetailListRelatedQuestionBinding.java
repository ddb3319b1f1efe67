/*
 * Holds typed references to the two related-question text views of the
 * answer_board_detail_list_related_question layout, rooted at a LinearLayout. inflate builds the
 * tree unattached, optionally adds it to parent, and returns the result of bind. bind finds both
 * views by id, first 1 then 2, and names the first absent one in a NullPointerException.
 */
package com.sytatia.escode.databinding;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AnswerBoardDetailListRelatedQuestionBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootView;
    @androidx.annotation.NonNull
    public final com.tellenix.ui.view.PressAlphaTextView tvRelatedQuestion1;
    @androidx.annotation.NonNull
    public final com.tellenix.ui.view.PressAlphaTextView tvRelatedQuestion2;

    /**
     * Private constructor; bind calls it only after both lookups return non-null views.
     */
    private AnswerBoardDetailListRelatedQuestionBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView, @androidx.annotation.NonNull com.tellenix.ui.view.PressAlphaTextView tvRelatedQuestion1, @androidx.annotation.NonNull com.tellenix.ui.view.PressAlphaTextView tvRelatedQuestion2) {
        this.rootView = rootView;
        this.tvRelatedQuestion1 = tvRelatedQuestion1;
        this.tvRelatedQuestion2 = tvRelatedQuestion2;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static AnswerBoardDetailListRelatedQuestionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static AnswerBoardDetailListRelatedQuestionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // false keeps root as the inflated LinearLayout. When attachToParent is true, parent must
        // be non-null, since addView is called on it.
        android.view.View root = inflater.inflate(R.layout.answer_board_detail_list_related_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static AnswerBoardDetailListRelatedQuestionBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // On the first missing view, leave the block and report that view's id.
        int id;
        missingId: {
            // id is set before each lookup so that after a break it identifies the missing view.
            // If only tv_related_question_2 is absent, id ends as R.id.tv_related_question_2.
            id = R.id.tv_related_question_1;
            com.tellenix.ui.view.PressAlphaTextView tvRelatedQuestion1 = (com.tellenix.ui.view.PressAlphaTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRelatedQuestion1 == null) {
                break missingId;
            }

            id = R.id.tv_related_question_2;
            com.tellenix.ui.view.PressAlphaTextView tvRelatedQuestion2 = (com.tellenix.ui.view.PressAlphaTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRelatedQuestion2 == null) {
                break missingId;
            }

            // A view with a matching id but not a PressAlphaTextView throws ClassCastException at
            // its lookup instead of the missing-view exception.
            return new AnswerBoardDetailListRelatedQuestionBinding((android.widget.LinearLayout) rootView, tvRelatedQuestion1, tvRelatedQuestion2);
        }
        // Only a break reaches here; getResourceName turns id into the full resource name shown in
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
