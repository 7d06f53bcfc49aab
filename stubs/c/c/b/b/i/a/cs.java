package c.c.b.b.i.a;

import android.content.Context;

/** Stand-in for the ad SDK's native loader factory: d(...) gives the loader builder at. */
public class cs {
    private final hs client;
    private final String adUnitId;

    public cs(hs client, Context context, String adUnitId, m70 adapterCreator) {
        this.client = client;
        this.adUnitId = adUnitId;
    }

    public at d(Context context, boolean remote) {
        return new at(client, adUnitId);
    }
}
