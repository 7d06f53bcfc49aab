package c.c.b.b.a.t;

import android.content.Context;
import android.view.View;

import adkit.AdEventListener;

import c.c.b.b.a.g;
import c.c.b.b.i.a.js;
import c.c.b.b.i.a.yu;

/**
 * Stand-in for the ad SDK's banner view: k.d(request) loads from js.f.b, and the listener set by
 * then hears the answer. It draws nothing.
 */
public class b_2 extends View {
    public final Manager k = new Manager();
    private String adUnitId;
    private AdEventListener listener;

    public b_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSizes(g... adSizes) {
    }

    public void setAdListener(AdEventListener listener) {
        this.listener = listener;
    }

    public class Manager {
        public void d(yu request) {
            js.f.b.load(adUnitId, ad -> {
                if (listener != null) {
                    listener.onLoaded();
                }
            }, error -> {
                if (listener != null) {
                    listener.onFailedToLoad(error);
                }
            });
        }
    }
}
