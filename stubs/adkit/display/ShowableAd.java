package adkit.display;

import android.app.Activity;

/** Stand-in for the ad SDK's full-screen ad that can be shown on an activity. */
public interface ShowableAd {
    void show(Activity activity);
}
