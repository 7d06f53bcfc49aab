package c.c.b.b.i.a;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.widget.ProgressBar;

/** Stand-in for two of the ad SDK's helpers that the screens use: a loading dialog, the screen width. */
public class k72 {
    /** A plain loading dialog: a spinner that the user can't cancel. */
    public static Dialog u(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(new ProgressBar(context));
        dialog.setCancelable(false);
        return dialog;
    }

    /** The screen's width in dp. */
    public static int o(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return (int) (metrics.widthPixels / metrics.density);
    }
}
