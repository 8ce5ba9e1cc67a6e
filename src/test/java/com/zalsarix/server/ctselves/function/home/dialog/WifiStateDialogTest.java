/*
 * Shows the Wi-Fi state dialog on a bare AppCompat activity and switches it through the failure
 * and success states. It checks the texts each state writes into the binding, then checks that a
 * click on the title reaches the action listener.
 */
package com.zalsarix.server.ctselves.function.home.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Nothing shows this dialog yet: reached by its own show method. */
@RunWith(RobolectricTestRunner.class)
public class WifiStateDialogTest {

    @Test
    public void showsEachResultAndItsActionClicks() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WifiStateDialog dialog = new WifiStateDialog(activity);
        // A one-element array is used because the lambda can capture only effectively final
        // locals; the listener flips its slot.
        boolean[] clicked = {false};
        dialog.setActionListener(v -> clicked[0] = true);
        dialog.showDialog();
        // Runs the tasks posted to the main looper, so the dialog is actually showing before it is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isDialogShowing());
        dialog.updateState(WifiStateDialog.DialogWifiState.CONNECTION_FAILED);
        assertEquals(activity.getString(com.smoothandroid.server.ctslink.R.string.linkf2), dialog.binding.subtitleText.getText().toString());
        assertEquals(activity.getString(com.smoothandroid.server.ctslink.R.string.linkv), dialog.binding.titleText.getText().toString());
        dialog.updateState(WifiStateDialog.DialogWifiState.CONNECTION_SUCCESS);
        assertEquals(activity.getString(com.smoothandroid.server.ctslink.R.string.linkxi), dialog.binding.titleText.getText().toString());
        // The listener was set before the dialog was shown, and after the success state a click on
        // the title text must reach it.
        dialog.binding.titleText.performClick();
        assertTrue(clicked[0]);
    }
}
