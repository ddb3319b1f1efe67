/*
 * Holds typed references to the two views of the basic_comment_edit layout, an AppCompatEditText
 * and a TextView, under a LinearLayout root. inflate builds the tree unattached, optionally adds
 * it to parent, and passes it to bind. bind finds _edit_text and then _tv_send, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.sytatia.escode.databinding;

import android.widget.TextView;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BasicCommentEditBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootView;
    /**
     * The fields EditText and TvSend hold the views with ids _edit_text and _tv_send respectively.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatEditText EditText;
    @androidx.annotation.NonNull
    public final TextView TvSend;

    private BasicCommentEditBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView, @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatEditText EditText, @androidx.annotation.NonNull TextView TvSend) {
        this.rootView = rootView;
        this.EditText = EditText;
        this.TvSend = TvSend;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static BasicCommentEditBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static BasicCommentEditBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflated with false and attached through addView, so root is always this layout's
        // LinearLayout. A true attachToParent needs a non-null parent.
        android.view.View root = inflater.inflate(R.layout.basic_comment_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static BasicCommentEditBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // On the first missing view, leave the block and report that view's id.
        int id;
        missingId: {
            id = R.id._edit_text;
            // A view with this id that is not an AppCompatEditText fails the cast with
            // ClassCastException rather than the missing-view exception.
            androidx.appcompat.widget.AppCompatEditText EditText = (androidx.appcompat.widget.AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (EditText == null) {
                break missingId;
            }

            id = R.id._tv_send;
            TextView TvSend = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (TvSend == null) {
                break missingId;
            }

            return new BasicCommentEditBinding((android.widget.LinearLayout) rootView, EditText, TvSend);
        }
        // id still holds the last id assigned, so a missing _tv_send is reported by its full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
