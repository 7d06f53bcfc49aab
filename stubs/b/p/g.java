package b.p;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Lifecycle library's lifecycle registry, as the app calls it: a(j) adds an
 * observer, and the observer's generated adapter (its class name + "_LifecycleAdapter") receives
 * each event that the owner dispatches, with a new call logger each time.
 */
public class g {
    public enum a_2 { ON_START }

    private final k owner;
    private final List<f_2> adapters = new ArrayList<>();

    public g(k owner) {
        this.owner = owner;
    }

    public void a(j observer) {
        Class<?> type = observer.getClass();
        try {
            Class<?> adapter = Class.forName(type.getName() + "_LifecycleAdapter", true, type.getClassLoader());
            adapters.add((f_2) adapter.getConstructor(type).newInstance(observer));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No lifecycle adapter for " + type.getName(), e);
        }
    }

    void dispatch(a_2 event) {
        for (f_2 adapter : adapters) {
            adapter.a(owner, event, false, new p());
        }
    }
}
