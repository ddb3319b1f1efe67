/*
 * Stand-in for MagicIndicator's indicator interface
 * (net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator).
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public interface IPagerIndicator {
    void onPageSelected(int position);

    void onPositionDataProvide(List<PositionData> dataList);
}
