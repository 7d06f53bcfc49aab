package c.c.b.d.a.g;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play Core's task: e(result) or d(error) completes it once; a(listener) runs the
 * listener now if it is complete, else when it completes.
 */
public class r {
    private final List<OnCompleteListener> listeners = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception error;

    public void e(Object result) {
        this.result = result;
        complete();
    }

    public void d(Exception error) {
        this.error = error;
        complete();
    }

    /** Whether it completed with a result. */
    public boolean c() {
        return complete && error == null;
    }

    public Object b() {
        return result;
    }

    public void a(OnCompleteListener listener) {
        if (complete) {
            listener.a(this);
        } else {
            listeners.add(listener);
        }
    }

    private void complete() {
        complete = true;
        for (OnCompleteListener listener : listeners) {
            listener.a(this);
        }
        listeners.clear();
    }
}
