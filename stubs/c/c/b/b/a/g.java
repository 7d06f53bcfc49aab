package c.c.b.b.a;

import android.content.Context;

/**
 * Stand-in for the ad SDK's ad size: an adaptive banner's, or i. The stand-in draws no banner, so a
 * size carries nothing.
 */
public class g {
    public static final g i = new g();

    public static g a(Context context, int width) {
        return new g();
    }
}
