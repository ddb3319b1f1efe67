/*
 * Stand-in for MagicIndicator's tab position (net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData).
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;
}
