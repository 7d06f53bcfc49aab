package c.c.b.b.a;

import android.content.Context;

import c.c.b.b.i.a.hr;
import c.c.b.b.i.a.kv;

/** Stand-in for the ad SDK's native ad loader: a(f_2) loads through the loader it was built with. */
public class e_2 {
    public final kv b;

    public e_2(Context context, kv loader, hr requestFactory) {
        b = loader;
    }

    public void a(f_2 request) {
        b.a.load();
    }
}
