package c.c.b.b.i.a;

import c.c.b.b.a.c0.b_2;

/** Stand-in for the ad SDK's wrapper of a native ad listener. */
public class qa0 {
    public final b_2.c_2 a;

    public qa0(b_2.c_2 a) {
        this.a = a;
    }
}
