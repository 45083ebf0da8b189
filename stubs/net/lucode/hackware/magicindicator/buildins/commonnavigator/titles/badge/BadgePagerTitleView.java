// Stand-in for MagicIndicator's BadgePagerTitleView: a frame around an inner title, passing the title
// events and content edges through. (The project sets no badge, so none is offered.)
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class BadgePagerTitleView extends FrameLayout implements IMeasurablePagerTitleView {
    private IPagerTitleView innerPagerTitleView;

    public BadgePagerTitleView(Context context) {
        super(context);
    }

    public IPagerTitleView getInnerPagerTitleView() {
        return innerPagerTitleView;
    }

    public void setInnerPagerTitleView(IPagerTitleView inner) {
        if (innerPagerTitleView != null) removeView((View) innerPagerTitleView);
        innerPagerTitleView = inner;
        if (inner != null) addView((View) inner, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onSelected(int index, int totalCount) {
        if (innerPagerTitleView != null) innerPagerTitleView.onSelected(index, totalCount);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (innerPagerTitleView != null) innerPagerTitleView.onDeselected(index, totalCount);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (innerPagerTitleView != null) innerPagerTitleView.onLeave(index, totalCount, leavePercent, leftToRight);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (innerPagerTitleView != null) innerPagerTitleView.onEnter(index, totalCount, enterPercent, leftToRight);
    }

    /** The inner title's content edges (or its own edges), moved into this view's parent. */
    private int edge(int which) {
        int[] e = {0, 0, getWidth(), getHeight()};
        if (innerPagerTitleView instanceof IMeasurablePagerTitleView) {
            IMeasurablePagerTitleView m = (IMeasurablePagerTitleView) innerPagerTitleView;
            e = new int[]{m.getContentLeft(), m.getContentTop(), m.getContentRight(), m.getContentBottom()};
        } else if (innerPagerTitleView != null) {
            View v = (View) innerPagerTitleView;
            e = new int[]{v.getLeft(), v.getTop(), v.getRight(), v.getBottom()};
        }
        return e[which] + (which % 2 == 0 ? getLeft() : getTop());
    }

    @Override
    public int getContentLeft() {
        return edge(0);
    }

    @Override
    public int getContentTop() {
        return edge(1);
    }

    @Override
    public int getContentRight() {
        return edge(2);
    }

    @Override
    public int getContentBottom() {
        return edge(3);
    }
}
