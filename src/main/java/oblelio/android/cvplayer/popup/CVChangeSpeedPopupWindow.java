/*
 * Right-side panel that lists the fixed playback speeds. The speed stored in PlayerConfig is read
 * once at construction; it marks the selected row and decides whether a tap changes anything.
 * Tapping a different speed saves it to PlayerConfig, notifies the optional listener, dismisses
 * the panel and shows a toast. Tapping the current speed does nothing.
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
import java.util.ArrayList;
import java.util.List;

import app.util.DisplayUtils;
import app.util.ToastUtils;
import oblelio.android.cvplayer.PlayerConfig;
import oblelio.android.cvplayer.R;

/**
 * 选择倍速的Popupwindow
 */

public class CVChangeSpeedPopupWindow extends CVRightPopupWindow {
    /**
     * One static list shared by all instances. Its order is the row order, and positions index
     * into it.
     */
    static final List<Float> SPEEDS = new ArrayList<>();

    static {
        SPEEDS.add(0.75f);
        SPEEDS.add(1f);
        SPEEDS.add(1.25f);
        SPEEDS.add(1.5f);
        SPEEDS.add(2f);
    }


    private final float currentSpeed;
    private OnSpeedChangeListener speedListener;


    public CVChangeSpeedPopupWindow(@NonNull Context context) {
        super(context);
        setContentLayout(R.layout.cv_popup_window_change_speed);
        // Runs after the base constructor has set the width to 35% of the screen, so it replaces
        // that width with 200 dp. The full-screen height is kept.
        setWidth(DisplayUtils.dpToPx(context, 200));
        // A snapshot taken at construction. A speed saved later elsewhere will not update this
        // panel's selection.
        currentSpeed = PlayerConfig.getPlayBackSpeed(getContext());
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new SpeedAdapter());
    }

    public CVChangeSpeedPopupWindow setOnSpeedChangeListener(OnSpeedChangeListener  speedListener ) {
        this.speedListener = speedListener;
        return this;
    }

    class SpeedAdapter extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
            // inflated row.
            return new RecyclerView.ViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.cv_item_change_speed, parent, false)) {

            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is captured at bind time. This works because SPEEDS never changes
                    // while the panel is shown.
                    float currentSpeed = SPEEDS.get(position);
                    // Exact float comparison. Selecting the speed already in effect leaves the
                    // panel open and sends nothing.
                    if (currentSpeed != CVChangeSpeedPopupWindow.this.currentSpeed) {
                        PlayerConfig.setPlayBackSpeed(getContext(), currentSpeed);
                        if (speedListener != null) {
                            speedListener.onSpeedChanged(currentSpeed);
                        }
                        dismiss();
                        ToastUtils.showToast(getContext(), MessageFormat.format("切换至{0}倍速", currentSpeed));

                    }
                }
            });
            TextView textView = holder.itemView.findViewById(R.id.cc_tv_video_title);
            Float speed = SPEEDS.get(position);
            // Float.toString labels the rows "0.75", "1.0", "1.25", "1.5" and "2.0".
            textView.setText(speed.toString());
            // Unboxes speed and compares exactly. With a stored 1.25, only the third row is
            // selected.
            textView.setSelected(currentSpeed == speed);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemCount() {
            return SPEEDS.size();
        }
    }

    public interface OnSpeedChangeListener {
        void onSpeedChanged(float speed);
    }
}
