/*
 * Blank view whose height is always the system status bar height, plus two helpers for the hosting
 * page. setLightStateBar switches the status bar icons between dark and light. attach makes the
 * fragment's activity draw under a transparent status bar. Together they let content start below
 * the bar while the page extends beneath it.
 */
package com.tellenix.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.util.AttributeSet;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * A blank bar as tall as the system status bar, put at the top of a page that draws under it.
 */
public class StateBar extends View {

    /**
     * With only this constructor, the view is created from layouts, or in code with an explicit
     * attrs argument that may be null.
     */
    public StateBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height comes from the platform dimen status_bar_height. If that resource is not
        // found, the id is 0 and the bar is 0 px tall, whatever height the parent asks for.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? getResources().getDimensionPixelSize(id) : 0;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    /**
     * 浅色状态栏：true 时状态栏文字和图标为深色（用于浅色背景）。
     */
    public void setLightStateBar(boolean light) {
        Context context = getContext();
        // A view may hold a wrapped context, so wrappers are unwrapped until an Activity appears
        // or the chain ends.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // The light status bar flag exists from API 23; on older systems, or without an Activity,
        // the call does nothing.
        if (!(context instanceof Activity) || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = ((Activity) context).getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only the light status bar bit changes; all other system UI flags are kept.
        decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * 沉浸式状态栏：{@code fragment} 所在页面画到状态栏下面，状态栏透明，由这个占位条让出它的高度。
     */
    public void attach(Fragment fragment) {
        Activity activity = fragment.requireActivity();
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        View decor = activity.getWindow().getDecorView();
        // LAYOUT_FULLSCREEN lets content draw under the status bar, and LAYOUT_STABLE keeps the
        // insets steady as the bars show and hide; existing flags are kept.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
}
