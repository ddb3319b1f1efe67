/*
 * View binding for the a3a4_single_radiobuttons layout, whose root view is itself a RadioButton.
 * bind casts the root and uses it as both rootView and radioButton1, and inflate builds the view
 * before binding it.
 */
package com.tellenix.ixbebex.topic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellenix.ixbebex.topic.core.R;

import java.util.Objects;

/**
 * Compatible class for layout a3a4_single_radiobuttons.xml.
 */
public final class A3a4SingleRadiobuttonsBinding implements ViewBinding {
    @NonNull
    private final RadioButton rootView;

    /**
     * The same object as rootView.
     */
    @NonNull
    public final RadioButton radioButton1;

    private A3a4SingleRadiobuttonsBinding(@NonNull RadioButton rootView,
                                          @NonNull RadioButton radioButton1) {
        this.rootView = rootView;
        this.radioButton1 = radioButton1;
    }

    @Override
    @NonNull
    public RadioButton getRoot() {
        return rootView;
    }

    @NonNull
    public static A3a4SingleRadiobuttonsBinding bind(@NonNull View root) {
        // Only a null root is rejected here; a root that is not a RadioButton fails at the cast
        // below.
        Objects.requireNonNull(root, "rootView");

        RadioButton radioButton1 = (RadioButton) root;

        return new A3a4SingleRadiobuttonsBinding((RadioButton) root, radioButton1);
    }

    @NonNull
    public static A3a4SingleRadiobuttonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static A3a4SingleRadiobuttonsBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, then added by hand; when attachToParent is true, parent must
        // be non-null.
        View root = inflater.inflate(R.layout.a3a4_single_radiobuttons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
