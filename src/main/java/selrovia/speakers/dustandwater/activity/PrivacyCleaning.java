/*
 * Shows the privacy policy page named by the pp_lnk string resource in a WebView with the app's
 * primary background color, and wires the header back button to PrivacyCleaningBackListener.
 */
package selrovia.speakers.dustandwater.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import app.ui.listeners.PrivacyCleaningBackListener;
import app.ui.listeners.PrivacyLongClickListener;
import app.ui.listeners.PrivacyPolicyWebClient;

import b.b.k.k;

import selrovia.speakers.dustandwater.R;

public class PrivacyCleaning extends k {

    @Override
    public void onBackPressed() {
        p.a();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.cleaning_privacy);

        findViewById(R.id.btnBack).setOnClickListener(new PrivacyCleaningBackListener(this));

        WebView webView = findViewById(R.id.wvPolicy);
        webView.getSettings().setDefaultFontSize(13);
        webView.loadUrl(getResources().getString(R.string.pp_lnk));
        webView.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        webView.setWebViewClient(new PrivacyPolicyWebClient(this));
        webView.setOnLongClickListener(PrivacyLongClickListener.instance);
        // This must come after setOnLongClickListener, because setting a listener makes the view
        // long-clickable again.
        webView.setLongClickable(false);
        webView.setHapticFeedbackEnabled(false);
    }

    public static boolean isLongClickAllowed(View v) {
        return true;
    }

}
