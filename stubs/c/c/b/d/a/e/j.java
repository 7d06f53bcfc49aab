package c.c.b.d.a.e;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import c.c.b.d.a.g.n;

/**
 * Stand-in for Play Core's review client: a is the Play Store's review service, or null when the
 * Play Store app (com.android.vending) is not installed; b is the app's package name.
 */
public class j {
    public static final String PLAY_STORE = "com.android.vending";
    public static final Logger c_4 = new Logger();
    public final Service a;
    public final String b;

    public j(Context context) {
        b = context.getPackageName();
        a = isInstalled(context) ? new Service(context) : null;
    }

    private static boolean isInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(PLAY_STORE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static class Logger {
        public void d(String format, Object... args) {
            Log.d("PlayCore", String.format(format, args));
        }

        public void b(String message) {
            Log.e("PlayCore", message);
        }
    }

    /**
     * Stand-in for the Play Store's review service: it runs a request on the main thread and answers
     * with a ReviewInfo whose confirmation intent opens the Play Store.
     */
    public static class Service {
        private final Context context;

        Service(Context context) {
            this.context = context;
        }

        /**
         * Ignores source and only posts the request to the main thread; Play Core instead binds to
         * the Play Store's review service and completes the source from its reply.
         */
        public void b(h request, n source) {
            new Handler(Looper.getMainLooper()).post(request);
        }

        public c_2 a() {
            Intent review = new Intent(Intent.ACTION_VIEW).setPackage(PLAY_STORE);
            return new c_2(PendingIntent.getActivity(context, 0, review, PendingIntent.FLAG_IMMUTABLE), false);
        }
    }
}
