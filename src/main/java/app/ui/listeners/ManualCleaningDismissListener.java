/*
 * Dialog button listener that moves from ManualCleaning to CheckSpeakerActivity. It closes the
 * dialog and shows the loading dialog for one second, then starts the next screen and shows an
 * interstitial ad if one has loaded.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import selrovia.speakers.dustandwater.activity.CheckSpeakerActivity;
import selrovia.speakers.dustandwater.activity.ManualCleaning;

public class ManualCleaningDismissListener implements DialogInterface.OnClickListener {
    public final ManualCleaning activity;
    public final Context context;

    public ManualCleaningDismissListener(final ManualCleaning manualCleaning, final Context context) {
        activity = manualCleaning;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.loadingDialog.show();
        // Posting to the main looper keeps this UI work on the main thread; the 1000 ms delay is
        // how long the loading dialog stays up.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        context.startActivity(new Intent(context, CheckSpeakerActivity.class));
                        activity.loadingDialog.dismiss();
                        // The ad field is read after the delay, so an ad that finished loading
                        // during that second is still shown.
                        if (activity.interstitialAd != null) {
                            activity.interstitialAd.show(activity);
                        }
                    }
                }, 1000);

    }
}
