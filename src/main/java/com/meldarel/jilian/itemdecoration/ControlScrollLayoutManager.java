/*
 * A LinearLayoutManager, vertical by default, that can refuse vertical scroll steps while its
 * RecyclerView is settling from a fling or a smooth scroll. Callers switch this with
 * setCanAutoScroll. While the flag is false, which is its default, settling steps consume nothing,
 * and drags and direct scrolls still go through. Horizontal scrolling is never filtered.
 */
package com.meldarel.jilian.itemdecoration;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ControlScrollLayoutManager extends LinearLayoutManager {
    /**
     * Used only to read the scroll state; when it is null, the filter is off and every step is
     * passed on.
     */
    private RecyclerView recyclerView;
    private boolean mCanAutoScroll;//是否允许自动滚动

    public ControlScrollLayoutManager(Context context, RecyclerView recyclerView) {
        this(context, VERTICAL, false,recyclerView);
    }

    public ControlScrollLayoutManager(Context context, int orientation, boolean reverseLayout,RecyclerView recyclerView) {
        super(context, orientation, reverseLayout);
        this.recyclerView=recyclerView;
    }

    //设置是否允许自动滚动
    public void setCanAutoScroll(boolean autoScroll) {
        this.mCanAutoScroll = autoScroll;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Worked case: flag false, state SETTLING, dy 40 gives 0 below, so RecyclerView sees no
        // pixels consumed and the settle stops. If any one of the three conditions holds, the step
        // is handled normally.
        if (mCanAutoScroll||recyclerView==null||recyclerView.getScrollState()!= RecyclerView.SCROLL_STATE_SETTLING) {//当不处于惯性滑动状态时
            return super.scrollVerticallyBy(dy, recycler, state);
        }
        return 0;//这种状态不允许自动滑动。
    }

}
