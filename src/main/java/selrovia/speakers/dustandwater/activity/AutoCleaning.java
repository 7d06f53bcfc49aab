/*
 * Runs the auto-cleaning screen. A tap starts three things: a SoundThread on the screen's
 * SoundGenerator, a countdown with one-second ticks, and a Timer task every 10 ms. The countdown
 * and the Timer task both work through this activity's public fields. reset() is the one place
 * that stops all three and restores those fields, and it runs on a tap while playing and on every
 * pause. Back and the dialog's Next both wait 1 s behind loadingDialog on the main looper before
 * leaving, then show interstitialAd if one is set.
 */
package selrovia.speakers.dustandwater.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.ui.listeners.AutoCleaningBackListener;
import app.ui.listeners.AutoCleaningBannerHider;
import app.ui.listeners.AutoCleaningCountdown;
import app.ui.listeners.AutoCleaningPulseTask;
import app.ui.listeners.AutoCleaningStateListener;

import b.b.k.k;

import c.c.b.b.a.g;
import c.c.b.b.i.a.k72;
import c.c.b.b.i.a.xu;
import c.c.b.b.i.a.yu;

import java.util.Timer;

import selrovia.speakers.dustandwater.R;
import selrovia.speakers.dustandwater.custoneview.CircleProgressBar;
import selrovia.speakers.dustandwater.mode.Applications;
import selrovia.speakers.dustandwater.model.FrequencyType;
import selrovia.speakers.dustandwater.sound.SoundGenerator;
import selrovia.speakers.dustandwater.sound.SoundThread;

/**
 * Screen that plays a tone whose frequency AutoCleaningPulseTask sweeps from 0 to 550 Hz and back,
 * while AutoCleaningCountdown fills the ring, out of 100, over 50 s.
 */
public class AutoCleaning extends k implements View.OnClickListener {

    /**
     * Null until something assigns a loaded ad; back and Next show it only when it is non-null.
     */
    public c.c.b.b.a.t.c_2 interstitialAd;
    /**
     * Covers the 1 s delay before leaving, on both the back path and the Next path.
     */
    public Dialog loadingDialog;
    public Button cleanButton;
    public CircleProgressBar progressBar;
    /**
     * The one generator for this screen; every thread started here plays it, and it is created in
     * onCreate before any tap can reach onClick.
     */
    public SoundGenerator cleaner;
    /**
     * Kept so reset can cancel the countdown and the sweep; onClick replaces both on every start.
     */
    public CountDownTimer countdown;
    public Timer pulseTimer;
    /** The pulse task's direction: true while the frequency rises. */
    public boolean rising;
    /** The frequency that the pulse task last set, in Hz. */
    public float progressValue;
    public int progress = 0;
    /** In ms; reset() restores 50000. */
    public int duration = 50000;

