/*
 * Draws a gauge. A grey 270-degree track is drawn, then a blue arc over it whose sweep follows the
 * progress, with the number centred. setProgress clamps the value and triggers a redraw, and
 * onDraw fits the arc to the view's smaller side on each pass.
 */
package o0o0o0.ooo00o0.oo0o00o.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** The signal gauge: a 270-degree arc filled to the progress (0-100), with the number in its middle. */
public class InstrumentView extends View {
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();
    private int progress;

    public InstrumentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke is 12dp turned into pixels. fill copies this style and width before taking
        // its own colour.
        float stroke = 12 * getResources().getDisplayMetrics().density;
        track.setStyle(Paint.Style.STROKE);
        track.setStrokeWidth(stroke);
        track.setColor(Color.parseColor("#D8D8D8"));
        fill.set(track);
        fill.setColor(Color.parseColor("#3E86FF"));
        text.setColor(Color.parseColor("#222222"));
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(32 * getResources().getDisplayMetrics().density);
    }

    public void setProgress(int progress) {
        // Values outside 0-100 are clamped, so 150 shows as 100 and -5 as 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = track.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight()) - 2 * inset;
        // The arc is inset by a full stroke width on each side, so the stroke stays inside the
        // view. For example, a 300x200 view at density 2 has stroke 24 and size 200-48=152, giving
        // an arc from (74,24) to (226,176).
        arc.set((getWidth() - size) / 2, (getHeight() - size) / 2, (getWidth() + size) / 2, (getHeight() + size) / 2);
        canvas.drawArc(arc, 135, 270, false, track);
        // The sweep is a fraction of the 270-degree track starting at 135 degrees, so progress 40
        // sweeps 108 degrees.
        canvas.drawArc(arc, 135, 270 * progress / 100f, false, fill);
        // The baseline is shifted down by a third of the text size, which places the digits near
        // the arc's centre.
        canvas.drawText(String.valueOf(progress), arc.centerX(), arc.centerY() + text.getTextSize() / 3, text);
    }
}
