/*
 * Runs the Android runtime-permission flow for the permission names passed in the intent and
 * reports the outcome to the launching activity. Both static starters pack the permission array
 * and flags into an Intent. onCreate then either opens the system app-details settings page at
 * once or asks only for the permissions still denied. onRequestPermissionsResult finishes when
 * everything was granted; otherwise it shows a settings dialog if one was requested, or just
 * closes. When startType is set, each exit sets a result code: RESULT_CANCELED after success or
 * nothing to ask, 1 when the dialog is declined, and 2 when the user is sent to settings.
 */
package com.zalsarix.server.ctselves.function.permission;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.smoothandroid.server.ctslink.R;

import app.permission.PermissionUtils;

public class PermissionsActivity extends AppCompatActivity{
    /**
     * Read from the "start_type" extra in onCreate; both starters always store true, so result
     * codes are set on exit. A default of false covers intents built elsewhere.
     */
    public boolean startType = false;
    /**
     * When true, a refused or partial grant opens the settings dialog instead of closing silently.
     */
    public boolean showSecondDialog = false;


    /**
     * Same extras as startForResult plus "is.jump.setting"; when isJump is true, onCreate skips
     * the permission request and opens the app settings page directly.
     */
    public static void startWithJump(Activity activity, boolean showSecondDialog, int requestCode, boolean isJump, String... permissions) {
        Intent result = new Intent(activity, PermissionsActivity.class);
        result.putExtra("com.apowersoft.extra.permission", permissions);
        result.putExtra("com.apowersoft.extra.start_type", true);
        result.putExtra("is.jump.setting", isJump);
        result.putExtra("com.apowersoft.extra.show_second_dialog", showSecondDialog);
        ActivityCompat.startActivityForResult(activity, result, requestCode, null);
    }

    /**
     * Leaves out "is.jump.setting", which onCreate reads as false, so the screen always goes down
     * the permission request path.
     */
    public static void startForResult(Activity activity, boolean showSecondDialog, int requestCode, String... permissions) {
        Intent result = new Intent(activity, PermissionsActivity.class);
        result.putExtra("com.apowersoft.extra.permission", permissions);
        result.putExtra("com.apowersoft.extra.start_type",  true);
        result.putExtra("com.apowersoft.extra.show_second_dialog",  showSecondDialog);
        ActivityCompat.startActivityForResult(activity, result, requestCode, null);
    }

    /**
     * Used when nothing is left to ask for, or when all requested permissions were granted; the
     * result is only set when startType is true.
     */
    public final void finishWithResult() {
        if (startType) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /**
     * A null or empty denied list means there is nothing to ask for, so the screen closes at once.
     */
    public final void requestMissingPermissions() {
        String[] permissions = getRequestedPermissions();
        String[] missedPermissions = PermissionUtils.getDeniedPermissions(getApplicationContext(), permissions);
        if (missedPermissions != null && missedPermissions.length > 0) {
            doRequestPermissions(missedPermissions);
        } else {
            finishWithResult();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.linka8));

        Log.d("PermissionsActivity", "onCreate");
        // Without the permission array nothing could be requested, so a malformed intent crashes
        // the activity instead of continuing.
        if (getIntent() == null || !getIntent().hasExtra("com.apowersoft.extra.permission")) {
            throw new RuntimeException("PermissionsActivity intent illegal!");
        }

        startType = getIntent().getBooleanExtra("com.apowersoft.extra.start_type", false);
        showSecondDialog = getIntent().getBooleanExtra("com.apowersoft.extra.show_second_dialog", false);
        // Jump mode finishes right after starting the settings activity, so the caller gets result
        // 2 straight away, not when the user returns.
        if(getIntent().getBooleanExtra("is.jump.setting", false)) {
            if (startType) {
                // 2: the user was sent to the app settings screen
                setResult(2);
            }
            openAppDetailsSettings();
            finish();
        } else {
            requestMissingPermissions();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Keeps getIntent current so later reads of the extras see the newest permission array; no
        // new request is started here.
        setIntent(intent);
        super.onNewIntent(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 0 is the only one doRequestPermissions uses, so any other code is handled like a
        // denial.
        if (requestCode == 0 && PermissionUtils.isAllGranted(grantResults)) {
            finishWithResult();
        } else {
            if(showSecondDialog) {
                showSettingsDialog();
            } else {
                finish();
            }
        }
    }

    public final String[] getRequestedPermissions() {
        return getIntent().getStringArrayExtra("com.apowersoft.extra.permission");
    }

    public final void doRequestPermissions(String... missedPermissions) {
        ActivityCompat.requestPermissions(this, missedPermissions, 0);
    }

    public final void showSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.linkq6);
        builder.setMessage(R.string.linkku);
        builder.setNegativeButton(R.string.linkhe, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Result 1 tells the caller the user declined to open settings.
                if (getStartType(PermissionsActivity.this)) {
                    setResult(1);
                }
                finish();
            }
        });
        builder.setPositiveButton(R.string.linkty, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (getStartType(PermissionsActivity.this)) {
                    setResult(2);
                }
                jumpToSettings(PermissionsActivity.this);
                finish();
            }
        });
        // The dialog can't be dismissed by back or an outside tap, so the screen always ends
        // through one of the two buttons, each of which finishes it.
        builder.setCancelable(false);
        builder.show();
    }

    public final void openAppDetailsSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package:" URI scheme points the details page at this app's own entry.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    public static boolean getStartType(PermissionsActivity activity) {
        return activity.startType;
    }

    public static void jumpToSettings(PermissionsActivity activity) {
        activity.openAppDetailsSettings();
    }


}
