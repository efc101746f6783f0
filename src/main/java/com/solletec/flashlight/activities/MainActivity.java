/*
 * Shows a torch as two alternating images, drives the camera flash to match, and also serves ads
 * and logs analytics. onCreate sets up the ad configuration and banner, finds the views, attaches
 * listeners, applies the saved theme's icons and asks for the camera permission. toggleTorch
 * counts uses in RatingPrefs, loads an extra ad every twentieth call, and then either deals with
 * the missing permission or calls setTorchState. setTorchState swaps the images and background and
 * calls setFlashMode, which opens the shared camera field lazily; onDestroy releases it. The
 * torchOn field is reapplied in onResume and after the permission is granted.
 */
package com.solletec.flashlight.activities;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import c.c.b.a.a.n;
import javascript.engine.zs;

import app.rating.TorchState;
import app.ui.actions.RateClickListener;
import app.ui.actions.SwipeDisableListener;
import app.ui.actions.SwipeEnableListener;
import app.ui.actions.HelpClickListener;
import app.ui.actions.ThemeClickListener;
import app.ui.actions.MoreAppsClickListener;
import app.ui.actions.AdLoadListener;
import app.ui.dialog.RatingPrefs;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.solletec.flashlight.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class MainActivity extends AppCompatActivity {

    public static final int defaultMode = 0;

    // Request code of the camera permission request
    public static final int PERMISSION_CAMERA = 1;

    // Vars with default vals
    public Boolean torchOn = false;

    // The camera that drives the torch, opened once and released in onDestroy
    public Camera camera;

    // Custom classes
    public TorchState themeManager;
    /**
     * Assigned in onCreate and read by logSelectContent, so logging works only after onCreate has
     * run.
     */
    public FirebaseAnalytics analytics;

    // Referenced views
    public View mainLayout;
    /**
     * After each setTorchState call exactly one of torchOnView and torchOffView is visible, chosen
     * by torchOn.
     */
    public ImageView torchOnView;
    public View torchOffView;
    public FloatingActionMenu actionMenu;
    public FloatingActionButton helpButton;
    public FloatingActionButton rateButton;
    public FloatingActionButton themeButton;
    public FloatingActionButton moreAppsButton;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        
        // The fixed identifiers are copied into a newly created ArrayList, which is what the
        // configuration below receives.
        List<String> testDeviceIds = Arrays.asList("BE577B9C45A1F9542BFE457B305C40D4", "E88F4DB52FCEEDE4BE46D79C10008E97", "9F6A2730BA4AC797A4B297BA458AA562");
        ArrayList<String> testDeviceList = new ArrayList<>();
        testDeviceList.clear();

        if (testDeviceIds != null) {
            testDeviceList.addAll(testDeviceIds);
        }

        n configuration = new n(
        -1,
        -1,
        null,
        testDeviceList
    );
    zs manager = zs.a();
            Preconditions.checkArgument(true, "Null passed to setRequestConfiguration.");
            synchronized (manager.b) {
                n previous = manager.f;
                manager.f = configuration;
                if (manager.c_4 != null) {
                    Objects.requireNonNull(previous);
                }
            }
            
        b.u.c_2.c(this);

        adView = findViewById(R.id.adView);
        c.c.b.a.a.e adRequest = new c.c.b.a.a.e(new c.c.b.a.a.e.a_2());

        adView.a(adRequest);

        analytics = FirebaseAnalytics.getInstance(this);

        // These lookups must come before the listener registration and applyThemeDrawables below,
        // which dereference the views.
        mainLayout = findViewById(R.id.mainLayout);
        torchOffView = findViewById(R.id.powerTorchOff);
        torchOnView = findViewById(R.id.powerTorchOn);

        // FAB Menu
        actionMenu = findViewById(R.id.multiple_actions);
        helpButton = findViewById(R.id.action_help);
        rateButton = findViewById(R.id.action_rate);
        themeButton = findViewById(R.id.action_Theme);
        moreAppsButton = findViewById(R.id.action_more_apps);

        // Register onClick listeners
        torchOnView.setOnTouchListener(new SwipeDisableListener(this, this));
        torchOffView.setOnTouchListener(new SwipeEnableListener(this, this));

        // Each menu button is null-checked, so a layout without one of these buttons still starts
        // without a NullPointerException.
        if (helpButton != null) {
            helpButton.setOnClickListener(new HelpClickListener(this));
        }

        if (rateButton != null) {
            rateButton.setOnClickListener(new RateClickListener(this));
        }

        if (themeButton != null) {
            themeButton.setOnClickListener(new ThemeClickListener(this));
        }

        if (moreAppsButton != null) {
            moreAppsButton.setOnClickListener(new MoreAppsClickListener(this));
        }

        // Initialize variables
        int themeId = getPreferences(Context.MODE_PRIVATE)
        .getInt("param_theme_id", 0);

        // The theme index comes from this activity's private preferences under param_theme_id and
        // is 0 when nothing was saved.
        themeManager = new TorchState(themeId);
        applyThemeDrawables();

        // Runs on every creation but prompts only while the camera permission is missing.
        requestCameraPermission();
    }

    /**
     * Every call adds one to both RatingPrefs counters and saves them before any torch or
     * permission handling, so calls made without the permission are counted too.
     */
    public static void toggleTorch(final MainActivity activity, Boolean nTorchOn) {
        RatingPrefs.requestCount++;
        RatingPrefs.totalRequestCount++;
        // Once totalRequestCount passes 2000000000, requestCount is set to 1900000000, which is at
        // least 20, so the check below resets it and loads an ad on that same call.
        if (RatingPrefs.totalRequestCount > 2000000000) {
            RatingPrefs.requestCount = 1900000000;
        }
        RatingPrefs.saveState(activity);

        // Worked example: from requestCount 0, calls one to nineteen only count, the twentieth
        // reaches 20, resets the counter to 0, saves it and requests an ad.
        if (RatingPrefs.requestCount >= 20) {

            RatingPrefs.requestCount = 0;
            RatingPrefs.saveState(activity);

            b.u.c_2.c(activity);

            c.c.b.a.a.e adRequest = new c.c.b.a.a.e(new c.c.b.a.a.e.a_2());

            c.c.b.a.a.x.a_2.a(
                activity,
                "ca-app-pub-3940256099942544/1033173712",
                adRequest,
                new AdLoadListener(activity)
            );
        }

        // permission:
        boolean permissionAlreadyGranted =
            ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED;

        // Below API 23 shouldOfferRequest stays false, so the permission is requested directly. In
        // this branch the torch is not changed, and onRequestPermissionsResult later reapplies the
        // old torchOn value, not nTorchOn.
        if (!permissionAlreadyGranted) {
            boolean shouldOfferRequest;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                shouldOfferRequest =
                    activity.shouldShowRequestPermissionRationale(
                        Manifest.permission.CAMERA
                    );
            } else {
                shouldOfferRequest = false;
            }

            if (shouldOfferRequest) {
                c.c.b.b.ActivityHelper.showRationale(
                    activity,
                    activity.getString(R.string.alert_camera_permession)
                );
            } else {
                ActivityCompat.requestPermissions(
                    activity,
                    new String[] { Manifest.permission.CAMERA },
                    PERMISSION_CAMERA
                );
            }
        } else {
            // Only with the permission granted is the requested state applied and logged, with the
            // value "true" or "false".
            activity.setTorchState(nTorchOn);

            // Log select content event
            activity.logSelectContent("Torch_ON", String.valueOf(nTorchOn));
        }
    }

    /**
     * Packs the id and value into a bundle under ITEM_ID and VALUE and sends it as a
     * SELECT_CONTENT event through the analytics instance set in onCreate.
     */
    public final void logSelectContent(String contentId, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, contentId);
        bundle.putString(FirebaseAnalytics.Param.VALUE, value);
        analytics.a.b(
            null,
            FirebaseAnalytics.Event.SELECT_CONTENT,
            bundle,
            false,
            true,
            null
        );
    }

    /**
     * Update theme icons to the ones from theme manager's current theme.
     */
    public final void applyThemeDrawables() {
        // clampIndex is called before each array read, so neither fireIcons nor onlyIcons is
        // indexed without that call first.
        themeManager.clampIndex();
        torchOnView.setBackgroundResource(
            themeManager.fireIcons[themeManager.index]
        );

        themeManager.clampIndex();
        torchOffView.setBackgroundResource(
            themeManager.onlyIcons[themeManager.index]
        );
    }

    /**
     * Sets the torch state.
     * @param nTorchOn - state of the torch
     */
    public final void setTorchState(boolean nTorchOn) {
        // The field is stored first because the visibility, flash and background choices below all
        // read torchOn rather than the parameter.
        torchOn = nTorchOn;

        torchOffView.setVisibility(torchOn ? View.GONE : View.VISIBLE);
        torchOnView.setVisibility(torchOn ? View.VISIBLE : View.GONE);

        String message = null;

        if (torchOn) {
            setFlashMode(true);
            mainLayout.setBackgroundResource(R.color.lightBackground);
            message = "Background Light";
        } else {
            setFlashMode(false);
            mainLayout.setBackgroundResource(R.color.darkBackground);
            message = "Background Dark";
        }
        Log.i("Background", message);
    }

    /**
     * Sets flash mode: on(true), off(false)
     * @param mode - true, Camera.Parameters.FLASH_MODE_TORCH, to switch on the light; false to switch off the torch
     */
    public final void setFlashMode(Boolean mode) {
        // If the SDK being used on device is above or equal the Build Marshmallow (23), request the permission
        boolean permissionNotGranted;
        // Below API 23 the permission is granted at install time, so it is treated as granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissionNotGranted =
                checkSelfPermission(Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED;
        } else {
            permissionNotGranted = false;
        }

        if (permissionNotGranted) {
            requestCameraPermission();
        } else {
            // The camera is opened once and reused by later calls until onDestroy releases it.
            if (camera == null) {
                camera = Camera.open();
            }
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(mode ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
            // The preview runs on an off-screen SurfaceTexture so no view is needed. An
            // IOException is printed and any other exception is ignored, and startPreview runs in
            // both cases.
            SurfaceTexture mPreviewTexture = new SurfaceTexture(0);
            try {
                camera.setPreviewTexture(mPreviewTexture);
            } catch (IOException ex) {
                ex.printStackTrace();
            } catch (Exception ex) {
                // ignore
            }
            camera.startPreview();
        }
    }

    @Override
    public void onRequestPermissionsResult(
        int requestCode,
        String[] permissions,
        int[] grantResults
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only PERMISSION_CAMERA is handled. An empty grantResults array, as when the request is
        // cancelled, counts as a denial.
        switch (requestCode) {
            case PERMISSION_CAMERA: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Reapplies the current torchOn, which now reaches the camera because the
                    // permission check in setFlashMode passes.
                    setTorchState(torchOn);
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        c.c.b.b.ActivityHelper.showRationale(
                            this,
                            getString(R.string.alert_camera_permession)
                        );
                    }
                }
            }
        }
    }

    /**
     * Resume the MainActivity. 
     */
    @Override
    public void onResume() {
        super.onResume();
        // Brings the views, background and flash back in line with torchOn after the activity
        // returns. On first start torchOn is false, so this opens the camera with flash off, or
        // calls requestCameraPermission again if the permission is still missing.
        setTorchState(torchOn);
    }

    @Override
    public void onDestroy() {
        // The camera is released and the field cleared before super.onDestroy, so a later
        // setFlashMode would open a fresh camera.
        if (camera != null) {
            camera.release();
            camera = null;
        }
        super.onDestroy();
    }

    /**
     * Ask user for the camera access permission (if none were given yet).
     */
    public final void requestCameraPermission() {
        // If the SDK being used on device is above or equal the Build Marshmallow (23), request the permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Asks only when the permission is missing. The answer arrives in
            // onRequestPermissionsResult with the PERMISSION_CAMERA request code.
            if (
                checkSelfPermission(Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(
                    new String[]{Manifest.permission.CAMERA},
                    PERMISSION_CAMERA
                );
            }
        }
    }
}
