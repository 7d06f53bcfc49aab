package c.c.b.b.a.t;

/** Stand-in for the ad SDK's full-screen ad request, with its builder a_3. */
public class a_2 {
    public a_2(a_3 builder) {
    }

    public static class a_3 {
    }
}
