/*
 * Activity helpers: one saves an int in the activity's private preferences, and the other shows
 * the camera rationale dialog, whose OK listener gets the activity so it can make the permission
 * request.
 */
package c.c.b.b;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import app.ui.dialog.CameraPermissionClickListener;
import app.ui.dialog.DismissClickListener;

import com.solletec.flashlight.R;

public final class ActivityHelper {

    /**
     * Saves into the activity's own preferences, the store MainActivity.onCreate reads the theme from.
     */
    public static void saveInt(Activity activity, String key, int value) {
        // apply() updates the in-memory preferences at once and writes them to disk in the
        // background.
        activity.getPreferences(Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }

    /**
     * Explains why the camera is needed; OK asks for the permission, cancel only closes.
     */
    public static void showRationale(Activity activity, String message) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(R.string.ok, new CameraPermissionClickListener(activity))
                .setNegativeButton(android.R.string.cancel, new DismissClickListener())
                .show();
    }
}
