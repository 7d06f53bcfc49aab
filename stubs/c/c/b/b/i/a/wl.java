package c.c.b.b.i.a;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import adkit.display.FullScreenCallback;

import c.c.b.b.a.u.a_2;

/**
 * Stand-in for the ad SDK's app-open ad. Only a test hands one in (see hs); a.e1 shows it on the
 * wrapped activity, which it records, and draws nothing, so the ad is dismissed straight away: the
 * callback hears of it through the main looper.
 */
public class wl extends a_2 {
    public final Remote a = new Remote();
    /** The full-screen content callback, handed to e1. */
    public FullScreenCallback b;
    public Activity shownOn;

    public class Remote {
        public void e1(c.c.b.b.g.b_2<? extends Activity> activity, FullScreenCallback callback) throws RemoteException {
            shownOn = activity.a;
            if (callback != null) {
                callback.onShown();
                new Handler(Looper.getMainLooper()).post(callback::onDismissed);
            }
        }
    }
}
