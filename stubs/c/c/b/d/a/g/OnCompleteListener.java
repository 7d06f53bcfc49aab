package c.c.b.d.a.g;

/** Stand-in for Play Core's task completion listener. */
public interface OnCompleteListener {
    void a(r task);
}
