/*
 * Checks the speaker-check screen under Robolectric. Its button toggles a looping MediaPlayer and
 * an animation, and pausing stops them. Back and try-again return home on a cleared task, and the
 * stream follows the earspkr preference. Back either finishes at once or first opens the in-app
 * review dialog, depending on whether the Play Store package is installed.
 */
package selrovia.speakers.dustandwater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.media.AudioManager;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import selrovia.speakers.dustandwater.activity.CheckSpeakerActivity;
import selrovia.speakers.dustandwater.activity.MainActivity;

/** The speaker check's test sound, and the in-app review on leaving. */
@RunWith(RobolectricTestRunner.class)
public class CheckSpeakerTest {

    @Before
    public void describeTheTestSound() {
        // Robolectric's MediaPlayer decodes nothing: the host says how long the sound is.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @Test
    public void buttonTogglesTheLoopingSoundAndTheAnimation() {
        ActivityController<CheckSpeakerActivity> controller = Robolectric.buildActivity(CheckSpeakerActivity.class).setup();
        CheckSpeakerActivity screen = controller.get();
        TextView button = screen.findViewById(R.id.checkSound);
        // By default the sound plays on the music stream.
        assertEquals(AudioManager.STREAM_MUSIC, shadowOf(screen.mediaPlayer).getTheAudioStreamType());

        button.performClick();
        assertTrue(screen.mediaPlayer.isPlaying());
        assertTrue(screen.mediaPlayer.isLooping());
        assertEquals("Stop", button.getText().toString());
        // While playing, the animation runs; stopping pauses it rather than ending it.
        assertTrue(screen.animationView.r.l.isRunning());
        button.performClick();
        assertFalse(screen.mediaPlayer.isPlaying());
        assertEquals("Start", button.getText().toString());
        assertTrue(screen.animationView.r.l.isPaused());

        // Pausing the activity while the sound plays stops it and resets the label to Start.
        button.performClick();
        controller.pause();
        assertFalse(screen.mediaPlayer.isPlaying());
        assertEquals("Start", button.getText().toString());

        // Each id gets a fresh screen, because a click finishes the screen it is on.
        for (int id : new int[] {R.id.btnBack, R.id.tryAgain}) {
            CheckSpeakerActivity other = Robolectric.setupActivity(CheckSpeakerActivity.class);
            other.findViewById(id).performClick();
            Intent home = shadowOf(other).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
            // NEW_TASK together with CLEAR_TASK makes MainActivity the root of a cleared task,
            // leaving nothing to go back to.
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
            assertTrue(other.isFinishing());
        }

        // commit writes the preference synchronously before setup, so the next screen reads
        // earspkr as true; mode 0 is MODE_PRIVATE.
        RuntimeEnvironment.getApplication().getSharedPreferences("selrovia.speakers.dustandwater", 0)
                .edit().putBoolean("earspkr", true).commit();
        CheckSpeakerActivity earSpeaker = Robolectric.setupActivity(CheckSpeakerActivity.class);
        assertEquals(AudioManager.STREAM_VOICE_CALL, shadowOf(earSpeaker.mediaPlayer).getTheAudioStreamType());
    }

    @Test
    public void backLeavesAtOnceWithoutThePlayStore() {
        CheckSpeakerActivity screen = Robolectric.setupActivity(CheckSpeakerActivity.class);
        // No Play Store package is installed in this test, so back finishes without any review
        // step.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backRunsTheReviewFlowWithThePlayStore() {
        PackageInfo playStore = new PackageInfo();
        playStore.packageName = "com.android.vending";
        // Installing a package with this name lets the review flow run.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(playStore);
        CheckSpeakerActivity screen = Robolectric.setupActivity(CheckSpeakerActivity.class);
        // Idling lets the review request complete, so reviewInfo is set before back is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(screen.reviewInfo);

        screen.onBackPressed();
        // Back starts the review wrapper activity with the confirmation_intent and window_flags
        // extras, and the check screen is not finishing yet.
        Intent review = shadowOf(screen).getNextStartedActivity();
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(), review.getComponent().getClassName());
        assertNotNull(review.getParcelableExtra("confirmation_intent"));
        assertTrue(review.hasExtra("window_flags"));
        assertFalse(screen.isFinishing());

        // The wrapper built from that intent finishes as soon as it is created; after idling, the
        // check screen finishes too, so leaving waits for the review flow.
        assertTrue(Robolectric.buildActivity(PlayCoreDialogWrapperActivity.class, review).create().get().isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }
}
