/*
 * Turns the torch off on a vertical swipe: up and down both pass false to
 * MainActivity.toggleTorch. The horizontal callbacks have empty bodies, so the base class's
 * throwing versions are not reached from this class.
 */
package app.ui.actions;

import android.content.Context;

import app.ui.dialog.SwipeGestureListener;

import com.solletec.flashlight.activities.MainActivity;

public class SwipeDisableListener extends SwipeGestureListener {

    public final MainActivity activity;

    @Override
    public void onSwipeDown() {
        MainActivity.toggleTorch(activity, Boolean.FALSE);
    }

    @Override
    public void onSwipeUp() {
        MainActivity.toggleTorch(activity, Boolean.FALSE);
    }

    @Override
    public void onSwipeLeft() {
    }

    @Override
    public void onSwipeRight() {
    }

    /**
     * The context only feeds the gesture detector built by the superclass; the activity is the
     * target of the torch calls.
     */
    public SwipeDisableListener(MainActivity mainActivity, Context context) {
        super(context);
        this.activity = mainActivity;
    }
}
