package adkit.loading;

import android.app.Activity;

import c.c.b.b.a.t.c_2;

/**
 * Stand-in for the ad SDK's loaded interstitial. Only a test hands one in (see hs); showing it
 * records the activity it was shown on and draws nothing.
 */
public class LoadedAd extends c_2 {
    public Activity shownOn;

    @Override
    public void show(Activity activity) {
        shownOn = activity;
    }
}
