/*
 * Stateless long-click listener, shared through a single static instance.
 */
package app.ui.listeners;

import android.view.View;

import selrovia.speakers.dustandwater.activity.PrivacyCleaning;

public final class PrivacyLongClickListener implements View.OnLongClickListener {

    public static final PrivacyLongClickListener instance = new PrivacyLongClickListener();

    private PrivacyLongClickListener() {
    }

    @Override
    public final boolean onLongClick(View view) {
        // The result of the check is not used; returning true always consumes the long press.
        PrivacyCleaning.isLongClickAllowed(view);
        return true;
    }
}
