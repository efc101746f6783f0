// Stand-in for the ad SDK's initializer; the SDK is not served here and ad services are not rebuilt.
package b.u;

import android.content.Context;
import android.util.Log;

public final class c_2 {

    /** Prepares the ad SDK; called before each ad request. */
    public static void c(Context context) {
        Log.i("Ads", "initialized for " + context.getPackageName());
    }
}
