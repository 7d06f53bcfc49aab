package c.c.b.b.g;

/** Stand-in for the SDK's object wrapper, which hands one object across a remote call. */
public class b_2<T> {
    public final T a;

    public b_2(T a) {
        this.a = a;
    }
}
