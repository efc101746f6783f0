/*
 * Turns touch events on a view into four directional swipe callbacks. onTouch hands every event to
 * a GestureDetector, whose FlingListener measures each fling and calls onSwipeLeft, onSwipeRight,
 * onSwipeUp or onSwipeDown on the enclosing object. Subclasses supply those four methods; the
 * versions here throw a NullPointerException, which onFling catches and prints.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class SwipeGestureListener implements View.OnTouchListener {

    public final GestureDetector gestureDetector;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns the detector's verdict, so the view consumes an event only when the detector
        // handled it.
        return this.gestureDetector.onTouchEvent(event);
    }

    public void onSwipeLeft() {
        throw null;
    }

    public void onSwipeRight() {
        throw null;
    }

    public void onSwipeUp() {
        throw null;
    }

    public void onSwipeDown() {
        throw null;
    }

    public SwipeGestureListener(Context context) {
        // Each listener owns its own detector; the context is used only to build it.
        this.gestureDetector = new GestureDetector(context, new FlingListener());
    }

    public final class FlingListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true claims the gesture from its first touch; otherwise the detector would
            // not see the rest of the gesture and onFling would not fire.
            return true;
        }

        // A swipe needs more than 100 px of travel and 100 px/s of velocity along its main axis.
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            float diffY; boolean result = false;
            try {
                diffY = e2.getY() - e1.getY();
                float diffX = e2.getX() - e1.getX();
                // The larger displacement picks the axis, and a tie goes to the vertical branch.
                // For example, dx=150, dy=-40 and velocityX=300 pass both 100 thresholds and count
                // as a right swipe. Exactly 100 does not count, because both tests are strict.
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    if (Math.abs(diffX) > 100.0f && Math.abs(velocityX) > 100.0f) {
                        if (diffX > 0.0f) {
                            SwipeGestureListener.this.onSwipeRight();
                        } else {
                            SwipeGestureListener.this.onSwipeLeft();
                        }
                        // result is set only after the callback returns, so a callback that throws
                        // leaves it false.
                        result = true;
                    }
                } else if (Math.abs(diffY) > 100.0f && Math.abs(velocityY) > 100.0f) {
                    // Screen y grows downward, so a positive diffY means a downward swipe.
                    if (diffY > 0.0f) {
                        SwipeGestureListener.this.onSwipeDown();
                    } else {
                        SwipeGestureListener.this.onSwipeUp();
                    }
                    result = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        /**
         * Private, so only the enclosing class creates it, one per detector.
         */
        private FlingListener() {
        }


    }
}
