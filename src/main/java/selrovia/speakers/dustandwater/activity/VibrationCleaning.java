/*
 * Runs a timed cleaning session. The button starts a VibrationCleaningCountdown over duration ms
 * that ticks each second, and a second press ends it through stopCleaning and offers to continue
 * to CheckSpeakerActivity. The running flag ties the button, the back navigation and the toast
 * together, and every pause resets the session. Ads are requested as on the manual screen when the
 * app-wide flag is set. Any stored interstitial is handed this activity after each one-second
 * delay.
 */
package selrovia.speakers.dustandwater.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.ui.listeners.VibrationCleaningBannerHider;
import app.ui.listeners.VibrationCleaningCountdown;
import app.ui.listeners.VibrationCleaningStateListener;

import b.b.k.k;

import c.c.b.b.a.g;
import c.c.b.b.i.a.k72;
import c.c.b.b.i.a.xu;
import c.c.b.b.i.a.yu;

import selrovia.speakers.dustandwater.R;
import selrovia.speakers.dustandwater.custoneview.CircleProgressBar;
import selrovia.speakers.dustandwater.mode.Applications;

public class VibrationCleaning extends k {

    public c.c.b.b.a.t.c_2 interstitialAd;
    public Dialog loadingDialog;
    public boolean running;
    public Button cleanButton;
    public Vibrator vibrator;
    public CircleProgressBar progressBar;
    public CountDownTimer timer;
    /**
     * elapsed and duration hold the session state; stopCleaning puts them back to 0 and 50000 ms,
     * so each new start gets a full 50-second countdown.
     */
    public int elapsed = 0;
    public int duration = 50000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cleaning_vibration);
        if (Applications.adsEnabled) {
            c.c.b.b.a.t.b_2 adView = new c.c.b.b.a.t.b_2(this);
            adView.setAdUnitId(getString(R.string.ad_banner));
            ((RelativeLayout) findViewById(R.id.rlBanner)).addView(adView);
            adView.setAdSizes(g.a(this, k72.o(this)), g.i);
            xu requestBuilder = new xu();
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            yu request = new yu(requestBuilder);
            adView.k.d(request);
            adView.setAdListener(new VibrationCleaningBannerHider(this));
            c.c.b.b.a.t.a_2.a_3 adRequestBuilder = new c.c.b.b.a.t.a_2.a_3();
            c.c.b.b.a.t.a_2 adRequest = new c.c.b.b.a.t.a_2(adRequestBuilder);
            c.c.b.b.a.t.c_2.b(this, getResources().getString(R.string.ad_interstitial), adRequest, new VibrationCleaningStateListener(this));
        }
        loadingDialog = k72.u(this);
        cleanButton = findViewById(R.id.buttonCleanerVibration);
        progressBar = findViewById(R.id.circleProgressBar);
        // The circle runs 0..100, unlike the manual screen's 0..550.
        progressBar.setMax(100);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        SharedPreferences.Editor editor = getSharedPreferences("selrovia.speakers.dustandwater", Context.MODE_PRIVATE).edit();
        // Writes false under the "earspkr" key that ManualCleaning reads on create, so its
        // ear-speaker switch starts off after this screen has opened.
        editor.putBoolean("earspkr", false);
        editor.apply();
    }

    public void stopCleaning() {
        elapsed = 0;
        duration = 50000;
        running = false;
        progressBar.setProgress(0);
        // timer is null until the first start, and onPause can run before any start.
        if (timer != null) {
            timer.cancel();
        }
        updateButton(false);
    }

    public void updateButton(boolean cleaning) {
        if (cleaning) {
            cleanButton.setText("Stop Cleaning");
            cleanButton.setBackgroundResource(R.drawable.bg_active);
        } else {
            cleanButton.setText("Start Cleaning");
            cleanButton.setBackgroundResource(R.drawable.bg_normal);
        }
    }

    public void showConfirmDialog(Context context) {
        // Outside touches don't dismiss this dialog, so the user must pick Next or Cancel.
        new AlertDialog.Builder(context).setTitle("Click on Next & test sound.")
                .setCancelable(false).setPositiveButton("Next", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                dialogInterface.dismiss();
                loadingDialog.show();
                // After one second the speaker check opens on top of this activity, which stays in
                // the back stack, unlike on the back path, which finishes it.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    context.startActivity(new Intent(context, CheckSpeakerActivity.class));
                    loadingDialog.dismiss();
                    if (interstitialAd != null) {
                        interstitialAd.a(VibrationCleaning.this);
                    }
                }, 1000);
            }
        }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                dialogInterface.cancel();
            }
        }).show();
    }
    @Override
    public void onBackPressed() {
        // Back, including the header button wired in onStart, is refused while running.
        if (running) {
            Toast.makeText(this, "Vibration Cleaner Running.", Toast.LENGTH_SHORT).show();
        } else {
            loadingDialog.show();
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                finish();
                loadingDialog.dismiss();
                if (interstitialAd != null) {
                    interstitialAd.a(this);
                }
            }, 1000);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any pause cancels the countdown and resets the session.
        stopCleaning();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Listeners are set on every start, replacing the previous ones.
        findViewById(R.id.btnBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        updateButton(false);
        cleanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A press while running cancels the timer first and only then shows the dialog, so
                // no countdown continues while the user decides.
                if (running) {
                    stopCleaning();
                    showConfirmDialog(VibrationCleaning.this);
                    return;
                }
                running = true;
                updateButton(true);
                // Each start builds a fresh countdown of duration ms that ticks every 1000 ms, and
                // stopCleaning cancels it.
                timer = new VibrationCleaningCountdown(VibrationCleaning.this, duration, 1000L);
                timer.start();
            }
        });
    }
}
