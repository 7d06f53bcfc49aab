package app.ui.listeners;

import java.util.TimerTask;

import selrovia.speakers.dustandwater.activity.AutoCleaning;

public class AutoCleaningPulseTask extends TimerTask {
    public final AutoCleaning activity;
    public final float target;
    public final float limit;
    public final float step;

    public AutoCleaningPulseTask(final AutoCleaning autoCleaning, float target, float limit, float step) {
        activity = autoCleaning;
        this.target = target;
        this.limit = limit;
        this.step = step;
    }

    // Moves the activity's pulse value one step between the target and the limit.
    @Override
    public void run() {
        float current, value;

        current = activity.progressValue;

        // Swings the value between target and limit: at the target it sets rising and heads for
        // the limit. Example: target 0, limit 1, step 0.25 gives 0, 0.25 … 1, 0.75 … 0, then
        // repeats.
        if (current != target) {

            if (activity.rising) {
                if (!(limit <= target)) {
                    // Clamping makes the value land exactly on the limit, so this equality check
                    // does trigger and the swing turns back.
                    if (current == limit) {
                        activity.rising = false;
                        value = current - step;
                    } else
                        value = current + step;
                    value = Math.min(limit, value);
                } else {
                    if (!(current <= limit)) {
                        value = current - step;
                    } else {
                        activity.rising = false;
                        value = current + step;
                    }
                    value = Math.min(target, value);
                }

            } else if (!(limit <= target)) {
                value = Math.max(target, current - step);
            } else
                value = Math.min(target, current + step);
        } else {
            activity.rising = true;
            if (!(limit <= target)) {
                value = Math.max(target, current + step);
            } else
                value = Math.min(target, current - step);
        }
        activity.progressValue = value;
        activity.cleaner.frequency = activity.progressValue;
    }
}
