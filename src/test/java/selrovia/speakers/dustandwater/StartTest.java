/*
 * Launches the app as the home screen would, from the package's launch intent, then advances the
 * main looper's clock to time the splash. At 2199 ms it has started nothing, and at 2200 ms it
 * starts MainActivity and finishes. A pause at 1000 ms holds the start back through another 5000
 * ms, until resume.
 */
package selrovia.speakers.dustandwater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import selrovia.speakers.dustandwater.activity.MainActivity;
import selrovia.speakers.dustandwater.mode.Applications;

/** Android starts the app through its manifest; the splash opens the home screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @SuppressWarnings("unchecked")
    private ActivityController<Activity> launch() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("selrovia.speakers.dustandwater");
        // The activity class comes from the resolved intent, so the test follows whatever launcher
        // activity the manifest declares; the unchecked casts rely on it being an Activity.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
        return (ActivityController<Activity>) Robolectric.buildActivity(type, launcher).setup();
    }

    @Test
    public void splashOpensHomeAfter2200ms() throws Exception {
        // Robolectric creates the application class that the manifest names; this checks that it
        // is Applications.
        assertTrue(RuntimeEnvironment.getApplication() instanceof Applications);
        Activity splash = launch().get();
        // The splash shows a dialog as soon as setup ends.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2199));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        System.out.println("Splash started " + next.getComponent().getShortClassName() + ": the home screen opens");
    }

    @Test
    public void pauseCancelsTheLaunch() throws Exception {
        ActivityController<Activity> splash = launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        splash.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        splash.resume();
        // Resume lets the start happen again, and 2200 ms after it the home screen has been
        // started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2200));
        assertEquals(MainActivity.class.getName(), shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
