/*
 * View binding for the commom_vtype_checkboxs layout, whose root is itself a CheckBox. bind casts
 * the root and stores the same object as both rootView and vTypecheckbox, and inflate creates the
 * view, optionally adds it to a parent, and then calls bind.
 */
package com.tellenix.ixbebex.topic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellenix.ixbebex.topic.core.R;

import java.util.Objects;

/**
 * Compatible class for layout commom_vtype_checkboxs.xml.
 */
public final class CommomVtypeCheckboxsBinding implements ViewBinding {
    @NonNull
    private final CheckBox rootView;

    /**
     * The same object as rootView, since the layout holds only the checkbox.
     */
    @NonNull
    public final CheckBox vTypecheckbox;

    private CommomVtypeCheckboxsBinding(@NonNull CheckBox rootView, @NonNull CheckBox vTypecheckbox) {
        this.rootView = rootView;
        this.vTypecheckbox = vTypecheckbox;
    }

    @Override
    @NonNull
    public CheckBox getRoot() {
        return rootView;
    }

    @NonNull
    public static CommomVtypeCheckboxsBinding bind(@NonNull View root) {
        // Only a null root is rejected here; a root that is not a CheckBox fails at the cast
        // below.
        Objects.requireNonNull(root, "rootView");

        CheckBox vTypecheckbox = (CheckBox) root;

        return new CommomVtypeCheckboxsBinding((CheckBox) root, vTypecheckbox);
    }

    @NonNull
    public static CommomVtypeCheckboxsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommomVtypeCheckboxsBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, then added by hand when attachToParent is true, in which
        // case parent must be non-null.
        View root = inflater.inflate(R.layout.commom_vtype_checkboxs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
