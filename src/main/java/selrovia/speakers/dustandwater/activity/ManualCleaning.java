/*
 * Lets the user play a tone through a SoundGenerator, tune its frequency with a seek bar, and
 * choose the loudspeaker or ear speaker first. The button in onClick switches between starting
 * playback and stopCleaning. Starting unlocks the seek bar and locks the speaker switch, and
 * stopping reverses that and asks the user to go on to a sound test. The seek bar listener set in
 * onStart copies every progress change into the generator's frequency and the circular progress
 * view. The switch saves its state under the "earspkr" preference, every pause stops playback, and
 * back navigation is refused while sound plays.
 */
package selrovia.speakers.dustandwater.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import app.ui.listeners.ManualCleaningBackListener;
import app.ui.listeners.ManualCleaningBannerHider;
import app.ui.listeners.ManualCleaningCancelListener;
import app.ui.listeners.ManualCleaningDismissListener;
import app.ui.listeners.ManualCleaningStateListener;

import b.b.k.k;

import c.c.b.b.a.g;
import c.c.b.b.i.a.k72;
import c.c.b.b.i.a.xu;
import c.c.b.b.i.a.yu;

import selrovia.speakers.dustandwater.R;
import selrovia.speakers.dustandwater.custoneview.CircleProgressBar;
import selrovia.speakers.dustandwater.mode.Applications;
import selrovia.speakers.dustandwater.model.FrequencyType;
import selrovia.speakers.dustandwater.sound.SoundGenerator;
import selrovia.speakers.dustandwater.sound.SoundThread;

public class ManualCleaning extends k implements View.OnClickListener {

