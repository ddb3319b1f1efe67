/*
 * Wraps the answer_board_search_empty layout, whose root is a LinearLayout with no child views
 * looked up by id, so the binding holds only that root. Both inflate overloads build the view tree
 * and pass it to bind, which checks for null and casts.
 */
package com.sytatia.escode.databinding;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;

public final class AnswerBoardSearchEmptyBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootView;

    private AnswerBoardSearchEmptyBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static AnswerBoardSearchEmptyBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static AnswerBoardSearchEmptyBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflating with false means parent only supplies layout params and root stays the
        // layout's own LinearLayout. Attaching happens through addView, so parent must be non-null
        // when attachToParent is true.
        android.view.View root = inflater.inflate(R.layout.answer_board_search_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static AnswerBoardSearchEmptyBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // A null view is rejected with a NullPointerException whose message is just the parameter
        // name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout fails this cast with ClassCastException.
        return new AnswerBoardSearchEmptyBinding((android.widget.LinearLayout) rootView);
    }
}
