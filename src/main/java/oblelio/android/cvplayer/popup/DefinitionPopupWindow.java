/*
 * Right-side panel that lists definition labels supplied by the caller. The row at selectedIndex
 * is highlighted. Tapping any other row notifies the optional listener with that row's index,
 * shows a toast with its label and closes the panel. Tapping the selected row does nothing.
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

import java.text.MessageFormat;
import java.util.List;

import app.util.DisplayUtils;
import app.util.ToastUtils;
import oblelio.android.cvplayer.R;

public class DefinitionPopupWindow extends CVRightPopupWindow {
    /**
     * Fixed at construction; it is the only reference used for highlighting and for ignoring taps.
     */
    private final int selectedIndex;

    private final List<String> items;

    private RecyclerView recyclerView;

    private final OnDefinitionSelectListener listener;

    public interface OnDefinitionSelectListener {
        void onDefinitionSelected(int index);
    }

    public DefinitionPopupWindow(@NonNull Context context, int selectedIndex, List<String> items, OnDefinitionSelectListener listener) {
        super(context);
        this.selectedIndex = selectedIndex;
        this.items = items;
        this.listener = listener;
        // Sets a 200 dp width in place of the base 35% of the screen. The order relative to
        // setContentLayout does not matter, since only the window size changes.
        setWidth(DisplayUtils.dpToPx(context, 200));
        setContentLayout(R.layout.cv_popup_window_definiton_change);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new DefinitionAdapter());
    }

    class DefinitionAdapter extends RecyclerView.Adapter {


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.cv_item_change_speed, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position when the tap happens rather than at bind time, so the
                    // label and index match the row as it stands now.
                    String currentItem = items.get(holder.getAdapterPosition());
                    // The listener and the toast are skipped when the user taps the definition
                    // already in use, and the panel stays open.
                    if (holder.getAdapterPosition() != selectedIndex) {
                        if (null != listener) {
                            listener.onDefinitionSelected(holder.getAdapterPosition());
                        }
                        ToastUtils.showToast(getContext(), MessageFormat.format("切换至{0}", currentItem));
                        // The listener runs before the panel closes, so a listener that reads the
                        // panel still sees it showing.
                        dismiss();

                    }
                }

            });
            TextView textView = holder.itemView.findViewById(R.id.cc_tv_video_title);
            textView.setText(items.get(position));
            // The highlight uses the adapter position. Tapping a row never changes selectedIndex,
            // so the highlight stays fixed while the panel is open.
            textView.setSelected(holder.getAdapterPosition() == selectedIndex);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
