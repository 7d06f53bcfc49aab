package c.c.b.b.i.a;

/** Stand-in for the ad SDK's ad size parcel; o() gives the one for app-open ads. */
public class ir {
    public static ir o() {
        return new ir();
    }
}
