package b.p;

/** Stand-in for the Lifecycle library's lifecycle owner. */
public interface k {
}
