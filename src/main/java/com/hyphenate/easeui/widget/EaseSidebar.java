/*
 * Alphabet index strip. onDraw spaces the 27 entries of LETTERS evenly down the view's height.
 * onTouchEvent maps the touch Y position to one of those entries and reports it to the
 * OnTouchEventListener. Down and move report the letter under the finger, and every other action,
 * including up and cancel, is reported as onActionUp.
 */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 列表右侧的字母索引条：按住或滑动到某个字母时通知监听者
 */
public class EaseSidebar extends View {
    /**
     * Drawing and touch mapping both index this array, so its order is the top-to-bottom order on
     * screen.
     */
    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O",
            "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchEventListener listener;

    public EaseSidebar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#FF888888"));
        paint.setTextAlign(Paint.Align.CENTER);
        // Converts 11sp to pixels with scaledDensity, so the letters follow the user's font-size
        // setting.
        paint.setTextSize(11 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnTouchEventListener(OnTouchEventListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each letter gets one equal slot, with its baseline a quarter slot above the slot's
        // bottom; in a 540 px view the slots are 20 px and "A" is drawn at y = 15.
        float height = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            canvas.drawText(LETTERS[i], getWidth() / 2f, height * (i + 1) - height / 4, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The touch Y as a fraction of the height, times 27, gives the index; y = 100 in a 540 px
        // view gives 5, which is "F". Touches above or below the view give out-of-range indexes,
        // which are clamped to "A" or "#".
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        String letter = LETTERS[Math.max(0, Math.min(LETTERS.length - 1, index))];
        if (listener != null) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    listener.onActionDown(event, letter);
                    break;
                case MotionEvent.ACTION_MOVE:
                    listener.onActionMove(event, letter);
                    break;
                default:
                    listener.onActionUp(event);
            }
        }
        // Always consumes the event, so the view keeps receiving the move and up events of the
        // same gesture even with no listener set.
        return true;
    }

    public interface OnTouchEventListener {
        void onActionDown(MotionEvent event, String letter);

        void onActionMove(MotionEvent event, String letter);

        void onActionUp(MotionEvent event);
    }
}
