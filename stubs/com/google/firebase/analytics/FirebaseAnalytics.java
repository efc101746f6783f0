// Stand-in for Firebase Analytics, which is not served here: events go to logcat.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    public final Recorder a = new Recorder();

    /**
     * Ignores the context, even a null one, unlike Firebase's getInstance, which requires a
     * non-null context.
     */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public static final class Recorder {

        public void b(String origin, String name, Bundle params, boolean a, boolean b, Long time) {
            Log.i("FirebaseAnalytics", name + " " + params);
        }
    }

    public static final class Param {
        public static final String ITEM_ID = "item_id";
        public static final String VALUE = "value";
    }

    public static final class Event {
        public static final String SELECT_CONTENT = "select_content";
    }
}
