/*
 * Forwards a click on the view it is attached to into AutoCleaning.onBackPressed, so that view
 * acts like the Back key.
 */
package app.ui.listeners;

import android.view.View;

import selrovia.speakers.dustandwater.activity.AutoCleaning;

public class AutoCleaningBackListener implements View.OnClickListener {
    public final AutoCleaning activity;

    public AutoCleaningBackListener(AutoCleaning autoCleaning) {
        activity = autoCleaning;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
