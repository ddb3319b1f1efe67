/*
 * Base activity that ties task cancellation and tips to the lifecycle. Tasks in pauseTasks are
 * cancelled on every onPause, and tasks in destroyTasks are cancelled in onDestroy. A TipUIHelper
 * created in onCreate shows short tips and is cancelled on destroy. The activity also tracks
 * whether it is resumed, toggles full screen and the light status bar, and makes a toolbar's
 * navigation button act as Back.
 */
package com.tellenix.ui.activity.base;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.Nullable;

import com.tellenix.net.CancelableContainer;
import com.tellenix.ui.TipUIHelper;

public class BaseActivity2 extends AppCompatActivity {

    /**
     * Cancelled on each onPause, so it suits work that must not continue once the activity leaves
     * the foreground.
     */
    private final CancelableContainer pauseTasks = new CancelableContainer();
    private final CancelableContainer destroyTasks = new CancelableContainer();

    /**
     * true only between onResume and onPause.
     */
    private boolean resumed;
    protected boolean fullScreen;
    protected String className = this.getClass().getSimpleName();
    protected AppCompatActivity activity;

    public CancelableContainer getDestroyTasks() {
        return destroyTasks;
    }

    public CancelableContainer getPauseTasks() {
        return pauseTasks;
    }


    public boolean isActivityResumed() {
        return resumed;
    }

    /**
     * 设置全屏
     *
     * @param fullScreen 是否为全屏
     */
    public final void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;

        if (fullScreen) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // OR sets and AND-NOT clears only the full-screen bit, leaving other window flags
            // untouched. setAttributes is needed for the change to apply.
            lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(lp);
        } else {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(lp);
        }
    }

    public final void setLightStatusBar(boolean lightStatusBar) {
        // The light status bar flag exists from API 23; on older versions the call does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            int vis = decorView.getSystemUiVisibility();
            if (lightStatusBar) {
                vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(vis);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // showTip before this point would hit a null helper.
        tipHelper = new TipUIHelper(this);
        activity = this;
    }

    private TipUIHelper tipHelper;

    public void showTip(String tip) {
        tipHelper.show3(tip);
    }

    @Override
    protected void onDestroy() {
        // Tasks and pending tip closes are cancelled before super.onDestroy, while the activity is
        // still valid.
        destroyTasks.cancelAll();
        tipHelper.cancel();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared before the pause tasks are cancelled, so code run during cancellation already
        // sees the activity as not resumed.
        resumed = false;
        pauseTasks.cancelAll();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    public void setSupportActionBar(@Nullable Toolbar toolbar) {
        super.setSupportActionBar(toolbar);
        // A null toolbar only clears the action bar, and no listener is set.
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }
}
