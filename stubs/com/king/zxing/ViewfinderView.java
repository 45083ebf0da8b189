// Stand-in for ZXingLite 1.x's ViewfinderView (not served): a dimmed preview with a clear square frame to aim at.
package com.king.zxing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ViewfinderView extends View {
    private final Paint mask = new Paint();
    private final Paint frame = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mask.setColor(0x60000000);
        frame.setColor(Color.GREEN);
        frame.setStyle(Paint.Style.STROKE);
        frame.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    /**
     * Only the dimmed mask and a green outline are drawn, while ZXingLite's view also animates a
     * scanning laser over the frame.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        int size = Math.min(w, h) * 2 / 3;
        int left = (w - size) / 2, top = (h - size) / 2, right = left + size, bottom = top + size;
        canvas.drawRect(0, 0, w, top, mask);
        canvas.drawRect(0, top, left, bottom, mask);
        canvas.drawRect(right, top, w, bottom, mask);
        canvas.drawRect(0, bottom, w, h, mask);
        canvas.drawRect(left, top, right, bottom, frame);
    }
}
