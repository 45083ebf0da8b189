/*
 * Stand-in for SmartRefreshHorizontal (com.scwang.smart.refresh.horizontal, not served), on the
 * served SmartRefreshLayout kernel. It has its own default initializer and header/footer creators,
 * kept apart from SmartRefreshLayout's and applied to instances of this class only. It refreshes
 * and loads more vertically, not sideways: turning the kernel's layout on its side is left out.
 * Loading more from code (autoLoadMore, finishLoadMore) works the same.
 */
package com.scwang.smart.refresh.horizontal;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshInitializer;

public class SmartRefreshHorizontal extends SmartRefreshLayout {
    private static DefaultRefreshInitializer hInitializer;
    private static DefaultRefreshHeaderCreator hHeaderCreator;
    private static DefaultRefreshFooterCreator hFooterCreator;

    public static void setDefaultRefreshInitializer(DefaultRefreshInitializer initializer) {
        hInitializer = initializer;
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        hHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        hFooterCreator = creator;
    }

    // The kernel reads its static defaults in its constructor (initializer) and when attached
    // (creators): this class's own stand in for them there.
    private static DefaultRefreshInitializer verticalInitializer;

    public SmartRefreshHorizontal(Context context, AttributeSet attrs) {
        super(useOwnInitializer(context), attrs);
        sRefreshInitializer = verticalInitializer;
    }

    private static Context useOwnInitializer(Context context) {
        verticalInitializer = sRefreshInitializer;
        sRefreshInitializer = hInitializer;
        return context;
    }

    @Override
    protected void onAttachedToWindow() {
        DefaultRefreshHeaderCreator header = sHeaderCreator;
        DefaultRefreshFooterCreator footer = sFooterCreator;
        sHeaderCreator = hHeaderCreator;
        sFooterCreator = hFooterCreator;
        try {
            super.onAttachedToWindow();
        } finally {
            sHeaderCreator = header;
            sFooterCreator = footer;
        }
    }
}
