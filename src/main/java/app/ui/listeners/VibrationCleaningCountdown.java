package app.ui.listeners;

import android.os.Build;
import android.os.CountDownTimer;
import android.os.VibrationEffect;

import selrovia.speakers.dustandwater.activity.VibrationCleaning;

public class VibrationCleaningCountdown extends CountDownTimer {
    public final VibrationCleaning activity;

    /**
     * @param millisInFuture The number of millis in the future from the call
     *                       to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                       is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public VibrationCleaningCountdown(final VibrationCleaning vibrationCleaning, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        activity = vibrationCleaning;
    }

    @Override
    public void onTick(long millisUntilFinished) {


        // Each tick removes 1000 from duration and adds 2 to elapsed, which drives the
        // progress bar.
        activity.duration -= 1000;
        activity.elapsed += 2;

        activity.progressBar.setProgress(activity.elapsed);
        // From API 26 a VibrationEffect is used; older versions take the millisecond overload.
        // Either way each tick buzzes for one second.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.vibrator.vibrate(VibrationEffect.createOneShot(1000, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            activity.vibrator.vibrate(1000);
        }

    }

    @Override
    public void onFinish() {
        // Stops any buzz still running before the reset and the dialog.
        activity.vibrator.cancel();
        activity.stopCleaning();
        activity.showConfirmDialog(activity);
    }
}
