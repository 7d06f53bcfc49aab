package b.b.k;

import android.app.Activity;

/**
 * Stand-in for AppCompat's activity base class, as the screens call it: a framework Activity whose
 * back dispatcher p runs the framework's default back, which finishes the screen.
 */
public class k extends Activity {
    public final BackDispatcher p = new BackDispatcher();

    public class BackDispatcher {
        public void a() {
            k.super.onBackPressed();
        }
    }
}
