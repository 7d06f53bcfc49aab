package adkit;

/** Stand-in for the ad SDK's ad listener: each event does nothing unless overridden. */
public abstract class AdEventListener {
    public void onLoaded() {
    }

    public void onFailedToLoad(LoadError error) {
    }
}
