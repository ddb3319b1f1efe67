/*
 * Gives popups a self-dismiss timer. The constructor builds the content through the subclass's
 * createContentView and sets a wrap-content size with a transparent background. startDismissTimer
 * posts a delayed message to a handler, which later dismisses the window. The handler holds the
 * window only through a weak reference, and dismiss clears any pending message, so a manual close
 * also cancels the timer.
 */
package oblelio.android.cvplayer.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.lang.ref.WeakReference;

/**
 * 提供定时器功能的popup窗体
 */

public abstract class BasePopupWindow extends PopupWindow {
    public static final int DEFAULT_DELAY = 100;
    private Context context;
    private WindowHandler handler;
    /**
     * Delay in milliseconds for startDismissTimer. This initializer runs before the constructor
     * body, so a subclass may call setDelay from createContentView and the new value holds.
     */
    private int delay = DEFAULT_DELAY;

    public BasePopupWindow(Context context) {
        super(context);
        this.context = context;
        handler = new WindowHandler(this);
        // createContentView runs while the subclass is still being built. Any subclass field it
        // assigns must have no initializer of its own, or that initializer would run afterwards
        // and overwrite the value.
        setContentView(createContentView());
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * 开始计时销毁
     */
    public void startDismissTimer() {
        // Removing the pending message first makes every call restart the countdown. With a 100 ms
        // delay, calls at 0 ms and 80 ms dismiss the window at 180 ms.
        handler.removeMessages(MSG_DISMISS);
        handler.sendEmptyMessageDelayed(MSG_DISMISS, delay);
    }

    protected abstract View createContentView();

    static final int MSG_DISMISS = 0;

    private static class WindowHandler extends Handler {
        private WeakReference<BasePopupWindow> windowRef;

        public WindowHandler(BasePopupWindow window) {
            windowRef = new WeakReference<>(window);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_DISMISS) {
                BasePopupWindow window = windowRef.get();
                if (window != null) {
                    // If the owner is an Activity that is already finishing, the timed dismiss is
                    // skipped.
                    if (window.context instanceof Activity) {
                        if (!((Activity) window.context).isFinishing()) {
                            window.dismiss();
                        }
                    } else {
                        window.dismiss();
                    }
                }
            }
        }
    }

    public Context getContext() {
        return context;
    }

    public int getDelay() {
        return delay;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Also cancels a pending timer message, so it cannot fire for a window that is already
        // closed.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 设置延时
     */
    public BasePopupWindow setDelay(int delay) {
        this.delay = delay;
        return this;
    }
}
