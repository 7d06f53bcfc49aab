/*
 * Load callback for AutoCleaning's interstitial ad that stores the loaded ad on the activity, or
 * clears it when loading fails.
 */
package app.ui.listeners;

import adkit.LoadError;
import adkit.loading.AdLoadCallback;
import adkit.loading.LoadedAd;

import selrovia.speakers.dustandwater.activity.AutoCleaning;

public class AutoCleaningStateListener extends AdLoadCallback {
    public final AutoCleaning activity;

    public AutoCleaningStateListener(AutoCleaning autoCleaning) {
        activity = autoCleaning;
    }

    @Override
    public void onLoaded(Object object) {
        activity.interstitialAd = (LoadedAd) object;
    }

    @Override
    public void onFailedToLoad(LoadError error) {
        // After a failed load the field is null, so no earlier ad stays referenced.
        activity.interstitialAd = null;
    }
}
