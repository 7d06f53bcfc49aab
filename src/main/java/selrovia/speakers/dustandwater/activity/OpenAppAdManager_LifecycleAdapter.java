package selrovia.speakers.dustandwater.activity;

import b.p.f_2;
import b.p.g;
import b.p.k;
import b.p.p;

/**
 * Forwards only ON_START to OpenAppAdManager.onStart. Other events and onAny dispatches are
 * ignored.
 */
public class OpenAppAdManager_LifecycleAdapter implements f_2 {
    public final OpenAppAdManager receiver;

    public OpenAppAdManager_LifecycleAdapter(OpenAppAdManager openAppAdManager) {
        this.receiver = openAppAdManager;
    }

    @Override
    public void a(k owner, g.a_2 event, boolean onAny, p logger) {
        boolean hasLogger = logger != null;
        if (!onAny) {
            if (event == g.a_2.ON_START) {
                if (hasLogger) {
                    // Only call onStart once per logged dispatch
                    Integer previous = logger.a.get("onStart");
                    // Bit 1 of the "onStart" mask marks the call. A repeat with the same logger
                    // returns early.
                    int mask = previous != null ? previous : 0;
                    boolean alreadyCalled = (mask & 1) != 0;
                    logger.a.put("onStart", mask | 1);
                    if (alreadyCalled) {
                        return;
                    }
                }
                this.receiver.onStart();
            }
        }
    }
}
