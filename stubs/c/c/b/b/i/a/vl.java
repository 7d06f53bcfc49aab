package c.c.b.b.i.a;

import c.c.b.b.a.u.a_2;

/** Stand-in for the ad SDK's wrapper of an app-open load callback. */
public class vl {
    public final a_2.a_3 a;

    public vl(a_2.a_3 a, String adUnitId) {
        this.a = a;
    }
}
