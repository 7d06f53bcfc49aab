/*
 * Ad event listener for CheckSpeakerActivity that hides the progress bar it was given when an ad
 * fails to load.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ProgressBar;

import adkit.AdEventListener;
import adkit.LoadError;

import selrovia.speakers.dustandwater.activity.CheckSpeakerActivity;

public class CheckSpeakerProgressHider extends AdEventListener {
    public final CheckSpeakerActivity activity;
    public final ProgressBar progressBar;

    public CheckSpeakerProgressHider(final CheckSpeakerActivity checkSpeakerActivity, final ProgressBar progressBar) {
        activity = checkSpeakerActivity;
        this.progressBar = progressBar;
    }

    @Override
    public void onFailedToLoad(LoadError error) {
        // Only failure is handled here; this class leaves the bar's visibility alone after a
        // successful load.
        progressBar.setVisibility(View.GONE);
    }
}
