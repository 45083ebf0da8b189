// Stand-in for MagicIndicator's PositionData: a title's edges and its content's edges, in pixels.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {
    public int left, right, contentLeft, contentRight;
}
