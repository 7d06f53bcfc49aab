package c.c.b.b.i.a;

import android.os.RemoteException;

import c.c.b.b.a.c0.b_2;

/**
 * Stand-in for the ad SDK's native loader builder: O3 sets the native ad listener, o4 the ad
 * listener, a() builds the loader. A load asks the client for the ad unit's native ad.
 */
public class at extends lv {
    private final hs client;
    private final String adUnitId;
    private qa0 nativeListener;
    private yq adListener;

    at(hs client, String adUnitId) {
        this.client = client;
        this.adUnitId = adUnitId;
    }

    public void O3(qa0 listener) throws RemoteException {
        nativeListener = listener;
    }

    public void o4(yq listener) throws RemoteException {
        adListener = listener;
    }

    public kv a() throws RemoteException {
        return new kv(this);
    }

    @Override
    public void load() {
        client.load(adUnitId, ad -> {
            if (nativeListener != null) {
                nativeListener.a.a((b_2) ad);
            }
        }, error -> {
            if (adListener != null) {
                adListener.a.onFailedToLoad(error);
            }
        });
    }
}