    /**
     * The first tap starts the tone, the countdown and the sweep; a tap while the tone plays ends
     * all of them through reset.
     */
    @Override
    public void onClick(View view) {
        // While the tone plays, a tap stops it and offers the speaker test.
        if (cleaner.isPlaying()) {
            reset();
            showConfirmDialog(this);
            return;
        }
        // playThread must be set before start(), because SoundThread loops only while the
        // generator holds it; a thread started first could read null and end at once.
        SoundThread thread = new SoundThread(cleaner);
        cleaner.playThread = thread;
        thread.start();
        // The thread reads volume for each buffer, so setting it after start still takes effect;
        // reset leaves it at 0.
        cleaner.setVolume(100);
        updateButton(true);
        // duration is the countdown's total in ms, ticking every 1000 ms; since reset restores
        // 50000, every start after a reset runs the full 50 s.
        countdown = new AutoCleaningCountdown(this, duration, 1000);
        countdown.start();
        // Steps of 5 Hz every 10 ms: from 0 to 550 Hz in 1.1 s, then back.
        pulseTimer = new Timer();
        // Timer runs the task on its own background thread, not the main one;
        // SoundGenerator.frequency is volatile, so the sound thread sees each new value.
        pulseTimer.schedule(new AutoCleaningPulseTask(this, 0f, 550f, 5f), 0, 10);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.cleaning_auto);
        // Only the ad views and requests depend on adsEnabled; everything after this block runs
        // either way, so the screen works with ads off.
        if (Applications.adsEnabled) {
            c.c.b.b.a.t.b_2 adView = new c.c.b.b.a.t.b_2(this);
            adView.setAdUnitId(getString(R.string.ad_banner));
            ((RelativeLayout) findViewById(R.id.rlBanner)).addView(adView);
            adView.setAdSizes(g.a(this, k72.o(this)), g.i);
            xu requestBuilder = new xu();
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            yu request = new yu(requestBuilder);
            adView.k.d(request);
            adView.setAdListener(new AutoCleaningBannerHider(this));
            c.c.b.b.a.t.a_2.a_3 adRequestBuilder = new c.c.b.b.a.t.a_2.a_3();
            c.c.b.b.a.t.a_2 adRequest = new c.c.b.b.a.t.a_2(adRequestBuilder);
            c.c.b.b.a.t.c_2.b(this, getResources().getString(R.string.ad_interstitial), adRequest, new AutoCleaningStateListener(this));
        }
        loadingDialog = k72.u(this);
        findViewById(R.id.btnBack).setOnClickListener(new AutoCleaningBackListener(this));
        cleanButton = findViewById(R.id.btnAuto);
        cleanButton.setOnClickListener(this);
        // The maximum of 100 matches the scale the countdown fills.
        progressBar = findViewById(R.id.circleProgressBar);
        progressBar.setMax(100);
        // A new generator starts at frequency 0 and volume 0, so nothing is heard until onClick
        // raises the volume.
        cleaner = new SoundGenerator();
        cleaner.frequencyType = FrequencyType.FRE1;
    }

    /**
     * Changes only the button's text and background; callers keep it in step with whether the tone
     * plays.
     */
    public void updateButton(boolean cleaning) {
        if (cleaning) {
            cleanButton.setText("Stop Cleaning");
            cleanButton.setBackgroundResource(R.drawable.bg_active);
        } else {
            cleanButton.setText("Start Cleaning");
            cleanButton.setBackgroundResource(R.drawable.bg_normal);
        }
    }

    /** Stops the tone, the sweep and the countdown, and puts every counter and control back at rest. */
    public void reset() {
        // Volume drops to 0 before the thread is released, so any buffer computed after this point
        // is silent.
        cleaner.setVolume(0);
        cleaner.stop();
        // The null checks cover reset() running before any start, as onPause does when the screen
        // pauses without a tap.
        if (pulseTimer != null) {
            pulseTimer.cancel();
        }
        if (countdown != null) {
            countdown.cancel();
        }
        // These are the sweep's shared fields; clearing them here means a new start does not carry
        // over the last sweep's position.
        rising = false;
        progressValue = 0;
        progress = 0;
        duration = 50000;
        progressBar.setProgress(0);
        updateButton(false);
    }

    /**
     * Next waits 1 s behind the loading dialog, opens CheckSpeakerActivity, then shows any loaded
     * interstitial. This screen stays open underneath.
     */
    public void showConfirmDialog(Context context) {
        // Not cancelable, so the dialog closes only through its two buttons; the given context
        // both builds the dialog and starts the next screen.
        new AlertDialog.Builder(context).setTitle("Click on Next & test sound.")
                .setCancelable(false).setPositiveButton("Next", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                dialogInterface.dismiss();
                loadingDialog.show();
                // The delay is posted to the main looper; CheckSpeakerActivity is started before
                // loadingDialog is dismissed, and this activity is not finished.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    context.startActivity(new Intent(context, CheckSpeakerActivity.class));
                    loadingDialog.dismiss();
                    if (interstitialAd != null) {
                        interstitialAd.a(AutoCleaning.this);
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
        // Leaving is refused while the tone plays.
        if (cleaner.isPlaying()) {
            Toast.makeText(this, "Auto Cleaner Running.", Toast.LENGTH_SHORT).show();
        } else {
            // When idle, leaving follows the same 1 s pattern as Next, but it finishes this
            // activity instead of starting another.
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
        // Any pause ends the cleaning.
        reset();
    }
}
