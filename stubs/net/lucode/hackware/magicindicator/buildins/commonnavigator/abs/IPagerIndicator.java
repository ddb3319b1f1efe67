/*
 * Stand-in for MagicIndicator 1.7 (net.lucode.hackware.magicindicator, not served by the registry):
 * a small working tab strip with the members the app calls.
 * The mark under the selected tab; the navigator tells it where the tabs are.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

/**
 * onPositionDataProvide gets title views; the library passes PositionData.
 */
public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** The title views, in tab order. */
    void onPositionDataProvide(List<View> titleViews);
}
