/*
 * Ad event listener for the VibrationCleaning screen: once an ad reports it has loaded, the
 * tvBanner view is set to GONE and drops out of the layout.
 */
package app.ui.listeners;

import android.view.View;

import adkit.AdEventListener;

import selrovia.speakers.dustandwater.R;
import selrovia.speakers.dustandwater.activity.VibrationCleaning;

public class VibrationCleaningBannerHider extends AdEventListener {

    public final VibrationCleaning activity;

    public VibrationCleaningBannerHider(final VibrationCleaning vibrationCleaning) {
        activity = vibrationCleaning;
    }

    @Override
    public void onLoaded() {
        activity.findViewById(R.id.tvBanner).setVisibility(View.GONE);
    }
}
