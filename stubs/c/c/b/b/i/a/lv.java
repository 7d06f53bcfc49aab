package c.c.b.b.i.a;

/** Stand-in for the ad SDK's empty loader, used when no loader could be built: it loads nothing. */
public class lv {
    public void load() {
    }
}
