/*
 * Handles the rating prompt's "later" button: it sets the shared rating state to LATER, writes it
 * out through RatingPrefs.saveState, then closes the dialog.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.DialogInterface;

import app.rating.RatingState;

public final class LaterClickListener implements DialogInterface.OnClickListener {

    public final Activity activity;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // This must come before saveState, which reads the static field when it writes.
        RatingPrefs.ratingState = RatingState.LATER;
        RatingPrefs.saveState(activity);
        dialog.dismiss();
    }

    public LaterClickListener(Activity mainActivity) {
        this.activity = mainActivity;
    }
}
