/*
 * Shows the splash layout with a dialog, then opens MainActivity 2.2 seconds after the screen was
 * last resumed and closes itself.
 */
package selrovia.speakers.dustandwater.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import b.b.k.k;

import c.c.b.b.i.a.k72;

import selrovia.speakers.dustandwater.R;

public class SplashCleaning extends k {

    public Handler handler;
    public Dialog dialog;

    /**
     * Dismisses the dialog and finishes, so pressing back in MainActivity doesn't return here.
     */
    public Runnable launchMainRunnable = () -> {
        startActivity(new Intent(SplashCleaning.this, MainActivity.class));
        dialog.dismiss();
        finish();
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cleaning_splash);
        handler =  new Handler(Looper.getMainLooper());
        dialog = k72.u(this);
        dialog.show();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels a pending launch so MainActivity isn't opened while this screen is in the
        // background.
        handler.removeCallbacks(launchMainRunnable);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Removing before posting keeps at most one launch pending. If the screen is paused at 1.5
        // s and then resumed, the launch comes a full 2200 ms after the resume.
        handler.removeCallbacks(launchMainRunnable);
        handler.postDelayed(launchMainRunnable, 2200);
    }
}
