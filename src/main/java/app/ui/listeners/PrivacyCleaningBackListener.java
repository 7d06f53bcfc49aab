/*
 * Click listener that makes its view act as Back on the PrivacyCleaning screen by calling the
 * activity's onBackPressed.
 */
package app.ui.listeners;

import android.view.View;

import selrovia.speakers.dustandwater.activity.PrivacyCleaning;

public class PrivacyCleaningBackListener implements View.OnClickListener {
    public final PrivacyCleaning activity;

    public PrivacyCleaningBackListener(final PrivacyCleaning privacyCleaning) {
        activity = privacyCleaning;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
