package selrovia.speakers.dustandwater.mode;

import android.app.Application;

import b.p.t;

import selrovia.speakers.dustandwater.activity.OpenAppAdManager;

public class Applications extends Application {
    /** Whether the screens request ads. */
    public static boolean adsEnabled = true;

    public OpenAppAdManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // The process lifecycle follows this application's activities from here on.
        t.a(this);
        appOpenManager = new OpenAppAdManager(this);
    }
}
