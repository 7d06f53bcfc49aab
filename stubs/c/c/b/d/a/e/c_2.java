package c.c.b.d.a.e;

import android.app.PendingIntent;

import com.google.android.play.core.review.ReviewInfo;

/** Stand-in for Play Core's review info: k the confirmation intent, l whether there is nothing to show. */
public class c_2 extends ReviewInfo {
    public final PendingIntent k;
    public final boolean l;

    public c_2(PendingIntent k, boolean l) {
        this.k = k;
        this.l = l;
    }
}
