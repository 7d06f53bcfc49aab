package app.ui.listeners;

import compat.widget.MenuPopup;

import selrovia.speakers.dustandwater.activity.MainActivity;

/**
 * Holds the main activity for menu popup item clicks.
 */
public class MainActivityListener implements MenuPopup.OnItemClickListener {
    public final MainActivity activity;

    public MainActivityListener(MainActivity mainActivity) {
        activity = mainActivity;
    }
}
