/*
 * Drives several screens under Robolectric. fill stores an object under an ad unit's string in
 * js.f.b.fills, and each test then sets up a new screen and checks how it reacts: the banner
 * placeholder hides, an interstitial is shown on leaving or after Next, and the app-open ad is
 * fetched, shown at the next start, replaced and refreshed once aged.
 */
package selrovia.speakers.dustandwater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import adkit.loading.LoadedAd;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;

import c.c.b.b.a.t.b_2;
import c.c.b.b.i.a.js;
import c.c.b.b.i.a.wl;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import selrovia.speakers.dustandwater.activity.ManualCleaning;
import selrovia.speakers.dustandwater.activity.OpenAppAdManager;
import selrovia.speakers.dustandwater.activity.OpenAppAdManager_LifecycleAdapter;
import selrovia.speakers.dustandwater.activity.PrivacyCleaning;
import selrovia.speakers.dustandwater.activity.VibrationCleaning;
import selrovia.speakers.dustandwater.mode.Applications;

/** Banners, interstitials and the app-open ad, through the ad stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * The key is the resolved string of the resource, not the resource id, so it must match what
     * the screens pass when they request ads.
     */
    private static void fill(int adUnit, Object ad) {
        js.f.b.fills.put(RuntimeEnvironment.getApplication().getString(adUnit), ad);
    }

    @Test
    public void loadedBannerHidesItsPlaceholder() {
        // With no fill, a banner view is still added last to rlBanner, and the tvBanner
        // placeholder stays visible.
        VibrationCleaning noBanner = Robolectric.setupActivity(VibrationCleaning.class);
        RelativeLayout banner = noBanner.findViewById(R.id.rlBanner);
        assertTrue(banner.getChildAt(banner.getChildCount() - 1) instanceof b_2);
        assertEquals(View.VISIBLE, noBanner.findViewById(R.id.tvBanner).getVisibility());

        // The fill is made before a new screen is set up, so that screen's onCreate requests the
        // banner with the fill already present.
        fill(R.string.ad_banner, new Object());
        VibrationCleaning screen = Robolectric.setupActivity(VibrationCleaning.class);
        assertEquals(View.GONE, screen.findViewById(R.id.tvBanner).getVisibility());
    }

    @Test
    public void loadedInterstitialIsShownAfterLeavingOrNext() {
        VibrationCleaning noAd = Robolectric.setupActivity(VibrationCleaning.class);
        assertNull(noAd.interstitialAd);
        noAd.onBackPressed();
        // idleFor moves the paused main looper 1 s forward, running the delayed finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(noAd.isFinishing());

        LoadedAd ad = new LoadedAd();
        fill(R.string.ad_interstitial, ad);
        VibrationCleaning leaving = Robolectric.setupActivity(VibrationCleaning.class);
        assertSame(ad, leaving.interstitialAd);
        // With an ad filled, the same back path also shows it, on the activity that is leaving.
        leaving.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(leaving.isFinishing());
        assertSame(leaving, ad.shownOn);

        LoadedAd next = new LoadedAd();
        fill(R.string.ad_interstitial, next);
        ManualCleaning manual = Robolectric.setupActivity(ManualCleaning.class);
        // The first click starts the tone and the second stops it, which opens the Next dialog.
        manual.findViewById(R.id.btnManual).performClick();
        manual.findViewById(R.id.btnManual).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // idle runs the click's immediate work; idleFor then reaches the task posted 1 s later.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertSame(manual, next.shownOn);
    }

    @Test
    public void appOpenAdIsFetchedAtStartAndShownAtTheNextWhileFresh() {
        OpenAppAdManager manager = ((Applications) RuntimeEnvironment.getApplication()).appOpenManager;
        wl ad = new wl();
        fill(R.string.ad_open, ad);
        // The first start fetches the filled ad but shows nothing, since none was loaded yet.
        ActivityController<PrivacyCleaning> first = Robolectric.buildActivity(PrivacyCleaning.class).setup();
        assertSame(ad, manager.appOpenAd);
        assertNull(ad.shownOn);

        // A shown ad is used up: once it is dismissed a new one is fetched for the next start.
        wl next = new wl();
        fill(R.string.ad_open, next);
        // Stopping the first screen lets the second setup count as a new start, at which the fresh
        // ad is shown.
        first.pause().stop();
        ActivityController<PrivacyCleaning> second = Robolectric.buildActivity(PrivacyCleaning.class).setup();
        assertSame(second.get(), ad.shownOn);
        assertSame(next, manager.appOpenAd);
        assertFalse(manager.isShowingAd);

        // The adapter calls onStart once per logger.
        OpenAppAdManager_LifecycleAdapter adapter = new OpenAppAdManager_LifecycleAdapter(manager);
        MethodCallsLogger logger = new MethodCallsLogger();
        wl third = new wl();
        fill(R.string.ad_open, third);
        // The adapter call shows next on the second screen, the current activity; idling then
        // completes the fetch of third.
        adapter.callMethods(null, Lifecycle.Event.ON_START, false, logger);
        assertSame(second.get(), next.shownOn);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(third, manager.appOpenAd);
        // The second call with the same logger does not reach onStart, so third stays unshown.
        adapter.callMethods(null, Lifecycle.Event.ON_START, false, logger);
        assertNull(third.shownOn);

        // An ad loaded 4 h ago is stale: a new one is requested instead.
        wl fresh = new wl();
        fill(R.string.ad_open, fresh);
        // loadTime is in ms: 4 × 3600 × 1000 = 14 400 000 is subtracted, which ages the ad without
        // waiting.
        manager.loadTime -= 4 * 3600 * 1000;
        // Called directly, onStart sees the aged ad and requests fresh instead of showing third.
        manager.onStart();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(third.shownOn);
        assertSame(fresh, manager.appOpenAd);
    }
}
