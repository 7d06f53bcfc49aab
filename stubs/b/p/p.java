package b.p;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Lifecycle library's method call logger: a bit mask of calls made, per method. */
public class p {
    public final Map<String, Integer> a = new HashMap<>();
}
