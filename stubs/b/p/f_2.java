package b.p;

/** Stand-in for the Lifecycle library's generated adapter type, which the app's adapter implements. */
public interface f_2 {
    void a(k owner, g.a_2 event, boolean onAny, p logger);
}
