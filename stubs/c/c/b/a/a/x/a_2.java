// Stand-in for the ad SDK's interstitial loader; there is no ad server, so every load answers with
// a plain ad object.
package c.c.b.a.a.x;

import android.content.Context;
import android.util.Log;

import c.c.b.a.a.e;

public final class a_2 {

    public static void a(Context context, String adUnitId, e request, b_2 callback) {
        Log.i("Ads", "interstitial requested: " + adUnitId);
        callback.b(new Object());
    }
}
