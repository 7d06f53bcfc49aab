package c.c.b.d.a.e;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import c.c.b.d.a.g.n;

/** Stand-in for Play Core's result receiver: completes the source when the dialog activity reports back. */
public class e_2 extends ResultReceiver {
    private final n source;

    public e_2(Handler handler, n source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        source.a.e(null);
    }
}
