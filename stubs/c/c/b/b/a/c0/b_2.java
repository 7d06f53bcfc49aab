package c.c.b.b.a.c0;

import android.graphics.drawable.Drawable;

/** Stand-in for the ad SDK's native ad, with its loaded-listener c_2. */
public abstract class b_2 {
    /** Destroys the ad. */
    public abstract void a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract Drawable e();

    public abstract String f();

    public abstract Double g();

    public abstract String h();

    public interface c_2 {
        void a(b_2 ad);
    }
}
