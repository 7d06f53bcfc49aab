package c.c.b.b.a;

import android.content.Context;

/** Stand-in for the ad SDK's ad size: an adaptive banner of a width in dp, or the size i. */
public class g {
    public static final g i = new g(320, 50);
    public final int width;
    public final int height;

    public g(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static g a(Context context, int width) {
        return new g(width, 50);
    }
}
