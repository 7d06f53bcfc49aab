package c.c.b.b.i.a;

import android.content.Context;

/** Stand-in for the ad SDK's app-open loader factory: d(...) gives the loader et. */
public class yr {
    private final hs client;
    private final String adUnitId;

    public yr(hs client, Context context, ir size, String adUnitId, m70 adapterCreator) {
        this.client = client;
        this.adUnitId = adUnitId;
    }

    public et d(Context context, boolean remote) {
        return new et(client, adUnitId);
    }
}
