/*
 * Receives the two outcomes of an ad load request and writes each one to the log under the
 * "FadeMove" tag, so a load can be followed in logcat.
 */
package app.ui.actions;

import android.util.Log;

import c.c.b.a.a.j;
import c.c.b.a.a.x.b_2;

import com.solletec.flashlight.activities.MainActivity;

public class AdLoadListener extends b_2 {

    public final MainActivity activity;

    @Override
    public void a(j loadAdError) {
        Log.i("FadeMove", loadAdError.b);
    }

    @Override
    public void b(Object obj) {
        // Called with the loaded object; only the event is logged and the object is not kept.
        Log.i("FadeMove", "onAdLoaded");
    }

    public AdLoadListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
