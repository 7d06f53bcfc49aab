package c.c.b.b.a;

/** Stand-in for the ad SDK's ad request, with its builder a_2; the defaults are all there is. */
public class f_2 {
    public f_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
