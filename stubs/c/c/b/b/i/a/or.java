package c.c.b.b.i.a;

/** Stand-in for the ad SDK's app-open orientation setting. */
public class or {
    public or(int orientation) {
    }
}
