/*
 * Base for panels anchored to the right edge of the screen. By default they are 35% of the screen
 * width and the full screen height, with a transparent background. They are not focusable, so the
 * window beneath keeps key focus, and they report touches that land outside the panel. Subclasses
 * inflate a layout with setContentLayout and look up its views through findViewById, in that
 * order.
 */
package oblelio.android.cvplayer.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.LayoutRes;

import oblelio.android.cvplayer.R;

public abstract class CVRightPopupWindow extends PopupWindow {
    private final Context context;

    public CVRightPopupWindow(Context context) {
        super(context);
        this.context = context;
        setAnimationStyle(R.style.cv_Anim_popupWindow);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // For example, a screen 1920 px wide gives a 672 px panel. Subclasses may override this
        // with their own setWidth or setHeight.
        setWidth((int) (dm.widthPixels * 0.35));
        setHeight(dm.heightPixels);
        setOutsideTouchable(true);
        setFocusable(false);
    }

    protected View findViewById(int id) {
        // Needs the content view, so it must be called only after setContentLayout.
        return getContentView().findViewById(id);
    }

    public Context getContext() {
        return context;
    }

    protected void setContentLayout(@LayoutRes int layoutRes) {
        View contentView = View.inflate(getContext(), layoutRes, null);
        // A tap on any part of the layout whose child views do not handle the click closes the
        // panel.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(contentView);
    }

    public void showAtTopRight(ViewGroup viewGroup) {
        // Zero offsets place the panel flush against the top-right corner of the parent's window.
        showAtLocation(viewGroup, Gravity.RIGHT | Gravity.TOP, 0, 0);
    }

    @Override
    public void setContentView(View contentView) {
        super.setContentView(contentView);
    }
}
