/*
 * Stand-in for SwipeDelMenuLayout's SwipeMenuLayout (not served): a list row whose first child
 * fills it and whose other children sit to its right as a menu. A leftward swipe scrolls the menu
 * into view; a rightward swipe, a tap on the row's content or a touch on another row closes it.
 */
package com.mcxtzhang.swipemenulib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public class SwipeMenuLayout extends ViewGroup {
    /** The row whose menu is open, closed when another row is touched. */
    private static WeakReference<SwipeMenuLayout> sOpen = new WeakReference<>(null);

    private final int touchSlop;
    private int menuWidth;
    private float downX, downY;
    private int downScroll;
    private boolean dragging;

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        menuWidth = 0;
        if (getChildCount() == 0) {
            super.onMeasure(widthSpec, heightSpec);
            return;
        }
        View content = getChildAt(0);
        measureChild(content, widthSpec, heightSpec);
        int height = content.getMeasuredHeight();
        int menuHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) continue;
            menu.measure(getChildMeasureSpec(widthSpec, 0, menu.getLayoutParams().width), menuHeight);
            menuWidth += menu.getMeasuredWidth();
        }
        setMeasuredDimension(resolveSize(content.getMeasuredWidth(), widthSpec), resolveSize(height, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int width = i == 0 ? getMeasuredWidth() : child.getMeasuredWidth();
            child.layout(left, 0, left + width, getMeasuredHeight());
            left += width;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            SwipeMenuLayout open = sOpen.get();
            if (open != null && open != this) open.smoothClose();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                downScroll = getScrollX();
                dragging = false;
                // A tap on the content of an open row closes it instead of clicking it.
                return getScrollX() > 0 && ev.getX() < getWidth() - getScrollX();
            case MotionEvent.ACTION_MOVE:
                return startDrag(ev);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                downScroll = getScrollX();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging || startDrag(ev)) {
                    int x = downScroll + (int) (downX - ev.getX());
                    scrollTo(Math.max(0, Math.min(menuWidth, x)), 0);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only a menu on the right, opened by a leftward swipe, is handled. The library's
                // SwipeMenuLayout can also be set to put the menu on the left and open it with a
                // rightward swipe, or to turn swiping off.
                boolean open = dragging && getScrollX() > menuWidth / 2;
                dragging = false;
                if (open) smoothOpen();
                else smoothClose();
                return true;
            default:
                return true;
        }
    }

    private boolean startDrag(MotionEvent ev) {
        float dx = ev.getX() - downX;
        if (!dragging && menuWidth > 0 && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
            dragging = true;
            if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }

    private void smoothOpen() {
        sOpen = new WeakReference<>(this);
        scrollSmoothly(menuWidth);
    }

    private void smoothClose() {
        if (sOpen.get() == this) sOpen.clear();
        scrollSmoothly(0);
    }

    private void scrollSmoothly(int x) {
        ValueAnimator animator = ValueAnimator.ofInt(getScrollX(), x).setDuration(150);
        animator.addUpdateListener(a -> scrollTo((Integer) a.getAnimatedValue(), 0));
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // A recycled row comes back closed.
        if (sOpen.get() == this) sOpen.clear();
        scrollTo(0, 0);
        super.onDetachedFromWindow();
    }
}
