/*
 * Centered text message that closes itself 3 seconds after each call to showMessage.
 */
package oblelio.android.cvplayer.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.util.DisplayUtils;
import oblelio.android.cvplayer.R;

/**
 * Toast,居中
 */

public final  class ToastPopupWindow extends CenterPopWindow {
    private TextView messageView;

    public ToastPopupWindow(Context context) {
        super(context);
    }

    @Override
    protected View createContentView() {
        View view= View.inflate(getContext(), R.layout.cv_popup_window_toast,null);
        messageView=  view.findViewById(R.id.cv_toast_message);
        // Replaces the base default of 100 ms with 3000 ms for every toast.
        setDelay(3000);
        return view;
    }

    public void showMessage(String msg,ViewGroup viewGroup){

        // The text is set before showing, so the popup never appears with the previous message.
        messageView.setText(msg);
        showAtLocation(viewGroup, Gravity.CENTER_HORIZONTAL|Gravity.TOP,0, DisplayUtils.dpToPx(getContext(),70));
        // Restarts the 3000 ms countdown. A second message sent 2 s after the first stays up until
        // 3 s after the second call.
        startDismissTimer();
    }
}
