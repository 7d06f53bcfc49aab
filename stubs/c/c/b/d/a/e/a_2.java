package c.c.b.d.a.e;

/** Stand-in for Play Core's review error, with its error code. */
public class a_2 extends Exception {
    public final int code;

    public a_2(int code) {
        super("Review Error(" + code + ")");
        this.code = code;
    }
}
