package c.c.b.d.a.e;

import c.c.b.d.a.g.n;

/**
 * Stand-in for Play Core's review request: asks the client's review service for a ReviewInfo and
 * completes the result source with it, or fails the task source when the call fails.
 */
public class h implements Runnable {
    private final j client;
    private final n taskSource;
    private final n resultSource;

    public h(j client, n taskSource, n resultSource) {
        this.client = client;
        this.taskSource = taskSource;
        this.resultSource = resultSource;
    }

    @Override
    public void run() {
        c_2 info;
        try {
            info = client.a.a();
        } catch (RuntimeException e) {
            taskSource.a.d(e);
            return;
        }
        resultSource.a.e(info);
    }
}
