/*
 * Load callback that stores a loaded interstitial ad on ManualCleaning, where the dismiss listener
 * shows it, and clears the field when loading fails.
 */
package app.ui.listeners;

import adkit.LoadError;
import adkit.loading.AdLoadCallback;
import adkit.loading.LoadedAd;

import selrovia.speakers.dustandwater.activity.ManualCleaning;

public class ManualCleaningStateListener extends AdLoadCallback {
    public final ManualCleaning activity;

    public ManualCleaningStateListener(final ManualCleaning manualCleaning) {
        activity = manualCleaning;
    }

    @Override
    public void onLoaded(Object object) {
        activity.interstitialAd = (LoadedAd) object;
    }

    @Override
    public void onFailedToLoad(LoadError error) {
        // A null here makes the dismiss listener skip showing an ad.
        activity.interstitialAd = null;
    }
}
