/*
 * Application class that, at process start, initialises ProcessLifecycleOwner and then creates the
 * single OpenAppAdManager, which it keeps in appOpenManager for code that reaches the application.
 */
package selrovia.speakers.dustandwater.mode;

import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwner;

import selrovia.speakers.dustandwater.activity.OpenAppAdManager;

public class Applications extends Application {
    /** Whether the screens request ads. */
    public static boolean adsEnabled = true;

    public OpenAppAdManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // The process lifecycle follows this application's activities from here on.
        ProcessLifecycleOwner.init(this);
        appOpenManager = new OpenAppAdManager(this);
    }
}
