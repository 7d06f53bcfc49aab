/*
 * Popup menu listener for MainActivity that opens the PrivacyCleaning screen.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.MenuItem;

import compat.widget.MenuPopup;

import selrovia.speakers.dustandwater.activity.MainActivity;
import selrovia.speakers.dustandwater.activity.PrivacyCleaning;

public class MainActivityListener implements MenuPopup.OnItemClickListener {
    public final MainActivity activity;

    public MainActivityListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    /**
     * The menu's one item, the privacy policy, opens PrivacyCleaning.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The clicked item is not checked, so every menu item starts PrivacyCleaning; returning
        // true reports the click as handled.
        activity.startActivity(new Intent(activity, PrivacyCleaning.class));
        return true;
    }
}
