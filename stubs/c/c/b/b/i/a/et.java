package c.c.b.b.i.a;

import android.os.RemoteException;

/**
 * Stand-in for the ad SDK's app-open loader: e4 sets the callback, y3 loads the ad unit's app-open
 * ad from the client and answers through the callback. Nothing is drawn, so E3's orientation is unused.
 */
public class et {
    private final hs client;
    private final String adUnitId;
    private vl callback;

    et(hs client, String adUnitId) {
        this.client = client;
        this.adUnitId = adUnitId;
    }

    public void E3(or orientation) throws RemoteException {
    }

    public void e4(vl callback) throws RemoteException {
        this.callback = callback;
    }

    public void y3(yu request) throws RemoteException {
        client.load(adUnitId, ad -> callback.a.b(ad), error -> callback.a.a(error));
    }
}
