/*
 * Ad event listener for the ManualCleaning screen that sets the tvBanner view to GONE once an ad
 * has loaded, which removes it from the layout.
 */
package app.ui.listeners;

import android.view.View;

import adkit.AdEventListener;

import selrovia.speakers.dustandwater.R;
import selrovia.speakers.dustandwater.activity.ManualCleaning;

public class ManualCleaningBannerHider extends AdEventListener {

    public final ManualCleaning activity;

    public ManualCleaningBannerHider(final ManualCleaning manualCleaning) {
        activity = manualCleaning;
    }

    @Override
    public void onLoaded() {
        activity.findViewById(R.id.tvBanner).setVisibility(View.GONE);
    }
}
