/*
 * Feeds an ExpandableListView with chapters as groups and each chapter's downloaded videos as
 * children. setData replaces the adapter's own copy of the list and refreshes the view, and every
 * lookup then reads that copy by position. Row views are reused through the holder kept in each
 * view's tag, and fresh data is set on the holder on every call.
 */
package com.tellenix.ixbebex.course.download;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.tellenix.ixbebex.course.VideoDownloadChildViewHolder;
import com.tellenix.ixbebex.course.VideoDownloadParentViewHolder;
import com.tellenix.ixbebex.course.video.model.DownloadedVideoInfo;
import com.tellenix.ixbebex.course.video.model.VideoDownloadedChapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The downloaded videos of a class grouped by chapter: a chapter row (VideoDownloadParentViewHolder)
 * and its videos (VideoDownloadChildViewHolder).
 */
class ChapterListAdapter extends BaseExpandableListAdapter {
    private final List<VideoDownloadedChapter> chapters = new ArrayList<>();

    void setData(List<VideoDownloadedChapter> data) {
        // Copies the elements, so later changes to the caller's list don't reach the adapter
        // unnoticed. A null list throws from addAll.
        chapters.clear();
        chapters.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return chapters.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Counts come straight from the chapter's list, so a position past getGroupCount throws
        // IndexOutOfBoundsException.
        return chapters.get(groupPosition).getVideoDownloadInfoList().size();
    }

    @Override
    public VideoDownloadedChapter getGroup(int groupPosition) {
        return chapters.get(groupPosition);
    }

    @Override
    public DownloadedVideoInfo getChild(int groupPosition, int childPosition) {
        return chapters.get(groupPosition).getVideoDownloadInfoList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions and hasStableIds is false, so rows aren't tracked across setData.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        VideoDownloadParentViewHolder holder;
        // A view is reused only if its tag holds this holder type. Otherwise a new holder and root
        // view are made and linked through the tag.
        if (convertView == null || !(convertView.getTag() instanceof VideoDownloadParentViewHolder)) {
            holder = new VideoDownloadParentViewHolder(parent.getContext());
            convertView = holder.getRootView();
            convertView.setTag(holder);
        } else {
            holder = (VideoDownloadParentViewHolder) convertView.getTag();
        }
        // Set on every call, because a reused holder may still show another chapter.
        holder.setChapter(getGroup(groupPosition), isExpanded);
        holder.bindView();
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        VideoDownloadChildViewHolder holder;
        if (convertView == null || !(convertView.getTag() instanceof VideoDownloadChildViewHolder)) {
            holder = new VideoDownloadChildViewHolder(parent.getContext());
            convertView = holder.getRootView();
            convertView.setTag(holder);
        } else {
            holder = (VideoDownloadChildViewHolder) convertView.getTag();
        }
        holder.setVideoInfo(getChild(groupPosition, childPosition));
        holder.bindView();
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // true lets child clicks reach the list's child click listener.
        return true;
    }
}
