/*
 * Base expandable-list adapter that reports stable ids and treats every child row as selectable;
 * subclasses provide data and views.
 */
package com.tellenix.ui.adapter.base;

import android.widget.BaseExpandableListAdapter;

public abstract class BaseStableExpandableListAdapter extends BaseExpandableListAdapter {

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
