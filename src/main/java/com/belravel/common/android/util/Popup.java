/*
 * Static helper that builds and shows a one-button AlertDialog that the user can't dismiss without
 * the button.
 */
package com.belravel.common.android.util;

import android.app.Activity;
import android.app.AlertDialog;

/** Message dialogs shown over an activity. */
public final class Popup {
    private Popup() {}

    /**
     * Shows title and message with one button, from any thread; the action runs when the button is
     * tapped.
     */
    public static void actionPopup(Activity activity, String title, String message, final Runnable action, String buttonLabel) {
        // runOnUiThread runs this at once when already on the UI thread and posts it otherwise.
        // Back and outside taps don't close the dialog, so the button is how the user leaves it.
        activity.runOnUiThread(() -> new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(buttonLabel, (dialog, which) -> action.run())
                .show());
    }
}
