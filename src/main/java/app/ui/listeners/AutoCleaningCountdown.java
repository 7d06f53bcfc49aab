package app.ui.listeners;

import android.os.CountDownTimer;

import selrovia.speakers.dustandwater.activity.AutoCleaning;

public class AutoCleaningCountdown extends CountDownTimer {
    public final AutoCleaning activity;

    /**
     * @param millisInFuture The number of millis in the future from the call
     *                       to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                       is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public AutoCleaningCountdown(final AutoCleaning autoCleaning, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        activity = autoCleaning;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Each tick takes 1000 off the duration and adds 2 to progress; 50 ticks take progress
        // from 0 to 100.
        activity.duration -= 1000;
        activity.progress += 2;
        activity.progressBar.setProgress(activity.progress);
    }

    @Override
    public void onFinish() {
        // The activity is reset before the confirm dialog opens.
        activity.reset();
        activity.showConfirmDialog(activity);
    }
}
