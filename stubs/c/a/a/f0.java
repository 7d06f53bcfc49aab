package c.a.a;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

/**
 * Stand-in for Lottie's drawable. No renderer is rebuilt: its animator l runs, and it draws one
 * plain solid circle that grows and shrinks with the animation.
 */
public class f0 extends Drawable {
    public enum c_2 { NONE }

    /** Tasks waiting for a composition; the stand-in loads it at once, so none wait. */
    public final ArrayList<Runnable> q = new ArrayList<>();
    public final ValueAnimator l = ValueAnimator.ofFloat(0f, 1f);
    /** What to do once visible again. */
    public c_2 p = c_2.NONE;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public f0() {
        paint.setColor(0xFF1E88E5);
        l.addUpdateListener(animation -> invalidateSelf());
    }

    /** Plays the animation. */
    public void A() {
        l.start();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float radius = Math.min(bounds.width(), bounds.height()) / 2f;
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(),
                radius * (0.5f + 0.5f * l.getAnimatedFraction()), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
