/*
 * Plays a looping test sound and a Lottie animation that a single button starts and stops
 * together, and, when Applications.adsEnabled is set, also loads a native ad. onCreate does all
 * the setup. The ad loader's loaded callback replaces nativeAd and fills a newly inflated
 * NativeAdView through populateNativeAdView. A review-info request then completes into reviewInfo,
 * which onBackPressed reads later. The MediaPlayer and animation are shared by the play handler,
 * onPause and onDestroy, and onDestroy releases the player and calls a() on the current ad. The
 * back and try-again buttons both restart MainActivity in a fresh task.
 */
package selrovia.speakers.dustandwater.activity;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.listeners.CheckSpeakerProgressHider;

import b.b.k.k;

import c.a.a.f0;
import c.c.b.b.a.z.b.h1;
import c.c.b.b.i.a.at;
import c.c.b.b.i.a.cs;
import c.c.b.b.i.a.hr;
import c.c.b.b.i.a.hs;
import c.c.b.b.i.a.js;
import c.c.b.b.i.a.kv;
import c.c.b.b.i.a.lv;
import c.c.b.b.i.a.m70;
import c.c.b.b.i.a.pa0;
import c.c.b.b.i.a.qa0;
import c.c.b.b.i.a.yq;
import c.c.b.d.a.e.f_2;
import c.c.b.d.a.e.h;
import c.c.b.d.a.e.j;
import c.c.b.d.a.g.n;
import c.c.b.d.a.g.r;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;

import java.io.IOException;
import java.util.Objects;

import selrovia.speakers.dustandwater.R;
import selrovia.speakers.dustandwater.mode.Applications;

/**
 * Screen that plays a looping test sound with an animation. It loads a native ad only when
 * Applications.adsEnabled is true. It requests review info on create, and on back it shows the review flow
 * if that info arrived.
 */
public class CheckSpeakerActivity extends k {

    /**
     * Its label is switched between "Start" and "Stop" by the play handler and by onPause, so it
     * tracks the player's state after the first tap.
     */
    public TextView playButton;
    /**
     * Created and prepared in onCreate and set to null right after release in onDestroy, which is
     * why onPause tests it for null first.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Loads music_test.json and repeats with no limit; it is started and stopped alongside the
     * player.
     */
    public LottieAnimationView animationView;

    /**
     * Latest ad delivered by the loader; the loaded callback calls a() on the previous one before
     * overwriting it, and onDestroy calls a() on whatever is left.
     */
    public c.c.b.b.a.c0.b_2 nativeAd;
    /**
     * Stays null until the request made in onCreate calls back with c() true; a back press before
     * that skips the review branch entirely.
     */
    public ReviewInfo reviewInfo;
    /**
     * Built in onCreate around a j holding the application context; its a field is read for the
     * request in onCreate and its b field goes into the result receiver in onBackPressed.
     */
    public f_2 reviewManager;

    /**
     * Used as the completion callback in onBackPressed, so the same p.a() that runs directly when
     * there is no review info runs here once the review task calls back.
     */
    public void onReviewComplete(r taskResultTask) {
        p.a();
    }

