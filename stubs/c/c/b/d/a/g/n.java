package c.c.b.d.a.g;

/** Stand-in for Play Core's task completion source: whoever holds it completes its task a. */
public class n {
    public final r a = new r();
}
