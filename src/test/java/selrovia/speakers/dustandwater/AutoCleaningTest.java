/*
 * Runs one full auto-cleaning cycle under Robolectric. It starts the tone, samples the PCM from
 * the real sound thread for 600 ms, then advances the main looper to check the ring's fill rate,
 * the refused back press, the reset at the end of the run, and the delayed Next.
 */
package selrovia.speakers.dustandwater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.Button;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowToast;

import selrovia.speakers.dustandwater.activity.AutoCleaning;
import selrovia.speakers.dustandwater.activity.CheckSpeakerActivity;

/** Auto cleaning sweeps a tone for 50 s while the ring fills. */
@RunWith(RobolectricTestRunner.class)
public class AutoCleaningTest {
    private final PcmRecorder pcm = new PcmRecorder();

    @After
    public void stopRecording() {
        ShadowAudioTrack.removeAudioDataListener(pcm);
    }

    @Test
    public void sweepsTheToneUntilTheEndThenOffersTheSpeakerCheck() throws Exception {
        ShadowAudioTrack.addAudioDataListener(pcm);
        AutoCleaning screen = Robolectric.setupActivity(AutoCleaning.class);
        Button button = screen.findViewById(R.id.btnAuto);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.cleaner.isPlaying());
        assertEquals("Stop Cleaning", button.getText().toString());

        // The tone's frequency moves within 0 to 550 Hz as the pulse task sweeps it.
        double lowest = Double.MAX_VALUE;
        double highest = 0;
        // This is a wall-clock loop because SoundThread and the Timer are real threads that the
        // looper does not drive; 600 ms is more than half of the 1.1 s rise.
        for (long end = System.currentTimeMillis() + 600; System.currentTimeMillis() < end; ) {
            double frequency = pcm.frequency(8);
            lowest = Math.min(lowest, frequency);
            highest = Math.max(highest, frequency);
        }
        // The spread must exceed 50 Hz, and the top must stay below 560 Hz, a 10 Hz margin above
        // 550.
        assertTrue(lowest + " to " + highest, highest - lowest > 50 && highest < 560);

        // The ring gains 2 per second, so 2 after the first tick, 4 one second later, and 100
        // after 50 s.
        assertEquals(2, screen.progressBar.progress);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(4, screen.progressBar.progress);
        screen.onBackPressed();
        assertEquals("Auto Cleaner Running.", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        // Another 49 s reaches the 50 s end: everything has been reset and the confirm dialog is
        // showing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(49));
        assertFalse(screen.cleaner.isPlaying());
        assertEquals(0, screen.progressBar.progress);
        assertEquals(50000, screen.duration);
        assertEquals("Start Cleaning", button.getText().toString());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Nothing is started before the 1 s delay has passed.
        assertNull(shadowOf(screen).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(CheckSpeakerActivity.class.getName(), HomeTest.nextStarted(screen));
    }
}
