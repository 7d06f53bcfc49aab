package c.c.b.d.a.e;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for Play Core's review manager: a its client, b the main-thread handler for results. */
public class f_2 {
    public final j a;
    public final Handler b = new Handler(Looper.getMainLooper());

    public f_2(j client) {
        a = client;
    }
}
