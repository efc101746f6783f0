/*
 * Dialog button handler with an empty body, for buttons whose only effect is the dialog closing
 * itself.
 */
package app.ui.dialog;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
