/*
 * Runs the VibrationCleaning screen twice, reading its vibrator, progressBar, running and duration
 * fields directly. The first run is stopped by a second click, which resets the ring, relabels the
 * button and shows a dialog. The second run is left to finish, which cancels the vibrator and
 * shows a new dialog. During a run the ring gains 2 each second, a 1000 ms buzz is in progress,
 * and back is refused with a toast.
 */
package selrovia.speakers.dustandwater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.Button;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import selrovia.speakers.dustandwater.activity.VibrationCleaning;

/** Vibration cleaning buzzes once a second while the ring fills. */
@RunWith(RobolectricTestRunner.class)
public class VibrationCleaningTest {

    @Test
    public void buzzesEachSecondUntilStoppedOrDone() {
        // The preference is seeded true, so reading false below with a default of true proves that
        // the screen wrote false.
        RuntimeEnvironment.getApplication().getSharedPreferences("selrovia.speakers.dustandwater", 0)
                .edit().putBoolean("earspkr", true).commit();
        VibrationCleaning screen = Robolectric.setupActivity(VibrationCleaning.class);
        assertFalse(screen.getSharedPreferences("selrovia.speakers.dustandwater", 0).getBoolean("earspkr", true));
        Button button = screen.findViewById(R.id.buttonCleanerVibration);

        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(screen.vibrator).isVibrating());
        assertEquals(1000, shadowOf(screen.vibrator).getMilliseconds());
        assertEquals(2, screen.progressBar.progress);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(4, screen.progressBar.progress);
        screen.onBackPressed();
        assertEquals("Vibration Cleaner Running.", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        button.performClick();
        assertFalse(screen.running);
        assertEquals(0, screen.progressBar.progress);
        assertEquals("Start Cleaning", button.getText().toString());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.dismiss();

        button.performClick();
        // The ticks at 0 s, 1 s and so on give 2, 4 and so on, so after 49 s the ring is at 100,
        // and 49.5 s is still inside the run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(49500));
        assertTrue(shadowOf(screen.vibrator).isVibrating());
        assertEquals(100, screen.progressBar.progress);
        // At 50 s the run ends, which matches a duration of 50000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(shadowOf(screen.vibrator).isCancelled());
        assertFalse(screen.running);
        assertEquals(0, screen.progressBar.progress);
        assertEquals(50000, screen.duration);
        // This must be a new dialog, not the one dismissed after the stop.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() != dialog && ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
