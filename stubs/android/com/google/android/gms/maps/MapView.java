package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the map view of Google's map SDK, which can't be had here; it draws no map. The view
 * spans the whole world, equirectangular: longitude -180 to 180 from left to right, latitude 90 to
 * -90 from top to bottom. A tap marks that point, shown as a solid red dot.
 */
public class MapView extends View {
    private final Paint mMarkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private double[] mMark;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMarkPaint.setColor(Color.RED);
    }

    /** The marked latitude and longitude, or null when nothing is marked. */
    public double[] getMark() {
        return mMark;
    }

    public void clearMark() {
        mMark = null;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            mMark = new double[] {90 - 180.0 * event.getY() / getHeight(),
                    360.0 * event.getX() / getWidth() - 180};
            invalidate();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mMark != null) {
            canvas.drawCircle((float) ((mMark[1] + 180) / 360 * getWidth()),
                    (float) ((90 - mMark[0]) / 180 * getHeight()), 12, mMarkPaint);
        }
    }
}
