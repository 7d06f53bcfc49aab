/*
 * Tests the home screen. Its three buttons start the cleaning screens without finishing home, and
 * back finishes it. The more button opens a one-item popup that leads to PrivacyCleaning. The
 * native-ad slot either stays empty with the spinner hidden, or holds a NativeAdView bound to the
 * filled ad.
 */
package selrovia.speakers.dustandwater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import c.c.b.b.i.a.js;
import c.c.b.b.i.a.pa0;

import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

import selrovia.speakers.dustandwater.activity.AutoCleaning;
import selrovia.speakers.dustandwater.activity.MainActivity;
import selrovia.speakers.dustandwater.activity.ManualCleaning;
import selrovia.speakers.dustandwater.activity.PrivacyCleaning;
import selrovia.speakers.dustandwater.activity.VibrationCleaning;

/** The home screen's buttons, its menu and its native ad. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Takes the next started intent from the shadow's queue, so each call consumes one; if nothing
     * was started, the chained getComponent call throws NullPointerException.
     */
    static String nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void buttonsOpenTheCleaningScreensAndBackLeaves() {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        home.findViewById(R.id.btnAuto).performClick();
        // The queue is read after each click, so each assertion sees only that button's intent.
        assertEquals(AutoCleaning.class.getName(), nextStarted(home));
        home.findViewById(R.id.btnManual).performClick();
        assertEquals(ManualCleaning.class.getName(), nextStarted(home));
        home.findViewById(R.id.btnVibration).performClick();
        assertEquals(VibrationCleaning.class.getName(), nextStarted(home));
        // Starting the three screens leaves home running; only back finishes it.
        assertTrue(!home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void menuItemOpensThePrivacyPolicy() {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        home.findViewById(R.id.btnMore).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(shadowOf(popup).isShowing());
        // Exactly one item, whose id is read from the menu rather than written out as a constant.
        assertEquals(1, popup.getMenu().size());
        popup.getMenu().performIdentifierAction(popup.getMenu().getItem(0).getItemId(), 0);
        assertEquals(PrivacyCleaning.class.getName(), nextStarted(home));
    }

    @Test
    public void nativeAdFillsTheContainerOrTheSpinnerHides() {
        // With no fill, the spinner is hidden and flNative has no children.
        MainActivity noAd = Robolectric.setupActivity(MainActivity.class);
        assertEquals(View.GONE, noAd.findViewById(R.id.pbLoad).getVisibility());
        assertEquals(0, ((FrameLayout) noAd.findViewById(R.id.flNative)).getChildCount());

        // Only the first argument is given; with the other eight null, the body is INVISIBLE and
        // the icon GONE, as asserted below.
        pa0 ad = new pa0("Clean your speaker", null, null, null, null, null, null, null, null);
        // The same map that AdsTest fills, keyed by the native ad unit's string.
        js.f.b.fills.put(noAd.getString(R.string.ad_native), ad);
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        // The ad view is added as the container's first child.
        NativeAdView adView = (NativeAdView) ((FrameLayout) home.findViewById(R.id.flNative)).getChildAt(0);
        assertSame(ad, adView.nativeAd);
        assertEquals("Clean your speaker", ((TextView) adView.getHeadlineView()).getText().toString());
        assertEquals(View.INVISIBLE, adView.getBodyView().getVisibility());
        assertEquals(View.GONE, adView.getIconView().getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.pbLoad).getVisibility());
        // Once an ad is shown, rlNative's background is the bg_white drawable.
        assertEquals(R.drawable.bg_white,
                shadowOf(home.findViewById(R.id.rlNative).getBackground()).getCreatedFromResId());
    }
}
