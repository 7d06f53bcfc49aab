package c.c.b.b.i.a;

/** Stand-in for the ad SDK's client registry: f is the one registry, b its client. */
public class js {
    public static final js f = new js();
    public final hs b = new hs();
}
