/*
 * Right-side panel that lists video sources supplied by the caller, with the row at selectedIndex
 * highlighted. Tapping a different row passes its index to the optional listener. Every tap closes
 * the panel, including a tap on the selected row.
 */
package oblelio.android.cvplayer.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import java.util.List;

import app.util.DisplayUtils;
import oblelio.android.cvplayer.R;

/**
 * 选择视频源的
 */

public class VideoSourcePopupWindow extends CVRightPopupWindow {

    private final List<String> sources;
    private final int selectedIndex;
    private final OnVideoSourceSelectListener listener;
    /**
     * Kept as a field only after setContentLayout has inflated the layout that contains it.
     */
    private RecyclerView recyclerView;

    public interface OnVideoSourceSelectListener {
        void onVideoSourceSelected(int index);
    }

    public VideoSourcePopupWindow(Context context, int selectedIndex, List<String> sources, OnVideoSourceSelectListener listener) {
        super(context);
        this.selectedIndex = selectedIndex;
        this.sources = sources;
        this.listener = listener;
        // A 200 dp width replaces the base 35% of the screen; the height stays full screen.
        setWidth(DisplayUtils.dpToPx(context, 200));
        setContentLayout(R.layout.cv_popup_window_videosource_change);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new VideoSourceAdapter());
    }

    class VideoSourceAdapter extends RecyclerView.Adapter {


        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.cv_item_change_videosource, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is skipped when there is none or when the tapped row is already
                    // the selected source. In both cases the panel still closes.
                    if (listener != null && holder.getAdapterPosition() != selectedIndex) {
                        // The position is read at tap time, so the index reported to the listener
                        // matches the row as it stands now.
                        listener.onVideoSourceSelected(holder.getAdapterPosition());
                    }
                    dismiss();
                }
            });
            TextView textView = holder.itemView.findViewById(R.id.cc_tv_video_title);
            textView.setText(sources.get(position));
            // The highlight is fixed for the life of the panel, because selectedIndex never
            // changes after construction.
            textView.setSelected(holder.getAdapterPosition() == selectedIndex);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemCount() {
            return sources.size();
        }
    }
}
