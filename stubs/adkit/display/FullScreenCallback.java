package adkit.display;

/** Stand-in for the ad SDK's full-screen content callback: each event does nothing unless overridden. */
public abstract class FullScreenCallback {
    public void onShown() {
    }

    public void onDismissed() {
    }
}
