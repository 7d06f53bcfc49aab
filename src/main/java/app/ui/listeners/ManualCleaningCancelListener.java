/*
 * Dialog button listener for ManualCleaning that cancels the dialog, whichever button was pressed.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import selrovia.speakers.dustandwater.activity.ManualCleaning;

public class ManualCleaningCancelListener implements DialogInterface.OnClickListener {
    public final ManualCleaning activity;

    public ManualCleaningCancelListener(final ManualCleaning manualCleaning) {
        activity = manualCleaning;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Uses cancel rather than dismiss, so the dialog's cancel listener also runs if one is
        // set.
        dialogInterface.cancel();
    }
}
