package app.ui.dialog;

import android.app.Activity;

import app.rating.RatingState;

import c.c.b.b.a_2;

public class RatingPrefs {


    public static RatingState ratingState;
    public static int requestCount;
    public static int totalRequestCount;

    /**
     * ratingState must be non-null or this throws.
     */
    public static void saveState(Activity activity) {
        a_2.y(activity, "param_request_number", requestCount);
        a_2.y(activity, "param_total_request_number", totalRequestCount);
        a_2.y(activity, "param_has_rated", ratingState.code);
    }

    static {
        ratingState = RatingState.NOT_YET;
        // totalRequestCount stays at its default of 0.
        requestCount = 0;
    }
}
