/*
 * Robolectric tests drive MainActivity through launch intents, simulated flings, button and dialog
 * clicks, and lifecycle steps. They then check views, flash mode, permission requests, dialogs,
 * started intents, preferences and lines logged by the stubbed ad and analytics classes. The
 * private helpers at the end build touch gestures, read back state and idle the main looper so
 * posted work runs before assertions. gestureTime is the only state shared across tests, and it
 * keeps each gesture's timestamps later than any before.
 */
package com.solletec.flashlight.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import app.ui.dialog.RatingPrefs;

import com.solletec.flashlight.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static final String CAMERA = Manifest.permission.CAMERA;

    /**
     * Static, so it keeps growing across every test in the run; each gesture moves it 100000 ms
     * forward.
     */
    private static long gestureTime;

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void launchesAsTheLauncherDoes() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so the views and the
        // startup permission request exist.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        assertEquals(View.VISIBLE, activity.torchOffView.getVisibility());
        assertEquals(View.GONE, activity.torchOnView.getVisibility());
        assertEquals(R.drawable.torch_only_0, drawableOf(activity.torchOffView));
        assertEquals(R.drawable.torch_fire_0, drawableOf(activity.torchOnView));
        // Logged by the AdView stub when the banner is requested.
        assertTrue(logged("Ads", "banner requested"));
        assertEquals(CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void verticalFlingsSwitchTheTorch() {
        // Granted before launch so that the activity can open the camera during setup.
        shadowOf(app).grantPermissions(CAMERA);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        Camera camera = activity.camera;

        // A negative dy is an upward swipe, which turns the torch on; the downward swipe below
        // turns it off.
        fling(activity.torchOffView, 0, -300);
        assertTorch(activity, true);
        // The flash mode is read through a new Camera.open() call rather than through the
        // activity's camera field.
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, Camera.open().getParameters().getFlashMode());
        assertTrue(logged("FirebaseAnalytics", "item_id=Torch_ON") && logged("FirebaseAnalytics", "value=true"));

        fling(activity.torchOnView, 0, 300);
        assertTorch(activity, false);
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, Camera.open().getParameters().getFlashMode());

        controller.pause().resume();
        assertSame(camera, activity.camera);
        controller.pause().stop().destroy();
        assertTrue(shadowOf(camera).isReleased());
    }

    @Test
    public void shortSlowAndHorizontalFlingsChangeNothing() {
        shadowOf(app).grantPermissions(CAMERA);
        MainActivity activity = launch();
        // RatingPrefs.totalRequestCount is compared after the gestures to show that none of them
        // counted as a toggle.
        int toggles = RatingPrefs.totalRequestCount;

        // Rejected gestures: 100 px down in 100 ms, 300 px down over 4000 ms, and 300 px sideways
        // in 100 ms.
        fling(activity.torchOffView, 0, 100);
        flingOver(activity.torchOffView, 0, 300, 4000);
        fling(activity.torchOffView, 300, 0);

        assertTorch(activity, false);
        assertEquals(toggles, RatingPrefs.totalRequestCount);
    }

    @Test
    public void withoutPermissionAFlingAsksAndAGrantReappliesTheTorch() {
        shadowOf(app).grantPermissions(CAMERA);
        MainActivity activity = launch();
        // Denied only after launch, so startup issues no request and the fling meets the missing
        // permission.
        shadowOf(app).denyPermissions(CAMERA);
        assertNull(shadowOf(activity).getLastRequestedPermission());

        fling(activity.torchOffView, 0, -300);
        assertTorch(activity, false);
        // The fling asks for the permission with request code 1 instead of switching the torch.
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);

        shadowOf(app).grantPermissions(CAMERA);
        // The flash mode is forced to torch first, so reading off afterwards shows that the grant
        // reapplied the activity's off state.
        Camera.open().getParameters().setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
        activity.onRequestPermissionsResult(1, new String[] {CAMERA}, new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, Camera.open().getParameters().getFlashMode());
    }

    @Test
    public void explanationDialogCancelClosesAndOkAsks() {
        shadowOf(app).grantPermissions(CAMERA);
        MainActivity activity = launch();
        shadowOf(app).denyPermissions(CAMERA);
        // With a rationale due, the fling shows the explanation dialog instead of requesting.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(CAMERA, true);

        fling(activity.torchOffView, 0, -300);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.alert_camera_permession), shadowOf(dialog).getMessage().toString());
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getLastRequestedPermission());

        fling(activity.torchOffView, 0, -300);
        // OK in a fresh dialog issues the request, while the torch stays off.
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertTorch(activity, false);
    }

    @Test
    public void everyTwentiethToggleLoadsAnInterstitial() {
        shadowOf(app).grantPermissions(CAMERA);
        MainActivity activity = launch();
        // Starting at 18, the first toggle makes 19 and saves it. The second makes 20, which loads
        // an interstitial and resets the count to 0.
        RatingPrefs.requestCount = 18;

        fling(activity.torchOffView, 0, -300);
        assertFalse(logged("FadeMove", "onAdLoaded"));
        assertEquals(19, prefs(activity).getInt("param_request_number", -1));

        fling(activity.torchOnView, 0, 300);
        assertTrue(logged("FadeMove", "onAdLoaded"));
        assertEquals(0, RatingPrefs.requestCount);
        assertEquals(0, prefs(activity).getInt("param_request_number", -1));
    }

    @Test
    public void helpShowsTheHelpDialogAndClosesTheMenu() {
        MainActivity activity = launch();
        activity.actionMenu.open(false);
        idle();
        assertTrue(activity.actionMenu.isOpened());

        activity.helpButton.performClick();
        idle();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.HelpTitle), shadowOf(dialog).getTitle().toString());
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("Swipe up or down"));
        assertEquals(activity.getString(R.string.ok), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertFalse(activity.actionMenu.isOpened());
        assertTrue(logged("FirebaseAnalytics", "item_id=Menu_Action") && logged("FirebaseAnalytics", "value=Help"));
    }

    @Test
    public void rateOpensTheStoreAndLaterIsSaved() {
        MainActivity activity = launch();

        activity.rateButton.performClick();
        // OK opens the store page and saves 1 under param_has_rated; the negative button later
        // saves 2.
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(Uri.parse("market://details?id=com.solletec.flashlight"), lastStarted(activity).getData());
        assertEquals(1, prefs(activity).getInt("param_has_rated", -1));

        activity.rateButton.performClick();
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, prefs(activity).getInt("param_has_rated", -1));
    }

    @Test
    public void themeCyclesAndAValidSavedThemeIsRestored() {
        MainActivity activity = launch();

        // Each press moves to the next theme; two presses go from 0 to 1 and back to 0, so two
        // themes cycle here.
        activity.themeButton.performClick();
        assertEquals(R.drawable.torch_only_1, drawableOf(activity.torchOffView));
        assertEquals(R.drawable.torch_fire_1, drawableOf(activity.torchOnView));
        assertEquals(1, prefs(activity).getInt("param_theme_id", -1));
        assertEquals(R.drawable.torch_only_1, drawableOf(launch().torchOffView));

        activity.themeButton.performClick();
        assertEquals(R.drawable.torch_only_0, drawableOf(activity.torchOffView));
        assertEquals(0, prefs(activity).getInt("param_theme_id", -1));

        // commit() writes synchronously before the next launch, and the out-of-range id 5 falls
        // back to theme 0.
        prefs(activity).edit().putInt("param_theme_id", 5).commit();
        assertEquals(R.drawable.torch_only_0, drawableOf(launch().torchOffView));
    }

    @Test
    public void moreAppsFallsBackToTheWebWithoutAStore() {
        MainActivity activity = launch();
        activity.moreAppsButton.performClick();
        // With activity checks off, Robolectric records the market intent even though nothing
        // handles it.
        assertEquals("market", lastStarted(activity).getScheme());

        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=sample%20studio"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Registers a browser only for the web intent, so it alone resolves.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        // From now on, starting an unresolvable intent throws, so the market intent fails and the
        // activity is expected to fall back to the web one.
        shadowOf(app).checkActivities(true);
        activity.moreAppsButton.performClick();
        assertEquals(web.getData(), lastStarted(activity).getData());
    }

    private MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static SharedPreferences prefs(MainActivity activity) {
        // getPreferences uses a file named after the activity class, the same store that
        // ActivityHelper.saveInt writes.
        return activity.getPreferences(Context.MODE_PRIVATE);
    }

    private static Intent lastStarted(MainActivity activity) {
        // getNextStartedActivity removes the intent it returns, so each call reads the next one
        // started.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static int drawableOf(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    private void assertTorch(MainActivity activity, boolean on) {
        assertEquals(on ? View.VISIBLE : View.GONE, activity.torchOnView.getVisibility());
        assertEquals(on ? View.GONE : View.VISIBLE, activity.torchOffView.getVisibility());
        int colour = app.getColor(on ? R.color.lightBackground : R.color.darkBackground);
        assertEquals(colour, ((ColorDrawable) activity.mainLayout.getBackground()).getColor());
    }

    private static boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.contains(text));
    }

    private static void click(AlertDialog dialog, int button) {
        // Idle afterwards so that click handlers and dialog dismissal posted to the main looper
        // complete.
        dialog.getButton(button).performClick();
        idle();
    }

    private static void idle() {
        // Advances the main looper's clock 2 seconds, running tasks due within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static void fling(View view, float dx, float dy) {
        flingOver(view, dx, dy, 100);
    }

    /**
     * Feeds the view's touch listener a press, then a move every 10 ms, then a release. Robolectric's
     * VelocityTracker keeps old samples after clear(), so each gesture starts later than any before.
     */
    private static void flingOver(View view, float dx, float dy, long millis) {
        // Adds 100000 ms per gesture, far past the longest 4000 ms gesture, so timestamps never
        // overlap.
        long start = gestureTime += 100_000;
        // Example: 100 ms gives 10 steps, the last being ACTION_UP; under 10 ms gives 0 steps, so
        // only the press is sent.
        int steps = (int) (millis / 10);
        // Press at (200, 400) with no modifier state; the gesture ends at (200 + dx, 400 + dy).
        view.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, 200, 400, 0));
        for (int i = 1; i <= steps; i++) {
            int action = i < steps ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP;
            // Positions move linearly: with dy -300 and 10 steps, step 5 is at y 250.
            view.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 10L, action,
                    200 + dx * i / steps, 400 + dy * i / steps, 0));
        }
    }
}
