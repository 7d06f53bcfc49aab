/*
 * Timer task that moves the AutoCleaning activity's progressValue back and forth between two
 * bounds by a fixed step on each run. It copies each new value into the cleaner's frequency. The
 * direction is kept in the activity's rising flag, which this task flips at each end, so the sweep
 * carries on across runs.
 */
package app.ui.listeners;

import java.util.TimerTask;

import selrovia.speakers.dustandwater.activity.AutoCleaning;

public class AutoCleaningPulseTask extends TimerTask {
    public final AutoCleaning activity;
    /**
     * target is the end the sweep starts again from; limit is the far end and may lie above or
     * below target.
     */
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
        float local, value;

        local = activity.progressValue;

        // Swings the value between target and limit: at the target it sets rising and heads for
        // the limit. Example: target 0, limit 1, step 0.25 gives 0, 0.25 … 1, 0.75 … 0, then
        // repeats.
        if (local != target) {

            if (activity.rising) {
                // When limit is above target, rising counts up and clamps at limit, so the exact
                // equality test on the next run sees the turn.
                if (!(limit <= target)) {
                    if (local == limit) {
                        activity.rising = false;
                        value = local - step;
                    } else
                        value = local + step;
                    value = Math.min(limit, value);
                } else {
                    // When limit is at or below target, rising counts down until the value reaches
                    // limit or goes below it, then turns; target 1, limit 0, step 0.5 gives 1,
                    // 0.5, 0, 0.5, 1.
                    if (!(local <= limit)) {
                        value = local - step;
                    } else {
                        activity.rising = false;
                        value = local + step;
                    }
                    value = Math.min(target, value);
                }

            } else if (!(limit <= target)) {
                value = Math.max(target, local - step);
            } else
                value = Math.min(target, local + step);
        } else {
            activity.rising = true;
            if (!(limit <= target)) {
                value = Math.max(target, local + step);
            } else
                value = Math.min(target, local - step);
        }
        activity.progressValue = value;
        activity.cleaner.frequency = activity.progressValue;
    }
}
