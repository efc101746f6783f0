/*
 * Opens the developer's page in the store when its view is clicked. The action menu is closed
 * first and the choice is logged afterwards.
 */
package app.ui.actions;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.solletec.flashlight.activities.MainActivity;

public class MoreAppsClickListener implements View.OnClickListener {

    public final MainActivity activity;

    @Override
    public void onClick(View v) {
        activity.actionMenu.close(true);
        // The market: scheme needs an installed store app. When no activity handles it,
        // ActivityNotFoundException sends the user to the same developer page over https instead.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=sample%20studio")));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + "sample%20studio")));
        }
        activity.logSelectContent("Menu_Action", "MoreApps");
    }

    public MoreAppsClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
