/*
 * Ad event listener for MainActivity that hides the progress bar it was given when an ad fails to
 * load.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ProgressBar;

import adkit.AdEventListener;
import adkit.LoadError;

import selrovia.speakers.dustandwater.activity.MainActivity;

public class MainProgressHider extends AdEventListener {
    public final MainActivity activity;
    public final ProgressBar progressBar;

    public MainProgressHider(final MainActivity mainActivity, final ProgressBar progressBar) {
        activity = mainActivity;
        this.progressBar = progressBar;
    }

    @Override
    public void onFailedToLoad(LoadError error) {
        // Only the failure path hides the bar; this class changes nothing after a successful load.
        progressBar.setVisibility(View.GONE);
    }
}
