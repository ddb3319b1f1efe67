/*
 * Holds typed references to the five views of the answer_board_search_activity layout under a
 * LinearLayout root: a ChangingFaces2, an EditText, an ImageView, a RecyclerView and a TextView.
 * inflate builds the tree without attaching it, adds it to parent on request, and delegates to
 * bind. bind looks each child up by id in that order and, at the first null, throws a
 * NullPointerException carrying that id's resource name.
 */
package com.sytatia.escode.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AnswerBoardSearchActivityBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootView;
    @androidx.annotation.NonNull
    public final com.oblelio.views.ChangingFaces2 changeFace;
    @androidx.annotation.NonNull
    public final EditText etSearch;
    @androidx.annotation.NonNull
    public final ImageView ivBack;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final TextView tvSearch;

    /**
     * Private: instances come only from bind, once all five lookups succeed.
     */
    private AnswerBoardSearchActivityBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView, @androidx.annotation.NonNull com.oblelio.views.ChangingFaces2 changeFace, @androidx.annotation.NonNull EditText etSearch, @androidx.annotation.NonNull ImageView ivBack, @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @androidx.annotation.NonNull TextView tvSearch) {
        this.rootView = rootView;
        this.changeFace = changeFace;
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.tvSearch = tvSearch;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static AnswerBoardSearchActivityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static AnswerBoardSearchActivityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly, so root is this layout's LinearLayout. Attaching
        // through addView afterwards needs a non-null parent.
        android.view.View root = inflater.inflate(R.layout.answer_board_search_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static AnswerBoardSearchActivityBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // On the first missing view, leave the block and report that view's id.
        int id;
        missingId: {
            id = R.id.change_face;
            com.oblelio.views.ChangingFaces2 changeFace = (com.oblelio.views.ChangingFaces2) ViewBindings.findChildViewById(rootView, id);
            if (changeFace == null) {
                break missingId;
            }

            id = R.id.et_search;
            EditText etSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            // R.id.iv_back is the same resource id that the search header binding uses. Here it is
            // searched only under this layout's root, so the two lookups do not see each other's
            // views.
            id = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            // The RecyclerView is only located here; nothing in this binding sets its adapter or
            // layout manager.
            androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_search;
            TextView tvSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            return new AnswerBoardSearchActivityBinding((android.widget.LinearLayout) rootView, changeFace, etSearch,
                    ivBack, recyclerView, tvSearch);
        }
        // Only a break reaches this point, and id holds the first missing view's id. For example,
        // it is R.id.et_search when change_face is found but et_search is not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
