/*
 * Gives each danmu item a style and measures its pixel size before drawing. A random style index
 * is set only when the item has none. Measuring builds a StaticLayout for the text and adds every
 * padding and margin to it, then stores the width, height and layout on the item and marks it
 * measured.
 */
package oblelio.android.danmu;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Random;

/**
 * Description:为弹幕分配样式并测量弹幕的尺寸
 */

public class DanMuChannelDispatcher {
    private Random random = new Random();

    protected TextPaint textPaint = PaintFactory.createTextPaint();

    public DanMuChannelDispatcher(Context context) {
    }

    public void assignRandomStyle(DanMuItem item, DanMuStyle[] danMuConfig) {
        // Items that already have a style keep it. With an empty config array, nextInt(0) throws
        // IllegalArgumentException.
        if (item.hasStyle() || danMuConfig == null) {
            return;
        }
        item.setStyleIndex(random.nextInt(danMuConfig.length));
    }


    public void measureDanMu(DanMuItem item) {
        // 测量过，就不测量了
        if (item.isMeasured()) {
            return;
        }
        // Empty text gets no size or layout but is still marked measured, so it is never measured
        // again.
        CharSequence content = item.text;
        if (!TextUtils.isEmpty(content)) {
            // The shared paint's size is overwritten for each item before measuring.
            textPaint.setTextSize(item.textSize);
            // The layout width is the text's own width rounded up, so text breaks into lines only
            // at explicit line breaks.
            StaticLayout layout = new StaticLayout(content, textPaint, (int) Math.ceil(StaticLayout.getDesiredWidth(content, textPaint)), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0f, true);
            int width = (int) (item.getHorizontalPadding() + item.imageMarginLeft + item.imageWidth + item.imageMarginRight + item.textMarginLeft + item.textPaddingLeft + layout.getWidth() + item.textPaddingRight + item.textMarginRight);
            item.setWidth(width);
            float textHeight = (layout.getHeight() + item.textPaddingTop + item.textPaddingBottom);
            int height;
            // Height follows the image only when an image exists and is taller. For example, a
            // 40px layout with 4+4 padding gives 48, and a 60px image then wins.
            if (item.image != null && item.imageHeight > textHeight) {
                height = (int) (item.getVerticalPadding() + item.imageHeight);
            } else {
                height = (int) (item.getVerticalPadding() + textHeight);
            }
            item.setHeight(height);
            item.textLayout =layout;
        }
        // 设置测量过
        item.setMeasured(true);
    }
}
