/*
 * Asks the user to rate the app when its view is clicked. After closing the action menu, it shows
 * an alert whose positive button opens the store page through RateNowClickListener and whose
 * negative button records LATER through LaterClickListener.
 */
package app.ui.actions;

import android.app.AlertDialog;
import android.view.View;

import app.ui.dialog.LaterClickListener;
import app.ui.dialog.RateNowClickListener;

import com.solletec.flashlight.R;
import com.solletec.flashlight.activities.MainActivity;

public class RateClickListener implements View.OnClickListener {

    public final MainActivity activity;

    @Override
    public void onClick(View v) {
        this.activity.actionMenu.close(true);
        String rateText = activity.getString(R.string.rate_message);

        // Any exception while building or showing the dialog is swallowed, and the click then has
        // no visible effect.
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_LIGHT);
            builder.setMessage(rateText)
                    .setPositiveButton(R.string.rate, new RateNowClickListener(activity))
                    .setNegativeButton(R.string.later, new LaterClickListener(activity));
            builder.create().show();
        } catch (Exception e) {
        }
    }

    public RateClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
