package c.c.b.b.i.a;

import android.os.Handler;
import android.os.Looper;

import adkit.LoadError;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Stand-in for the ad SDK's client, reached as js.f.b. There is no ad server here: every load fails
 * with "no fill", unless a test's own call has put an ad for that ad unit in fills, which the next
 * load of the unit delivers. The answer is posted to the main looper, after the loading call returns.
 */
public class hs {
    public final Map<String, Object> fills = new HashMap<>();

    public void load(String adUnitId, Consumer<Object> onLoaded, Consumer<LoadError> onFailed) {
        Object ad = fills.remove(adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad != null) {
                onLoaded.accept(ad);
            } else {
                onFailed.accept(new LoadError(3, "No fill."));
            }
        });
    }
}
