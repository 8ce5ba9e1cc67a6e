/*
 * Drives two dialogs through real button clicks on a started AppCompatActivity host. Each tap is
 * checked for its side effect, either a started activity or Bluetooth turned on, and for the
 * dialog closing. Each case uses a new dialog instance because the previous one has already been
 * dismissed.
 */
package app.wifi.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import androidx.appcompat.app.AppCompatActivity;
import com.zalsarix.server.ctselves.function.hardware.LHardwareOptActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The speed-up guide and the Bluetooth dialog: each button does what it says and closes the dialog. */
@RunWith(RobolectricTestRunner.class)
public class GuideDialogsTest {

    @Test
    public void accNetGuideOpensTheSpeedUpOrCloses() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AccNetGuideDialog guide = new AccNetGuideDialog(activity);
        guide.showDialog();
        assertTrue(guide.isDialogShowing());
        // The message text serves as the accept button and launches LHardwareOptActivity.
        guide.binding.messageText.performClick();
        assertEquals(LHardwareOptActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(guide.isDialogShowing());

        // A new dialog is used because the first one has been dismissed.
        AccNetGuideDialog closed = new AccNetGuideDialog(activity);
        closed.showDialog();
        closed.binding.containerLayout.performClick();
        assertFalse(closed.isDialogShowing());
        // getNextStartedActivity removes the intent it returns, so the launch at 152 is gone and
        // this checks that the close tap started nothing.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void bluetoothDialogTurnsBluetoothOnOrCloses() {
        // Newer Android levels require BLUETOOTH_CONNECT to change the adapter state, so it is
        // granted before anything toggles it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Bluetooth starts off, so the enabled state at 180 can only come from the dialog's
        // button.
        adapter.disable();
        BluetoothOpenDialog cancel = new BluetoothOpenDialog(activity);
        cancel.showDialog();
        // labelText is the cancel button, and it must leave Bluetooth off.
        cancel.binding.labelText.performClick();
        assertFalse(cancel.isDialogShowing());
        assertFalse(adapter.isEnabled());

        BluetoothOpenDialog open = new BluetoothOpenDialog(activity);
        open.showDialog();
        assertTrue(open.isDialogShowing());
        open.binding.valueText.performClick();
        assertFalse(open.isDialogShowing());
        assertTrue(adapter.isEnabled());
    }
}
