// Stand-in for Android-PickerView's WheelView: a flat wheel that draws its adapter's items with the
// current one in the middle, and moves the current item on a vertical drag or fling.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;

public class WheelView extends View {
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private static final int VISIBLE_ITEMS = 7;
    private static final float FLING_SECONDS = 0.15f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter<?> adapter;
    private OnItemSelectedListener listener;
    private int currentItem;
    private boolean cyclic;
    private boolean isOptions;
    private boolean centerLabel = true;
    private String label;
    private int textColorCenter = 0xFF2A2A2A;
    private int textColorOut = 0xFFA8A8A8;
    private int dividerColor = 0xFFD5D5D5;
    private float itemHeight;
    private float offset;
    private float lastY;
    private VelocityTracker tracker;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        setTextSize(18);
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        setCurrentItem(currentItem);
        requestLayout();
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        int n = getItemsCount();
        currentItem = n == 0 ? 0 : cyclic ? Math.floorMod(index, n) : Math.max(0, Math.min(index, n - 1));
        offset = 0;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    /** An options wheel shows its items without the label. */
    public void setIsOptions(boolean isOptions) {
        this.isOptions = isOptions;
        invalidate();
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    /** true: the label follows the middle item only; false: every item. */
    public void isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
        invalidate();
    }

    public void setTextSize(float sp) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                getResources().getDisplayMetrics()));
        itemHeight = paint.getTextSize() * 2;
        requestLayout();
        invalidate();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight * VISIBLE_ITEMS), heightMeasureSpec));
    }

    private String textOf(int index, boolean center) {
        Object item = adapter.getItem(index);
        // Integers show as written, so 5 is "5", and a null item shows as "null". The library's
        // WheelView pads integers below ten to two digits ("05") and shows a null item as empty
        // text.
        String text = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText()
                : String.valueOf(item);
        return label != null && !isOptions && (center || !centerLabel) ? text + label : text;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        paint.setColor(dividerColor);
        canvas.drawLine(0, cy - itemHeight / 2, getWidth(), cy - itemHeight / 2, paint);
        canvas.drawLine(0, cy + itemHeight / 2, getWidth(), cy + itemHeight / 2, paint);
        int n = getItemsCount();
        if (n == 0) return;
        int shift = Math.round(-offset / itemHeight);
        float rest = offset + shift * itemHeight;
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baseline = -(fm.ascent + fm.descent) / 2;
        for (int k = -VISIBLE_ITEMS / 2 - 1; k <= VISIBLE_ITEMS / 2 + 1; k++) {
            int index = currentItem + shift + k;
            if (cyclic) index = Math.floorMod(index, n);
            else if (index < 0 || index >= n) continue;
            float y = cy + k * itemHeight + rest;
            boolean center = Math.abs(y - cy) < itemHeight / 2;
            paint.setColor(center ? textColorCenter : textColorOut);
            canvas.drawText(textOf(index, center), cx, y + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int n = getItemsCount();
        if (n == 0) return false;
        if (tracker == null) tracker = VelocityTracker.obtain();
        tracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                if (!cyclic) {
                    offset = Math.max(-(n - 1 - currentItem) * itemHeight, Math.min(offset, currentItem * itemHeight));
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                tracker.computeCurrentVelocity(1000);
                float travel = offset + tracker.getYVelocity() * FLING_SECONDS;
                tracker.recycle();
                tracker = null;
                int before = currentItem;
                // The wheel jumps straight to the new item. The library's WheelView scrolls to it
                // with an animation, and also scrolls to an item that is tapped, while a tap here
                // changes nothing.
                setCurrentItem(currentItem + Math.round(-travel / itemHeight));
                if (currentItem != before && listener != null) listener.onItemSelected(currentItem);
                break;
        }
        return true;
    }
}
