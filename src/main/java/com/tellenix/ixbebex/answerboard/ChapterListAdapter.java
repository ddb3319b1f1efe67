/*
 * Feeds an expandable list of chapters, each holding its units as children, from an internal copy
 * of the list. One unit can be marked selected by its id as a string. Child rows for that unit are
 * highlighted, and findSelectedPosition locates it so the caller can expand or scroll to it. Group
 * rows only show the name and an open or closed arrow.
 */
package com.tellenix.ixbebex.answerboard;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.tellenix.ui.adapter.base.BaseStableExpandableListAdapter;
import com.tellenix.util.CommonUtils;
import com.tellenix.ixbebex.topic.Chapter;
import com.sytatia.escode.R;

import java.util.ArrayList;
import java.util.List;

class ChapterListAdapter extends BaseStableExpandableListAdapter {

    /**
     * Owned by this adapter; setChapters copies into it, so later changes to the caller's list are
     * not seen.
     */
    private final List<Chapter.ChapterItem> chapters = new ArrayList<>();

    @Override
    public Chapter.Unit getChild(int groupPosition, int childPosition) {
        // Returns null when a chapter has no unit list.
        List<Chapter.Unit> list = getGroup(groupPosition).getUnits();
        return list != null ? list.get(childPosition) : null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return getChild(groupPosition, childPosition).getId();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return CommonUtils.getCollectionSize(getGroup(groupPosition).getUnits());
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        ChildrenVH holder;
        // Rows are recycled: a new holder is stored as the view's tag and pulled back out for
        // reused views.
        if (convertView == null) {
            holder = new ChildrenVH(parent);
            convertView = holder.itemView;
            convertView.setTag(holder);
        } else {
            holder = (ChildrenVH) convertView.getTag();
        }

        Chapter.Unit unit = getChild(groupPosition, childPosition);
        holder.tvTitle.setText(unit.getName());
        // Unit ids are numbers while the selection is a string, so the id is converted first: unit
        // id 42 matches selectedUnitId "42".
        if (TextUtils.equals(selectedUnitId, String.valueOf(unit.getId()))) {
            holder.tvTitle.setSelected(true);
            holder.ivIndicator.setVisibility(View.VISIBLE);
            holder.itemView.setBackgroundResource(R.color.blue_e9f2fd);
        } else {
            holder.ivIndicator.setVisibility(View.INVISIBLE);
            holder.tvTitle.setSelected(false);
            holder.itemView.setBackgroundResource(R.color.gray_background);
        }

        return convertView;
    }

    @Override
    public Chapter.ChapterItem getGroup(int groupPosition) {
        return chapters.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return chapters.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return getGroup(groupPosition).getId();
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view;
        ParentVH holder;
        if (convertView == null) {
            holder = new ParentVH(parent);
            view = holder.itemView;
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ParentVH) view.getTag();
        }
        Chapter.ChapterItem chapter_2 = getGroup(groupPosition);
        holder.tvTitle.setText(chapter_2.getName());

        if (isExpanded) {
            holder.ivIndicator.setImageResource(R.drawable.ic_chapter_selector_open);
        } else {
            holder.ivIndicator.setImageResource(R.drawable.ic_chapter_selector_close);
        }
        return view;
    }

    @Nullable
    public int[] findSelectedPosition() {
        if (TextUtils.isEmpty(selectedUnitId)) return null;

        for (int i = 0; i < chapters.size(); i++) {
            Chapter.ChapterItem group = chapters.get(i);
            List<Chapter.Unit> children = group.getUnits();
            for (int j = 0; children != null && j < children.size(); j++) {
                Chapter.Unit child = children.get(j);
                if (TextUtils.equals(selectedUnitId, String.valueOf(child.getId()))) {
                    return new int[]{i, j};
                }
            }
        }
        return null;
    }

    public void setChapters(List<Chapter.ChapterItem> chapters) {
        // A null argument is ignored and the current chapters stay.
        if (chapters != null) {
            this.chapters.clear();
            this.chapters.addAll(chapters);
            notifyDataSetChanged();
        }
    }


    /**
     * Does not call notifyDataSetChanged, so visible rows keep their old highlight until they are
     * rebound.
     */
    public void setSelectedUnitId(String selectedUnitId) {
        this.selectedUnitId = selectedUnitId;
    }

    String selectedUnitId;

}
