package c.c.b.b.i.a;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import c.c.b.b.a.c0.b_2;

/**
 * Stand-in for the ad SDK's native ad: the assets that a test hands in (see hs). a.u() gives the
 * headline, c_4 the icon or null.
 */
public class pa0 extends b_2 {
    public final Remote a;
    public final Image c_4;
    private final String body;
    private final String callToAction;
    private final String advertiser;
    private final String price;
    private final String store;
    private final Double starRating;
    private final Drawable media;
    public boolean destroyed;

    public pa0(String headline, String body, String callToAction, String advertiser, String price,
               String store, Double starRating, Drawable icon, Drawable media) {
        this.a = new Remote(headline);
        this.c_4 = icon == null ? null : new Image(icon);
        this.body = body;
        this.callToAction = callToAction;
        this.advertiser = advertiser;
        this.price = price;
        this.store = store;
        this.starRating = starRating;
        this.media = media;
    }

    @Override
    public void a() {
        // Destroying the ad here only sets this flag, while the SDK's native ad releases the ad
        // through its remote object.
        destroyed = true;
    }

    @Override
    public String b() {
        return advertiser;
    }

    @Override
    public String c() {
        return body;
    }

    @Override
    public String d() {
        return callToAction;
    }

    @Override
    public Drawable e() {
        return media;
    }

    @Override
    public String f() {
        return price;
    }

    @Override
    public Double g() {
        return starRating;
    }

    @Override
    public String h() {
        return store;
    }

    public static class Remote {
        private final String headline;

        Remote(String headline) {
            this.headline = headline;
        }

        public String u() throws RemoteException {
            // Returns the stored headline with no remote call, so this stub never throws the
            // declared RemoteException.
            return headline;
        }
    }

    public static class Image {
        public final Drawable b;

        Image(Drawable b) {
            this.b = b;
        }
    }
}
