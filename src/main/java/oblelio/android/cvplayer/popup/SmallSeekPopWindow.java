/*
 * Centered seek indicator that shows the target position against the total duration as text, in
 * the form position/duration.
 */
package oblelio.android.cvplayer.popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.util.DisplayUtils;
import oblelio.android.cvplayer.R;

public class SmallSeekPopWindow extends CenterPopWindow {

    private TextView timeText;
    public SmallSeekPopWindow(Context context) {
        super(context);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected View createContentView() {
        View view= View.inflate(getContext(), R.layout.cv_popup_window_seek_small,null);
        timeText = view.findViewById(R.id.cc_tv_time);
        return view;
    }

    /**
     * The duration comes first as a parameter but appears second in the text. Both values go
     * through DisplayUtils.formatTime before being joined with "/".
     */
    public void setTimeText(long duration, long position) {
        String format_pos = DisplayUtils.formatTime(position);
        String format_total = DisplayUtils.formatTime(duration);
        // timeText is set in createContentView during construction, so it is ready as soon as the
        // constructor returns.
        timeText.setText(format_pos + "/" + format_total);
    }

    public void show(ViewGroup parent){
        // Does nothing while the popup is already showing.
        showAtTopCenter(parent);
    }
}
