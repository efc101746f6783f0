/*
 * Handles the rating prompt's rate button. It opens this app's own store listing, marks the rating
 * state as RATED, persists it and closes the dialog.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.rating.RatingState;

public final class RateNowClickListener implements DialogInterface.OnClickListener {

    public final Activity activity;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The package name is read at runtime, so the listing always matches the installed app.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        // NO_HISTORY keeps the store screen off the back stack once the user leaves it.
        // MULTIPLE_TASK together with NEW_DOCUMENT opens the screen in a task of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Without a store app to take market: links, the same listing is opened over http.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
        // RATED is recorded once either intent has been started, whichever one succeeded.
        RatingPrefs.ratingState = RatingState.RATED;
        RatingPrefs.saveState(this.activity);
        dialog.dismiss();
    }

    public RateNowClickListener(Activity mainActivity) {
        this.activity = mainActivity;
    }
}
