package compat.widget;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

/**
 * Stand-in for AppCompat's popup menu, as the home screen calls it: a framework PopupMenu at an
 * anchor view. a is its context, b_4 its menu, d shows it, e hears which item was clicked.
 */
public class MenuPopup {
    public final Context a;
    public final Menu b_4;
    public final Helper d;
    public OnItemClickListener e;

    public MenuPopup(Context context, View anchor) {
        a = context;
        PopupMenu popup = new PopupMenu(context, anchor);
        b_4 = popup.getMenu();
        popup.setOnMenuItemClickListener(item -> e != null && e.onMenuItemClick(item));
        d = new Helper(popup, anchor);
    }

    public interface OnItemClickListener {
        boolean onMenuItemClick(MenuItem item);
    }

    public static class Helper {
        private final PopupMenu popup;
        private final View anchor;

        Helper(PopupMenu popup, View anchor) {
            this.popup = popup;
            this.anchor = anchor;
        }

        /** Shows the popup at its anchor; false when there is no anchor to show it at. */
        public boolean f() {
            if (anchor == null) {
                return false;
            }
            popup.show();
            return true;
        }
    }
}
