/*
 * Draws a horizontal row of numbered stage tabs, four by default, to show how far the user has
 * progressed. rebuildTabs recreates every tab when the count changes, reset to numbers from 1, no
 * wait-up marker, and an arrow on all tabs but the last. Drawables set through setArrowDrawable
 * and setMarkDrawable reach only the tabs that exist at that moment, so after setTabCount changes
 * the count they need setting again. setCurrentIndex highlights tabs up to the index and marks the
 * next tab as upcoming.
 */
package com.tellenix.ixbebex.topic.powerup;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * 进度指示器
 */
public class PowerUpStageIndicator extends LinearLayout {

    private final List<PowerUpStageIndicatorTab> tabs = new ArrayList<>();
    /**
     * A count above 9 makes rebuildTabs throw, because tab numbers run from 1 to tabCount and
     * setNumber rejects 10.
     */
    private int tabCount = 4;

    public PowerUpStageIndicator(Context context) {
        super(context);
        init();
    }

    public PowerUpStageIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PowerUpStageIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        rebuildTabs();
    }

    private void rebuildTabs() {
        // Clearing both the list and the child views keeps tabs in step with the children.
        tabs.clear();
        removeAllViews();
        for (int i = 0; i < tabCount; i++) {
            final PowerUpStageIndicatorTab tab = new PowerUpStageIndicatorTab(getContext());
            tab.setNumber(i + 1);
            tab.setWaitUpVisible(false);
            // Only the last tab has no arrow; with 4 tabs, tabs 0 to 2 show one.
            tab.setArrowVisible(i != tabCount - 1);
            tabs.add(tab);
            addView(tab);
        }
    }

    public void setArrowDrawable(Drawable arrowDrawable) {
        for (final PowerUpStageIndicatorTab tab : tabs) {
            tab.setArrowDrawable(arrowDrawable);
        }
    }

    /**
     * 设置当前进行到第几关
     *
     * @param index 第几关(0表示第一关)
     */
    public void setCurrentIndex(int index) {
        // Valid indexes are 0 to tabCount-1; with 4 tabs, that is 0 to 3.
        if (index < 0 || index > tabCount - 1) {
            throw new IndexOutOfBoundsException("tabCount=" + tabCount + ";setCurrentIndex=" + index);
        }

        for (int i = 0; i < tabs.size(); i++) {

            // 下标属于当前关卡之前的序号，一律高亮
            final PowerUpStageIndicatorTab powerUpStageTab = tabs.get(i);
            // With index 1, tabs 0 and 1 are at full alpha and tabs 2 and 3 are dimmed.
            powerUpStageTab.setHighlight(i <= index);
        }

        // The loop condition skips the whole loop when index is the last tab, which leaves earlier
        // wait-up flags unchanged. With 4 tabs and index 1, only tab 2 shows the marker.
        for (int i = 0; index != tabCount - 1 && i < tabs.size(); i++) {

            // 如果当前已经是最后一关了，没必要显示即将开始
            final PowerUpStageIndicatorTab powerUpStageTab = tabs.get(i);
            powerUpStageTab.setWaitUpVisible(i == index + 1);
        }
    }

    public void setMarkDrawable(Drawable markDrawable) {
        for (final PowerUpStageIndicatorTab tab : tabs) {
            tab.setMarkDrawable(markDrawable);
        }

    }

    public void setTabCount(int tabCount) {

        // An equal count skips the rebuild, so drawables and highlights are kept.
        if (tabCount != this.tabCount) {
            this.tabCount = tabCount;
            rebuildTabs();
        }
    }
}
