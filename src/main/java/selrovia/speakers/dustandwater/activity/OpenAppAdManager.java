/*
 * Keeps at most one app-open ad loaded and shows it whenever the whole process comes to the
 * foreground. The activity callbacks record the activity that was last started or resumed. The
 * process ON_START event, delivered through OpenAppAdManager_LifecycleAdapter, either shows the
 * stored ad over that activity or starts a new load. A loaded ad counts for only four hours, and
 * dismissing a shown one clears it and triggers the next fetch.
 */
package selrovia.speakers.dustandwater.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;

import adkit.LoadError;
import adkit.display.FullScreenCallback;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import c.c.b.b.a.u.a_2;
import c.c.b.b.a.z.b.h1;
import c.c.b.b.g.b_2;
import c.c.b.b.i.a.et;
import c.c.b.b.i.a.hr;
import c.c.b.b.i.a.hs;
import c.c.b.b.i.a.ir;
import c.c.b.b.i.a.js;
import c.c.b.b.i.a.m70;
import c.c.b.b.i.a.or;
import c.c.b.b.i.a.vl;
import c.c.b.b.i.a.wl;
import c.c.b.b.i.a.xu;
import c.c.b.b.i.a.yr;
import c.c.b.b.i.a.yu;

import java.util.Date;
import java.util.Objects;

import selrovia.speakers.dustandwater.R;
import selrovia.speakers.dustandwater.mode.Applications;

/**
 * Registers for the application's activity callbacks, to track the current activity, and with
 * the process lifecycle so that onStart runs through the lifecycle adapter.
 */
public class OpenAppAdManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public final Applications app;
    /**
     * Set by the load callback's success path and cleared when a shown ad is dismissed.
     */
    public a_2 appOpenAd = null;
    public a_2.a_3 loadCallback;
    /**
     * Wall-clock milliseconds of the last successful load, compared against the four-hour limit in
     * isAdAvailable.
     */
    public long loadTime = 0;

    public boolean isShowingAd = false;

    public Activity currentActivity;

    public OpenAppAdManager(Applications myApplication) {
        this.app = myApplication;
        myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Returns at once while a valid ad is stored, so repeated foreground events don't stack loads.
     */
    public void fetchAd() {
        if (isAdAvailable()) {
            return;
        }

        // A new callback is built for each fetch and only success is handled. A failed load leaves
        // appOpenAd null, so the next foreground event tries again.
        loadCallback =
                new a_2.a_3() {
                    @Override
                    public void b(Object ad) {
                        appOpenAd = (a_2) ad;
                        loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void a(LoadError loadAdError) {
                    }
                };

        xu requestBuilder = new xu();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        yu request = new yu(requestBuilder);
        String adUnitId = app.getString(R.string.ad_open);
        Objects.requireNonNull(app, "Context cannot be null.");
        Objects.requireNonNull(adUnitId, "adUnitId cannot be null.");
        m70 adapterCreator = new m70();
        try {
            ir sizeParcel = ir.o();
            hs clientApi = js.f.b;
            et loader = (et) new yr(clientApi, app, sizeParcel, adUnitId, adapterCreator).d(app, false);
            or orientation = new or(1);
            if (loader != null) {
                loader.E3(orientation);
                loader.e4(new vl(loadCallback, adUnitId));
                loader.y3(hr.a.a(app, request));
            }
        } catch (RemoteException e) {
            h1.l("#007 Could not call remote method.", e);
        }
    }

    public boolean isAdAvailable() {
        // 4 * 3600 * 1000 is 14,400,000 ms, four hours, and fits in an int. An ad loaded at 10:00
        // is available until just before 14:00; at exactly four hours the strict comparison makes
        // it stale, and fetchAd loads a new one.
        return appOpenAd != null && (new Date()).getTime() - loadTime < (4 * 3600 * 1000);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // isShowingAd turns true in onShown. A foreground event while the ad covers the screen
        // therefore falls through to fetchAd, which returns at once because the ad is still
        // stored.
        if (!isShowingAd && isAdAvailable()) {
            wl ad = (wl) appOpenAd;
            // A shown ad is used up: once it is dismissed a new one is fetched.
            ad.b = new FullScreenCallback() {
                @Override
                public void onShown() {
                    isShowingAd = true;
                }

                @Override
                public void onDismissed() {
                    appOpenAd = null;
                    isShowingAd = false;
                    fetchAd();
                }
            };
            try {
                // The ad is shown over currentActivity, the last activity started or resumed.
                ad.a.e1(new b_2<>(currentActivity), ad.b);
            } catch (RemoteException e) {
                h1.l("#007 Could not call remote method.", e);
            }
        } else {
            fetchAd();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, not only the current one; the next start or
        // resume sets it again.
        currentActivity = null;
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }
}
