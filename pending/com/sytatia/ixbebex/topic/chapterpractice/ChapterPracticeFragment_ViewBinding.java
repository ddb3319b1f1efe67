/*
 * Binds the chapter practice fragment's two views for ButterKnife. The constructor looks up the
 * expandable list and the scroll view by id and assigns them to the fragment's fields. unbind
 * nulls both fields and drops the target, so a second unbind throws IllegalStateException.
 */
package com.sytatia.ixbebex.topic.chapterpractice;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytatia.ixbebex.R;
import com.sytatia.ixbebex.view.ExpandListView;

public class ChapterPracticeFragment_ViewBinding implements Unbinder {
    private ChapterPracticeFragment target;

    @UiThread
    public ChapterPracticeFragment_ViewBinding(ChapterPracticeFragment target, View source) {
        this.target = target;

        // Both lookups are required; a missing view or a wrong type fails with an error that names
        // the quoted field.
        target.mExpandableListView = Utils.findRequiredViewAsType(source, R.id.expandablelistview, "field 'mExpandableListView'", ExpandListView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChapterPracticeFragment target = this.target;
        // Clearing target first makes a repeated unbind fail right away instead of nulling the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mExpandableListView = null;
        target.scrollView = null;
    }
}