    /**
     * Frequency applied when playback starts. It is set only when the user releases the seek bar,
     * so it stays 0 until the first release and keeps the last released value after stopCleaning
     * resets the bar.
     */
    public int selectedFrequency;
    public SoundGenerator soundGenerator;
    public c.c.b.b.a.t.c_2 interstitialAd;
    public Dialog loadingDialog;
    public SharedPreferences preferences;
    public boolean earSpeaker;
    public Button cleanButton;
    public SeekBar seekBar;
    public CircleProgressBar progressBar;
    public LinearLayout speakerGroup;
    public SwitchCompat speakerSwitch;
    public SharedPreferences.Editor editor;
    @Override
    public void onClick(final View view) {
        if (view.getId() == R.id.btnManual) {
            // A second press while sound plays stops it and offers the next step. The dialog can't
            // be dismissed by tapping outside, so the user must pick Next or Cancel.
            if (soundGenerator.isPlaying()) {
                stopCleaning();
                new AlertDialog.Builder(this).setTitle("Click on Next & test sound.")
                        .setCancelable(false).setPositiveButton("Next", new ManualCleaningDismissListener(this, this)).setNegativeButton("Cancel", new ManualCleaningCancelListener(this))
                        .show();
            } else {
                // The play thread is created once and then reused; later starts find it already
                // set and only change the frequency and volume.
                if (soundGenerator.playThread == null) {
                    SoundThread thread = new SoundThread(soundGenerator);
                    soundGenerator.playThread = thread;
                    thread.start();
                }

                // Restores the last released frequency: after a release at 320 the next start
                // plays at 320, even though stopCleaning put the bar itself back to 0.
                soundGenerator.frequency = selectedFrequency;
                soundGenerator.setVolume(100);
                seekBar.setEnabled(true);
                seekBar.setAlpha(1.0f);
                speakerGroup.setAlpha(0.7f);
                // The speaker can't change during playback; stopCleaning turns the switch back on.
                speakerSwitch.setEnabled(false);
                updateButton(true);
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.cleaning_manual);
        // Banner and interstitial requests are made only when the app-wide ads flag is set.
        if (Applications.adsEnabled) {
            c.c.b.b.a.t.b_2 adView = new c.c.b.b.a.t.b_2(this);
            adView.setAdUnitId(getString(R.string.ad_banner));
            ((RelativeLayout) findViewById(R.id.rlBanner)).addView(adView);
            adView.setAdSizes(g.a(this, k72.o(this)), g.i);
            xu requestBuilder = new xu();
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            yu request = new yu(requestBuilder);
            adView.k.d(request);
            adView.setAdListener(new ManualCleaningBannerHider(this));
            c.c.b.b.a.t.a_2.a_3 adRequestBuilder = new c.c.b.b.a.t.a_2.a_3();
            c.c.b.b.a.t.a_2 adRequest = new c.c.b.b.a.t.a_2(adRequestBuilder);
            c.c.b.b.a.t.c_2.b(this, getResources().getString(R.string.ad_interstitial), adRequest, new ManualCleaningStateListener(this));
        }
        loadingDialog = k72.u(this);
        findViewById(R.id.btnBack).setOnClickListener(new ManualCleaningBackListener(this));

        cleanButton = findViewById(R.id.btnManual);
        cleanButton.setOnClickListener(this);

        seekBar = findViewById(R.id.seekManual);
        seekBar.setEnabled(false);
        seekBar.setAlpha(0.7f);
        // Both bars share the 0..550 range because onProgressChanged copies the seek value
        // straight into the progress view and the generator frequency.
        seekBar.setMax(550);

        progressBar = findViewById(R.id.circleProgressBar);
        progressBar.setMax(550);

        speakerGroup = findViewById(R.id.groupSpeaker);
        speakerSwitch = findViewById(R.id.switchSpeaker);

        soundGenerator = new SoundGenerator();
        soundGenerator.frequencyType = FrequencyType.FRE1;

        // This preference file and its "earspkr" key are shared with VibrationCleaning, which
        // writes false there when it is created. After that screen has opened, this switch reads
        // off the next time this screen is created.
        preferences = getSharedPreferences("selrovia.speakers.dustandwater", Context.MODE_PRIVATE);
        editor = preferences.edit();
        earSpeaker = preferences.getBoolean("earspkr", false);
        speakerSwitch.setChecked(earSpeaker);
        // The switch listener is only attached in onStart, so setChecked above doesn't reach the
        // generator; this line copies the saved choice over by hand.
        soundGenerator.earSpeaker = earSpeaker;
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

    public void stopCleaning() {
        // Volume drops to zero before the generator stops. Setting the bar to 0 afterwards fires
        // onProgressChanged, which also zeroes the generator frequency and the circle.
        soundGenerator.setVolume(0);
        soundGenerator.stop();
        seekBar.setProgress(0);
        seekBar.setEnabled(false);
        seekBar.setAlpha(0.7f);
        progressBar.setProgress(0);
        speakerGroup.setAlpha(1f);
        speakerSwitch.setEnabled(true);
        updateButton(false);
    }
    @Override
    public void onBackPressed() {
        // Leaving is refused while sound plays. Otherwise the stored dialog stays up for a
        // one-second delay, then the activity finishes and any stored interstitial is handed this
        // activity.
        if (soundGenerator.isPlaying()) {
            Toast.makeText(this, "Manual Cleaner Running.", Toast.LENGTH_SHORT).show();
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
        // Any pause, such as switching apps, ends playback and resets the controls.
        super.onPause();
        stopCleaning();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Listeners are attached on every start, each one replacing the previous.
        updateButton(false);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Fires both for user drags and for setProgress(0) in stopCleaning, keeping the
                // generator frequency and the circle equal to the bar.
                soundGenerator.frequency = progress;
                progressBar.setProgress(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Only the position where the user lets go is remembered for the next start.
                selectedFrequency = seekBar.getProgress();
            }
        });
        speakerSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                earSpeaker = isChecked;
                soundGenerator.earSpeaker = isChecked;

                // apply writes in the background, so the choice survives restarts without blocking
                // the UI thread.
                editor.putBoolean("earspkr", isChecked);
                editor.apply();
            }
        });
    }
}
