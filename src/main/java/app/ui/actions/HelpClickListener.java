/*
 * Shows the help dialog when its view is clicked. The activity's action menu is closed first, then
 * the help text from resources is rendered as HTML in a light-themed, cancellable alert with a
 * single OK button. Afterwards the choice is logged as a "Menu_Action" event.
 */
package app.ui.actions;

import android.app.AlertDialog;
import android.os.Build;
import android.text.Html;
import android.view.View;

import app.ui.dialog.NoOpClickListener;

import com.solletec.flashlight.R;
import com.solletec.flashlight.activities.MainActivity;

public class HelpClickListener implements View.OnClickListener {

    public final MainActivity activity;

    @Override
    public void onClick(View v) {
        activity.actionMenu.close(true);
        final String title = activity.getString(R.string.HelpTitle);
        final String htmlString = activity.getString(R.string.HelpHtml);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_LIGHT);
        builder.setTitle(title);
        // From API 24 the flags overload is used; older versions only have the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.setMessage(Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY));
        } else {
            builder.setMessage(Html.fromHtml(htmlString));
        }
        builder.setIcon(android.R.drawable.ic_menu_help);
        builder.setCancelable(true);
        // The OK listener does nothing; an AlertDialog button already closes the dialog by itself
        // after the press.
        builder.setPositiveButton(R.string.ok, new NoOpClickListener());
        builder.show();
        // show does not block, so this event is logged while the dialog is still on screen.
        activity.logSelectContent("Menu_Action", "Help");
    }

    public HelpClickListener(MainActivity main) {
        this.activity = main;
    }
}
