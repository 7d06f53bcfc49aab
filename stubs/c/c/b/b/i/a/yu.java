package c.c.b.b.i.a;

/** Stand-in for the ad SDK's request, made from its builder; without an ad server, it carries nothing. */
public class yu {
    public yu(xu builder) {
    }
}
