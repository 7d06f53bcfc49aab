/*
 * WebView client for the PrivacyCleaning screen that hides the pbPolicy progress bar when a page
 * finishes loading.
 */
package app.ui.listeners;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import selrovia.speakers.dustandwater.R;
import selrovia.speakers.dustandwater.activity.PrivacyCleaning;

public class PrivacyPolicyWebClient extends WebViewClient {
    public final PrivacyCleaning activity;

    public PrivacyPolicyWebClient(final PrivacyCleaning privacyCleaning) {
        activity = privacyCleaning;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // This runs after every finished page load; hiding a view that is already hidden changes
        // nothing.
        activity.findViewById(R.id.pbPolicy).setVisibility(View.GONE);
    }
}
