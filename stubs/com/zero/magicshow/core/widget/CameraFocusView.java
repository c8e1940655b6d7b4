/** Stand-in for MagicShow's focus marker: draws a square at the touched point while focusing. */
package com.zero.magicshow.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CameraFocusView extends View {
    private final Paint paint = new Paint();
    private float x, y;
    private boolean focusing;

    public CameraFocusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        paint.setColor(Color.WHITE);
    }

    public void showFocus(float x, float y) {
        this.x = x;
        this.y = y;
        focusing = true;
        invalidate();
    }

    public void hideFocus() {
        focusing = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (focusing) {
            canvas.drawRect(x - 60, y - 60, x + 60, y + 60, paint);
        }
    }
}
