/*
 * Opens the PrivacyCleaning screen and checks four things: its WebView loads the pp_lnk string,
 * the pbPolicy spinner shows until the page finishes, long presses are swallowed and turned off,
 * and btnBack finishes the screen.
 */
package selrovia.speakers.dustandwater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import selrovia.speakers.dustandwater.activity.PrivacyCleaning;

/** The privacy policy page. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyTest {

    @Test
    public void loadsThePolicyAndLeavesByItsBackButton() {
        PrivacyCleaning screen = Robolectric.setupActivity(PrivacyCleaning.class);
        WebView webView = screen.findViewById(R.id.wvPolicy);
        assertEquals(screen.getString(R.string.pp_lnk), shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.pbPolicy).getVisibility());
        // Robolectric's WebView loads nothing, so the test fires the client's onPageFinished
        // itself in place of the page arriving.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.GONE, screen.findViewById(R.id.pbPolicy).getVisibility());
        // A result of true means the listener consumes the press.
        assertTrue(shadowOf((View) webView).getOnLongClickListener().onLongClick(webView));
        assertFalse(webView.isLongClickable());

        screen.findViewById(R.id.btnBack).performClick();
        assertTrue(screen.isFinishing());
    }
}
