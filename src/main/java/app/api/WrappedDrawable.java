/*
 * Draws a 4-pixel rectangle outline over a wrapped drawable, green while exposed is set and red
 * otherwise, so a view's exposure state shows on screen.
 */
package app.api;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

/** A view's drawable with an outline drawn over it: the exposure's visual diagnosis. */
public class WrappedDrawable extends DrawableWrapper {
    public boolean exposed;
    private final Paint paint = new Paint();

    public WrappedDrawable(Drawable drawable) {
        super(drawable);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
    }

    @Override
    public void draw(Canvas canvas) {
        // A null wrapped drawable still gets the outline; the stroke straddles the edge of the
        // bounds, so half of it can fall outside them.
        if (getDrawable() != null) super.draw(canvas);
        paint.setColor(exposed ? Color.GREEN : Color.RED);
        canvas.drawRect(getBounds(), paint);
    }
}
