package c.c.b.b.i.a;

import android.app.Activity;
import android.os.RemoteException;

import c.c.b.b.a.u.a_2;

/**
 * Stand-in for the ad SDK's app-open ad. Only a test hands one in (see hs); a.e1 shows it on the
 * wrapped activity, which it records, and draws nothing.
 */
public class wl extends a_2 {
    public final Remote a = new Remote();
    /** The full-screen content callback; the app sets none. */
    public Object b;
    public Activity shownOn;

    public class Remote {
        public void e1(c.c.b.b.g.b_2<? extends Activity> activity, Object callback) throws RemoteException {
            shownOn = activity.a;
        }
    }
}
