/*
 * Load callback for VibrationCleaning's interstitial ad: a successful load stores the ad on the
 * activity, and a failed load sets that field to null.
 */
package app.ui.listeners;

import adkit.LoadError;
import adkit.loading.AdLoadCallback;
import adkit.loading.LoadedAd;

import selrovia.speakers.dustandwater.activity.VibrationCleaning;

public class VibrationCleaningStateListener extends AdLoadCallback {
    public final VibrationCleaning activity;

    public VibrationCleaningStateListener(final VibrationCleaning vibrationCleaning) {
        activity = vibrationCleaning;
    }

    @Override
    public void onLoaded(Object object) {
        // The loaded object is cast to LoadedAd, the type that the activity's field holds.
        activity.interstitialAd = (LoadedAd) object;
    }

    @Override
    public void onFailedToLoad(LoadError error) {
        activity.interstitialAd = null;
    }
}
