package b.p;

/** Stand-in for the Lifecycle library's observer marker. */
public interface j {
}