    /**
     * Every asset view must be registered before setNativeAd at the end. Body, call to action,
     * price, store and rating use INVISIBLE and keep their space when missing. Icon and advertiser
     * use GONE and collapse. The cast to pa0 requires the ad to be that type.
     */
    public final void populateNativeAdView(c.c.b.b.a.c0.b_2 unifiedNativeAd, NativeAdView nativeAdView) {
        // The media view is looked up and registered on its own because its scale type is set
        // first; CENTER_CROP fills the media area and crops whatever overflows.
        MediaView mediaView = nativeAdView.findViewById(R.id.mediaView);
        mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
        nativeAdView.setMediaView(mediaView);
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ivIcon));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.tvTitle));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.tvMessage));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.tvAdvertiser));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.rbRating));
        nativeAdView.setPriceView(nativeAdView.findViewById(R.id.tvPrice));
        nativeAdView.setStoreView(nativeAdView.findViewById(R.id.tvStore));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.btnAction));
        // The headline is read through the pa0 cast as a.u(), not a getter; on RemoteException it
        // stays null and the title text is set to null.
        TextView headlineView = (TextView) nativeAdView.getHeadlineView();
        pa0 adImpl = (pa0) unifiedNativeAd;
        String headline = null;
        try {
            headline = adImpl.a.u();
        } catch (RemoteException e) {
            h1.h("", e);
        }
        headlineView.setText(headline);
        // Media content is set with no null check, unlike the optional assets that follow.
        nativeAdView.getMediaView().setMediaContent(unifiedNativeAd.e());
        if (unifiedNativeAd.c() == null) {
            nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getBodyView()).setText(unifiedNativeAd.c());
        }
        if (unifiedNativeAd.d() == null) {
            nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) nativeAdView.getCallToActionView()).setText(unifiedNativeAd.d());
        }
        // The icon comes from the c_4 field and its drawable b rather than from a getter on the
        // ad.
        if (adImpl.c_4 == null) {
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(adImpl.c_4.b);
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        if (unifiedNativeAd.f() == null) {
            nativeAdView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getPriceView()).setText(unifiedNativeAd.f());
        }
        if (unifiedNativeAd.h() == null) {
            nativeAdView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getStoreView()).setText(unifiedNativeAd.h());
        }
        // The rating is boxed, so floatValue() is only reached after the null check; a rating of
        // 4.5 sets the bar to 4.5f.
        if (unifiedNativeAd.g() == null) {
            nativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) nativeAdView.getStarRatingView()).setRating(unifiedNativeAd.g().floatValue());
            nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (unifiedNativeAd.b() == null) {
            nativeAdView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) nativeAdView.getAdvertiserView()).setText(unifiedNativeAd.b());
            nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        nativeAdView.setNativeAd(unifiedNativeAd);
    }

    @Override
    public void onBackPressed() {
        // Without review info, p.a() runs at once; with it, p.a() waits for the review task's
        // callback.
        if (reviewInfo != null) {
            // Launch the in-app review flow unless it has already been shown
            r preLaunchTask;
            // If the info's l flag is set, no activity starts; a new r gets e(null) so the same
            // callback line below still runs.
            if (((c.c.b.d.a.e.c_2) reviewInfo).l) {
                preLaunchTask = new r();
                preLaunchTask.e(null);
            } else {
                // Otherwise PlayCoreDialogWrapperActivity is started with the info's k intent, the
                // current system UI visibility flags, and a result receiver tied to
                // completionSource, whose task a becomes preLaunchTask.
                Intent intent = new Intent(this, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", ((c.c.b.d.a.e.c_2) reviewInfo).k);
                intent.putExtra("window_flags", getWindow().getDecorView().getWindowSystemUiVisibility());
                n completionSource = new n();
                intent.putExtra("result_receiver", new c.c.b.d.a.e.e_2(reviewManager.b, completionSource));
                startActivity(intent);
                preLaunchTask = completionSource.a;
            }

            // Both branches hand onReviewComplete to preLaunchTask, so leaving the screen follows
            // the review step instead of happening right away.
            preLaunchTask.a(this::onReviewComplete);
        } else {
            p.a();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_speaker);

        // When ads are off the whole block is skipped, and the progress bar and ad container keep
        // their inflated state.
        if (Applications.adsEnabled) {
            RelativeLayout relativeLayoutNative = findViewById(R.id.rlNative);
            ProgressBar progressBarLoad = findViewById(R.id.pbLoad);

            String adUnitId = getString(R.string.ad_native);
            Objects.requireNonNull(this, "context cannot be null");
            hs builder = js.f.b;
            m70 adapterCreator = new m70();
            if (builder == null) {
                throw null;
            }

            // The builder is made for the ad unit id from resources; both listeners are added to
            // it before a() builds the loader.
            at loaderBuilder = (at) new cs(builder, this, adUnitId, adapterCreator).d(this, false);

            // Each delivered ad calls a() on the old one, then inflates layout_native, fills it,
            // and makes it the only child of flNative; the spinner is hidden and the container
            // gets a white background.
            c.c.b.b.a.c0.b_2.c_2 nativeAdLoadedListener = unifiedNativeAd -> {
                if (this.nativeAd != null) {
                    this.nativeAd.a();
                }
                this.nativeAd = unifiedNativeAd;
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.layout_native, null);
                populateNativeAdView(this.nativeAd, adView);
                FrameLayout frameLayout = findViewById(R.id.flNative);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
                progressBarLoad.setVisibility(View.GONE);
                relativeLayoutNative.setBackgroundResource(R.drawable.bg_white);
            };

            try {
                loaderBuilder.O3(new qa0(nativeAdLoadedListener));
            } catch (RemoteException e) {
                h1.k("Failed to add google native ad listener", e);
            }

            // CheckSpeakerProgressHider gets this activity and the spinner and is registered as
            // the general ad listener, separate from the loaded callback.
            CheckSpeakerProgressHider adListener = new CheckSpeakerProgressHider(this, progressBarLoad);
            try {
                loaderBuilder.o4(new yq(adListener));
            } catch (RemoteException e) {
                h1.k("Failed to set AdListener.", e);
            }

            c.c.b.b.a.e_2 adLoader;
            // If building fails, a loader is made from lv instead, so adLoader is never null and the
            // request below still runs.
            try {
                adLoader = new c.c.b.b.a.e_2(this, loaderBuilder.a(), hr.a);
            } catch (RemoteException e) {
                h1.h("Failed to build AdLoader.", e);
                lv fallbackLoader = new lv();
                adLoader = new c.c.b.b.a.e_2(this, new kv(fallbackLoader), hr.a);
            }
            c.c.b.b.a.f_2.a_2 requestBuilder = new c.c.b.b.a.f_2.a_2();
            // The request is built from an unmodified builder, whether the loader came from the
            // try or the fallback.
            adLoader.a(new c.c.b.b.a.f_2(requestBuilder));
        }

        // Falls back to the activity itself, so j is never given a null Context.
        Context applicationContext = getApplicationContext();
        if (applicationContext == null) {
            applicationContext = this;
        }

        reviewManager = new f_2(new j(applicationContext));

        // Request the review info from the Play Store
        j reviewClient = reviewManager.a;
        j.c_4.d("requestInAppReview (%s)", reviewClient.b);
        r task;
        // With no a on the client, no request is sent; the task gets an a_2 error built from -1
        // through d(...). Otherwise the request goes through reviewClient.a and completes
        // completionSource.
        if (reviewClient.a == null) {
            j.c_4.b("Play Store app is either not installed or not the official version");
            c.c.b.d.a.e.a_2 error = new c.c.b.d.a.e.a_2(-1);
            task = new r();
            task.d(error);
        } else {
            n completionSource = new n();
            reviewClient.a.b(new h(reviewClient, completionSource, completionSource), completionSource);
            task = completionSource.a;
        }
        // reviewInfo is only set when c() is true; otherwise it stays null and onBackPressed takes
        // the p.a() branch.
        task.a(completedTask -> {
            if (completedTask.c()) {
                reviewInfo = (ReviewInfo) completedTask.b();
            }
        });

        // The raw sound is opened as a descriptor so the player reads it at its offset and length
        // inside the package; the descriptor is closed after setDataSource and before prepare.
        AssetFileDescriptor afd = getResources().openRawResourceFd(R.raw.music_test);
        mediaPlayer = new MediaPlayer();

        // The earspkr preference, false when absent, picks the voice-call stream when true and the
        // music stream otherwise; the stream type is set before setDataSource and prepare.
        SharedPreferences defaultSharedPreferences = this.getSharedPreferences("selrovia.speakers.dustandwater", Context.MODE_PRIVATE);
        if (defaultSharedPreferences.getBoolean("earspkr", false)) {
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
        } else {
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        }

        mediaPlayer.setLooping(true);
        // Any of the three exceptions is only printed, and onCreate goes on with the animation and
        // button setup.
        try {
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            mediaPlayer.prepare();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        animationView = findViewById(R.id.lottieAnimationView);
        animationView.setAnimation("music_test.json");
        // Repeat forever
        animationView.setRepeatCount(ValueAnimator.INFINITE);

        // Starts MainActivity with NEW_TASK and CLEAR_TASK so it becomes the only activity in a
        // new task, then finishes this one; tryAgain does exactly the same.
        findViewById(R.id.btnBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CheckSpeakerActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        });

        findViewById(R.id.tryAgain).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CheckSpeakerActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        });

        playButton = findViewById(R.id.checkSound);
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles on isPlaying. Pause keeps the playback position, so the next Start
                // resumes it. Start begins playback and starts the animation by adding PLAY_OPTION
                // to x and calling r.A().
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    playButton.setText("Start");
                    animationView.g();
                } else {
                    mediaPlayer.start();
                    playButton.setText("Stop");
                    // Start the animation
                    animationView.x.add(LottieAnimationView.c_2.PLAY_OPTION);
                    animationView.r.A();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Teardown runs animation first, then the player, then the ad; the player field is nulled
        // after release so the null checks elsewhere see it as gone.
        animationView.g();
        // Cancel the animation
        animationView.x.add(LottieAnimationView.c_2.PLAY_OPTION);
        f0 drawable = animationView.r;
        drawable.q.clear();
        drawable.l.cancel();
        if (!drawable.isVisible()) {
            drawable.p = f0.c_2.NONE;
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (nativeAd != null) {
            nativeAd.a();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Acts only while sound is playing, so a paused or unprepared player is left alone; the
        // label returns to Start, so resuming takes a tap, and an IllegalStateException from pause
        // is printed.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            animationView.g();
            try {
                mediaPlayer.pause();
                playButton.setText("Start");
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }
}
