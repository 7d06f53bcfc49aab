package c.c.b.b.i.a;

/** Stand-in for the ad SDK's built loader, which loads through a. */
public class kv {
    public final lv a;

    public kv(lv a) {
        this.a = a;
    }
}
