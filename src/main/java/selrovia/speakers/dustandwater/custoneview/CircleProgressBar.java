/*
 * Draws a grey full-circle track and, over it, a blue arc that sweeps progress/max of 360°. setMax
 * and setProgress store their value and call invalidate, so the next onDraw uses it. The fields
 * are public, and setting them directly requests no redraw.
 */
package selrovia.speakers.dustandwater.custoneview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring whose filled arc, from the top and clockwise, shows progress out of max.
 */
public class CircleProgressBar extends View {
    public int max = 100;
    public int progress;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The same RectF is reused on every draw, so onDraw allocates nothing.
     */
    private final RectF ring = new RectF();

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 12 dp in pixels: at density 2 the stroke is 24 px wide.
        float stroke = 12 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(0xFFCFD8DC);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(0xFF1565C0);
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by half the stroke keeps the outer edge of the stroke inside the view; the
        // ring sits in the top-left square of side min(width, height).
        float inset = trackPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        ring.set(inset, inset, size - inset, size - inset);
        canvas.drawArc(ring, 0, 360, false, trackPaint);
        // -90° is the top; progress 25 of max 100 sweeps 360 × 25 / 100 = 90°.
        canvas.drawArc(ring, -90, 360f * progress / max, false, progressPaint);
    }
}
