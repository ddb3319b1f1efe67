/*
 * Centered volume indicator. It reuses the small center layout shared with the brightness popup,
 * shows a volume icon and fills a progress bar. The show call is ignored while the popup is
 * already visible.
 */
package oblelio.android.cvplayer.popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import oblelio.android.cvplayer.R;

public class SmallVolumePopWindow extends CenterPopWindow {
    private ImageView iconView;
    private ProgressBar progressBar;

    public SmallVolumePopWindow(Context context) {
        super(context);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


    @Override
    protected View createContentView() {
        View view= View.inflate(getContext(), R.layout.cv_popup_window_center_small,null);
        iconView= view.findViewById(R.id.duration_image_tip);
        iconView.setImageResource(R.drawable.cc_ic_volume);
        progressBar= view.findViewById(R.id.duration_progressbar);
        // Equal to the default delay; it only takes effect if a caller starts the dismiss timer.
        setDelay(100);
        return view;
    }

    public void setProgress(int progress){
        // Passes the value straight to the bar, so its range is the bar's max as set in the
        // layout.
        progressBar.setProgress(progress);
    }

    public void show(ViewGroup parent){
        showAtTopCenter(parent);
    }

}
