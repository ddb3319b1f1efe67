/*
 * Places timed popups horizontally centered, 70 dp below the top of the parent's window. A call
 * made while the popup is already showing is ignored.
 */
package oblelio.android.cvplayer.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import app.util.DisplayUtils;

/**
 * 显示在中间的Popupwindow
 */

public abstract class CenterPopWindow  extends BasePopupWindow{
    public CenterPopWindow(Context context) {
        super(context);
    }
    public void showAtTopCenter(View parent){
        if(isShowing()){
            return;
        }
        int offsetY = DisplayUtils.dpToPx(getContext(),70);
        showAtLocation(parent, Gravity.CENTER_HORIZONTAL|Gravity.TOP,0,offsetY);
    }
}
