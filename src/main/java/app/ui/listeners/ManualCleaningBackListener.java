/*
 * Click listener that passes a view click to ManualCleaning.onBackPressed, so the view acts like
 * the Back key.
 */
package app.ui.listeners;

import android.view.View;

import selrovia.speakers.dustandwater.activity.ManualCleaning;

public class ManualCleaningBackListener implements View.OnClickListener {
    public final ManualCleaning activity;

    public ManualCleaningBackListener(final ManualCleaning manualCleaning) {
        activity = manualCleaning;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
