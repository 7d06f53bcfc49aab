package c.c.b.b.a.t;

import android.app.Activity;
import android.content.Context;

import adkit.display.ShowableAd;
import adkit.loading.AdLoadCallback;

import c.c.b.b.i.a.js;

/** Stand-in for the ad SDK's interstitial: b(...) loads one from js.f.b; a(activity) shows it. */
public abstract class c_2 implements ShowableAd {
    public static void b(Context context, String adUnitId, a_2 request, AdLoadCallback callback) {
        js.f.b.load(adUnitId, callback::onLoaded, callback::onFailedToLoad);
    }

    public void a(Activity activity) {
        show(activity);
    }
}
