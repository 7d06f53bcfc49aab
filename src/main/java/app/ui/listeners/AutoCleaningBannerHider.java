/*
 * Ad event listener for the AutoCleaning screen: when an ad reports it has loaded, the view with
 * id tvBanner is set to GONE, which removes it from the layout.
 */
package app.ui.listeners;

import android.view.View;

import adkit.AdEventListener;

import selrovia.speakers.dustandwater.R;
import selrovia.speakers.dustandwater.activity.AutoCleaning;

public class AutoCleaningBannerHider extends AdEventListener {
    public final AutoCleaning activity;

    public AutoCleaningBannerHider(final AutoCleaning autoCleaning) {
        activity = autoCleaning;
    }

    @Override
    public void onLoaded() {
        activity.findViewById(R.id.tvBanner).setVisibility(View.GONE);
    }
}
