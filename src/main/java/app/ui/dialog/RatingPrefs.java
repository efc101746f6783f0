/*
 * Holds the rating prompt's state in static fields that are shared across the app. saveState
 * writes all three fields to persistent storage through ActivityHelper.saveInt.
 */
package app.ui.dialog;

import android.app.Activity;

import app.rating.RatingState;

import c.c.b.b.ActivityHelper;

public class RatingPrefs {


    /**
     * This starts as NOT_YET and is stored as its integer code under "param_has_rated".
     */
    public static RatingState ratingState;
    public static int requestCount;
    /**
     * The static block does not set this field, so it starts at Java's default of 0.
     */
    public static int totalRequestCount;

    public static void saveState(Activity activity) {
        ActivityHelper.saveInt(activity, "param_request_number", requestCount);
        ActivityHelper.saveInt(activity, "param_total_request_number", totalRequestCount);
        ActivityHelper.saveInt(activity, "param_has_rated", ratingState.code);
    }

    static {
        ratingState = RatingState.NOT_YET;
        requestCount = 0;
    }
}
