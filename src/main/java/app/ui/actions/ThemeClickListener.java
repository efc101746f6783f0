/*
 * Advances to the next torch theme on click and wraps to the first after the last. It then redraws
 * the activity's icons and saves the new index under "param_theme_id".
 */
package app.ui.actions;

import android.view.View;

import app.rating.TorchState;

import c.c.b.b.ActivityHelper;

import com.solletec.flashlight.activities.MainActivity;

public class ThemeClickListener implements View.OnClickListener {

    public final MainActivity activity;

    @Override
    public void onClick(View v) {
        activity.actionMenu.close(true);
        TorchState themeManager = this.activity.themeManager;
        // With two themes, index 1 becomes 2, which clampIndex resets to 0. The drawables are
        // reapplied after that, so the screen matches the stored index.
        themeManager.index++;
        themeManager.clampIndex();
        this.activity.applyThemeDrawables();
        ActivityHelper.saveInt(this.activity, "param_theme_id", this.activity.themeManager.index);
        this.activity.logSelectContent("Menu_Action", "Theme");
    }

    public ThemeClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
