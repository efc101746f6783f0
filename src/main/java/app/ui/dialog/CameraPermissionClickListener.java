/*
 * Dialog button handler that asks the system for the CAMERA permission and then dismisses the
 * dialog. The answer comes back to the activity's permission-result callback, tagged with
 * MainActivity.PERMISSION_CAMERA.
 */
package app.ui.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import com.solletec.flashlight.activities.MainActivity;

public final class CameraPermissionClickListener implements DialogInterface.OnClickListener {

    public final Activity activity;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ActivityCompat.requestPermissions(this.activity, new String[]{Manifest.permission.CAMERA}, MainActivity.PERMISSION_CAMERA);
        dialog.dismiss();
    }

    public CameraPermissionClickListener(Activity mainActivity) {
        this.activity = mainActivity;
    }
}
