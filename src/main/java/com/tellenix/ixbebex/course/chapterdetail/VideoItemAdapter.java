/*
 * Shows a flat list of videos with one highlighted row. It keeps its own copy of the list and the
 * selected index, and hands both, plus the click listener, to each holder on bind. Changes to one
 * row's progress or download status are sent as integer payloads, so only that part of the row is
 * refreshed.
 */
package com.tellenix.ixbebex.course.chapterdetail;

import adapter.BaseRecyclerAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tellenix.util.CommonUtils;
import com.sytatia.escode.R;

import java.util.ArrayList;
import java.util.List;

class VideoItemAdapter extends BaseRecyclerAdapter<VideoItemListViewHolder> {

    final private List<VideoClass.Video> videos = new ArrayList<>();
    private int selectedPosition = 0;

    public VideoItemAdapter(VideoItemListViewHolder.OnVideoClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(VideoItemListViewHolder holder, int position) {
        holder.bind(videos.get(position), selectedPosition);
        holder.setListener(listener);
        holder.bindData();
    }

    @Override
    public void onBindViewHolder(VideoItemListViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (CommonUtils.isCollectionEmpty(payloads)) {
            return;
        }

        // Several notifications for the same row can arrive together in one bind, so each payload
        // is applied in turn. Payloads it does not recognise are ignored.
        for (Object payload : payloads) {
            if (payload instanceof Integer) {
                int type = (Integer) payload;
                if (type == PAYLOAD_DOWNLOAD_STATUS) {
                    holder.updateDownloadStatus();
                } else if (type == PAYLOAD_PROGRESS) {
                    holder.updateProgress();
                }
            }
        }
    }

    @Override
    public VideoItemListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_list, parent, false);
        return new VideoItemListViewHolder(view);
    }


    /**
     * Payload codes passed through notifyItemChanged and matched in the payload bind; their values
     * must stay distinct.
     */
    final static int PAYLOAD_DOWNLOAD_STATUS = 0;
    final static int PAYLOAD_PROGRESS = 1;

    public void notifyProgressChanged(int position) {
        notifyItemChanged(position, PAYLOAD_PROGRESS);
    }

    public void notifyDownloadStatusChanged(int position) {
        notifyItemChanged(position, PAYLOAD_DOWNLOAD_STATUS);
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }


    /**
     * Redraws every row, because both the old and the new selected rows change their highlight.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public void setNewData(List<VideoClass.Video> videoList) {
        // A null or empty list leaves the current rows in place rather than clearing them.
        if (CommonUtils.isCollectionEmpty(videoList)) {
            return;
        }
        videos.clear();
        videos.addAll(videoList);
        notifyDataSetChanged();
    }


    private VideoItemListViewHolder.OnVideoClickListener listener;


}
