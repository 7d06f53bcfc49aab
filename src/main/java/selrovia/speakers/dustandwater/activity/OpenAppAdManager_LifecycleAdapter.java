/*
 * Relays process lifecycle events to OpenAppAdManager: ON_START calls its onStart, and every other
 * event and the catch-all pass are ignored.
 */
package selrovia.speakers.dustandwater.activity;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class OpenAppAdManager_LifecycleAdapter implements GeneratedAdapter {
    public final OpenAppAdManager receiver;

    public OpenAppAdManager_LifecycleAdapter(OpenAppAdManager openAppAdManager) {
        this.receiver = openAppAdManager;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        // Without a logger, every ON_START is passed on unchecked.
        boolean hasLogger = logger != null;
        if (!onAny) {
            if (event == Lifecycle.Event.ON_START) {
                // Only call onStart once per logged dispatch: the logger approves a method's first
                // call and refuses a repeat.
                if (!hasLogger || logger.approveCall("onStart", 1)) {
                    this.receiver.onStart();
                }
            }
        }
    }
}
