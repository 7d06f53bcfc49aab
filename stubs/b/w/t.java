package b.w;

/** Stand-in for the support library's precondition helper. */
public class t {
    public static void l(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
