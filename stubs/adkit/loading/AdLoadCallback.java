package adkit.loading;

import adkit.LoadError;

/** Stand-in for the ad SDK's load callback of a full-screen ad. */
public abstract class AdLoadCallback {
    public void onLoaded(Object ad) {
    }

    public void onFailedToLoad(LoadError error) {
    }
}
