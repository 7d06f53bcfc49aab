/*
 * Home screen whose three buttons each open one cleaning screen, plus a more button that sets up a
 * popup menu whose item clicks go to MainActivityListener. When Applications.adsEnabled is set,
 * onCreate loads a native ad with the same builder, loaded callback and populate steps as
 * CheckSpeakerActivity, using MainProgressHider as the general ad listener. It then registers this
 * activity as the click listener of all four buttons, and onClick dispatches on the view id.
 */
package selrovia.speakers.dustandwater.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.MenuInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.listeners.MainActivityListener;
import app.ui.listeners.MainProgressHider;

import b.b.k.k;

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

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import compat.widget.MenuPopup;

import java.util.Objects;

import selrovia.speakers.dustandwater.R;
import selrovia.speakers.dustandwater.mode.Applications;

/**
 * Home screen that opens the three cleaning screens and a popup menu. It loads the same native ad
 * as CheckSpeakerActivity when Applications.adsEnabled is true.
 */
public class MainActivity extends k implements View.OnClickListener {
    /**
     * All four buttons share this activity as their listener, so onClick tells them apart only by
     * view id.
     */
    public Button autoButton;
    public Button manualButton;
    public Button vibrationButton;
    public ImageButton moreButton;

    /**
     * Holds the latest ad from the loader; a() is called on the previous one before it is
     * replaced.
     */
    public c.c.b.b.a.c0.b_2 nativeAd;

    /**
     * Every asset view must be registered before setNativeAd at the end. Missing body, call to
     * action, price, store and rating keep their space via INVISIBLE, while icon and advertiser
     * collapse via GONE. The cast needs a pa0 ad.
     */
    public final void populateNativeAdView(c.c.b.b.a.c0.b_2 unifiedNativeAd, NativeAdView nativeAdView) {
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
        TextView headlineView = (TextView) nativeAdView.getHeadlineView();
        // The headline is read as a.u() through the pa0 cast; a RemoteException leaves it null,
        // and the title is then set to null text.
        pa0 adImpl = (pa0) unifiedNativeAd;
        String headline = null;
        try {
            headline = adImpl.a.u();
        } catch (RemoteException e) {
            h1.h("", e);
        }
        headlineView.setText(headline);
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
        // The icon drawable comes from the c_4 field and its b, not from a getter, unlike the
        // other assets.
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
        // floatValue() runs only after the null check, so a missing rating is never unboxed; 3.5
        // sets the bar to 3.5f.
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
        // The back dispatcher runs the default back, which finishes the screen and leaves the app.
        p.a();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // When ads are off the block is skipped, and pbLoad and rlNative keep their inflated
        // state.
        if (Applications.adsEnabled) {
            ProgressBar progressBarLoad = findViewById(R.id.pbLoad);
            RelativeLayout relativeLayoutNative = findViewById(R.id.rlNative);

            String adUnitId = getString(R.string.ad_native);
            Objects.requireNonNull(this, "context cannot be null");
            hs builder = js.f.b;
            m70 adapterCreator = new m70();
            if (builder == null) {
                throw null;
            }

            // The builder is made for the ad unit id from resources; both listeners are added
            // before a() builds the loader.
            at loaderBuilder = (at) new cs(builder, this, adUnitId, adapterCreator).d(this, false);

            // Each delivered ad calls a() on the previous one, then a new layout_native view
            // replaces whatever flNative held, the spinner hides and rlNative turns white.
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

            // MainProgressHider gets this activity and the spinner and is registered as the
            // general ad listener, apart from the loaded callback.
            MainProgressHider adListener = new MainProgressHider(this, progressBarLoad);
            try {
                loaderBuilder.o4(new yq(adListener));
            } catch (RemoteException e) {
                h1.k("Failed to set AdListener.", e);
            }

            c.c.b.b.a.e_2 adLoader;
            // If building fails, a loader made from lv is used instead, so adLoader is never null.
            try {
                adLoader = new c.c.b.b.a.e_2(this, loaderBuilder.a(), hr.a);
            } catch (RemoteException e) {
                h1.h("Failed to build AdLoader.", e);
                lv fallbackLoader = new lv();
                adLoader = new c.c.b.b.a.e_2(this, new kv(fallbackLoader), hr.a);
            }
            c.c.b.b.a.f_2.a_2 requestBuilder = new c.c.b.b.a.f_2.a_2();
            // The request comes from an unmodified builder and is sent the same way whether the
            // loader was built normally or from the fallback.
            adLoader.a(new c.c.b.b.a.f_2(requestBuilder));
        }

        // The buttons are looked up after setContentView, independently of the ad block, so they
        // are wired whether ads are on or off.
        autoButton = findViewById(R.id.btnAuto);
        manualButton = findViewById(R.id.btnManual);
        vibrationButton = findViewById(R.id.btnVibration);
        moreButton = findViewById(R.id.btnMore);

        autoButton.setOnClickListener(this);
        manualButton.setOnClickListener(this);
        vibrationButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent startActivity;
        int id = v.getId();
        // btnMore returns early, so it never reaches startActivity below; each cleaning button
        // picks a target screen, and any other id returns without starting anything.
        if (id == R.id.btnMore) {
            // Show the overflow menu anchored to the more button
            MenuPopup popupMenu = new MenuPopup(this, moreButton);
            // The menu resource is inflated into the popup's menu, and clicks on its items go to
            // MainActivityListener.
            new MenuInflater(popupMenu.a).inflate(R.menu.main_menu, popupMenu.b_4);
            popupMenu.e = new MainActivityListener(this);
            // d.f() must return true, or an IllegalStateException with the anchor message is
            // thrown.
            if (!popupMenu.d.f()) {
                throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
            }

            return;
        } else if (id == R.id.btnAuto) {
            startActivity = new Intent(this, AutoCleaning.class);
        } else if (id == R.id.btnManual) {
            startActivity = new Intent(this, ManualCleaning.class);
        } else if (id != R.id.btnVibration) {
            return;
        } else {
            startActivity = new Intent(this, VibrationCleaning.class);
        }
        // The chosen screen starts with no flags, unlike the speaker screen's buttons, which
        // restart MainActivity in a cleared task.
        startActivity(startActivity);
    }
}
