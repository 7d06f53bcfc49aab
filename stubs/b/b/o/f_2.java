package b.b.o;

import android.content.Context;
import android.view.MenuInflater;

/** Stand-in for AppCompat's menu inflater: the framework MenuInflater for a Context. */
public class f_2 extends MenuInflater {
    public f_2(Context context) {
        super(context);
    }
}
