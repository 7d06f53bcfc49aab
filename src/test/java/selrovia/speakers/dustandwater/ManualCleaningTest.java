/*
 * Tests the manual-cleaning screen end to end. The seek bar's value sets both the ring's progress
 * and the frequency heard in the recorded PCM. Back is refused while playing, and stopping clears
 * and disables the seek bar, then offers Next, which opens CheckSpeakerActivity after 1 s. The
 * switch stores earspkr and moves playback to the voice-call stream, and pause stops the tone.
 */
package selrovia.speakers.dustandwater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.os.Looper;
import android.widget.Button;
import android.widget.SeekBar;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowToast;

import selrovia.speakers.dustandwater.activity.CheckSpeakerActivity;
import selrovia.speakers.dustandwater.activity.ManualCleaning;

/** Manual cleaning plays the tone at the seek bar's frequency. */
@RunWith(RobolectricTestRunner.class)
public class ManualCleaningTest {
    private final PcmRecorder pcm = new PcmRecorder();

    @After
    public void stopRecording() {
        ShadowAudioTrack.removeAudioDataListener(pcm);
    }

    @Test
    public void playsTheDraggedFrequencyOnTheChosenSpeaker() throws Exception {
        ShadowAudioTrack.addAudioDataListener(pcm);
        ActivityController<ManualCleaning> controller = Robolectric.buildActivity(ManualCleaning.class).setup();
        ManualCleaning screen = controller.get();
        Button button = screen.findViewById(R.id.btnManual);
        SeekBar seekBar = screen.findViewById(R.id.seekManual);

        button.performClick();
        assertTrue(screen.soundGenerator.isPlaying());
        assertEquals("Stop Cleaning", button.getText().toString());
        seekBar.setProgress(440);
        // setProgress from code simulates no touch, so the listener's onStopTrackingTouch is
        // called directly; that is where the value is applied.
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        assertEquals(440, screen.progressBar.progress);
        // The measured frequency may differ from 440 Hz by up to 9 Hz.
        assertEquals(440, pcm.frequency(40), 9);
        assertEquals(AudioManager.STREAM_MUSIC, pcm.streamType);

        screen.onBackPressed();
        assertEquals("Manual Cleaner Running.", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        // A tap while playing stops the tone, returns the seek bar and ring to 0, and disables the
        // seek bar.
        button.performClick();
        assertFalse(screen.soundGenerator.isPlaying());
        assertEquals(0, seekBar.getProgress());
        assertEquals(0, screen.progressBar.progress);
        assertFalse(seekBar.isEnabled());
        assertEquals("Start Cleaning", button.getText().toString());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The loading dialog covers the 1 s wait, and nothing starts until that wait is over.
        assertTrue(screen.loadingDialog.isShowing());
        assertNull(shadowOf(screen).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(CheckSpeakerActivity.class.getName(), HomeTest.nextStarted(screen));

        // The switch stores earspkr as true in the same preferences file that CheckSpeakerActivity
        // reads.
        screen.findViewById(R.id.switchSpeaker).performClick();
        assertTrue(screen.getSharedPreferences("selrovia.speakers.dustandwater", 0).getBoolean("earspkr", false));
        // A new start is needed: SoundThread picks its stream once when it starts, so the
        // voice-call stream applies only to this new thread.
        button.performClick();
        assertEquals(440, pcm.frequency(40), 9);
        assertEquals(AudioManager.STREAM_VOICE_CALL, pcm.streamType);

        // Pausing the activity stops the tone.
        controller.pause();
        assertFalse(screen.soundGenerator.isPlaying());
    }
}
