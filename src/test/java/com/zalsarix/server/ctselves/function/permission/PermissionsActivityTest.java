/*
 * Drives PermissionsActivity the way a caller would. startForResult records a launch with request
 * code 4097, and that intent is replayed to build the activity. A plain denial answers
 * RESULT_CANCELED. With the second dialog, its negative button answers 1 and its positive button
 * answers 2 and opens the app-details settings. When nothing is missing the activity closes at
 * once. A second test covers the WriteStoragePermission dialog's settings button.
 */
package com.zalsarix.server.ctselves.function.permission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import androidx.appcompat.app.AlertDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.dialog.WriteStoragePermission;

/** Asks for the missing permissions and answers the caller with a result code. */
@RunWith(RobolectricTestRunner.class)
public class PermissionsActivityTest {
    /**
     * Order matters: assertArrayEquals compares position by position with the request the activity
     * makes.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
    /**
     * Matches PERMISSIONS one for one, so both permissions are reported as denied.
     */
    private static final int[] DENIED = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};

    /**
     * showSecondDialog decides whether a denial is followed by the explaining dialog. The request
     * code is checked before the activity is built from the recorded intent.
     */
    private static PermissionsActivity start(boolean showSecondDialog) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PermissionsActivity.startForResult(caller, showSecondDialog, 4097, PERMISSIONS);
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(4097, started.requestCode);
        return Robolectric.buildActivity(PermissionsActivity.class, started.intent).setup().get();
    }

    @Test
    public void requestsTheMissingOnesAndReturnsTheResultCode() {
        PermissionsActivity plain = start(false);
        ShadowActivity.PermissionsRequest request = shadowOf(plain).getLastRequestedPermission();
        // 0 is the code the activity uses for its own system request, so the test answers with 0
        // as well.
        assertEquals(0, request.requestCode);
        assertArrayEquals(PERMISSIONS, request.requestedPermissions);
        // The test answers the recorded request itself by calling the callback with both
        // permissions denied.
        plain.onRequestPermissionsResult(0, PERMISSIONS, DENIED);
        assertTrue(plain.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(plain).getResultCode());

        PermissionsActivity declined = start(true);
        declined.onRequestPermissionsResult(0, PERMISSIONS, DENIED);
        // With showSecondDialog true, the denial brings up the explaining dialog, and that is the
        // latest dialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs the posted click work before the result is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(declined.isFinishing());
        // The answer is 1, which differs from both RESULT_CANCELED (0) and RESULT_OK (-1), so the
        // caller can tell that the user turned down the dialog.
        assertEquals(1, shadowOf(declined).getResultCode());

        PermissionsActivity toSettings = start(true);
        toSettings.onRequestPermissionsResult(0, PERMISSIONS, DENIED);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button answers 2 and also opens the system app-details page.
        assertEquals(2, shadowOf(toSettings).getResultCode());
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(toSettings).getNextStartedActivity().getAction());

        Application app = RuntimeEnvironment.getApplication();
        // Granted only after the three denial cases: granting first would make each of those
        // starts close at once.
        shadowOf(app).grantPermissions(PERMISSIONS);
        PermissionsActivity granted = start(true);
        // The assertion message gives the reason: with every permission held there is nothing to
        // ask.
        assertTrue("nothing missing: closes at once", granted.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(granted).getResultCode());
    }

    @Test
    public void permanentlyDeniedStorageOffersTheSettingsPage() {
        // The dialog is given an AppCompatActivity host, which it also uses to start the settings
        // page.
        Activity activity = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        WriteStoragePermission dialog = new WriteStoragePermission(activity);
        // A one-element array, because a lambda can only change state through an effectively final
        // reference.
        boolean[] finished = {false};
        dialog.setOnFinish(() -> {
            finished[0] = true;
            // setOnFinish takes a Kotlin function, so the lambda must return Unit.INSTANCE.
            return kotlin.Unit.INSTANCE;
        });
        // The request code 7 is expected to come back unchanged on the settings launch.
        dialog.showForActivity(activity, 7);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isDialogShowing());
        assertEquals(activity.getString(com.smoothandroid.server.ctslink.R.string.linkkm), dialog.binding.button.getText().toString());
        dialog.binding.button.performClick();
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(7, settings.requestCode);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        // The "package:" data URI points the settings page at this app rather than at a list of
        // apps.
        assertEquals("package:" + activity.getPackageName(), settings.intent.getDataString());
        // The finish callback runs as part of the same button click.
        assertTrue(finished[0]);
    }
}
