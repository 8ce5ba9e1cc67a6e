/*
 * Grants the Bluetooth permissions, starts the camera scan screen and checks that discovery runs.
 * Five ACTION_FOUND broadcasts are sent, then 11 seconds pass on the fake clock. The screen must
 * then start LCameraCheckResultActivity with four devices under the data extra. Camera-looking
 * names come first with the linkfv icon, and other names keep another icon. The result page is
 * then built from that intent to check its summary texts, its list and the course button.
 */
package com.zalsarix.server.ctselves.function.camera;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.smoothandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.function.networkdefense.KNetworkDefenseTipActivity;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.databinding.ActivityCameraCheckResult;
import device.scan.CameraDevice;

/** Camera scan: Bluetooth discovery for its time, cameras flagged by name, then the result list. */
@RunWith(RobolectricTestRunner.class)
public class CameraScanActivityTest {

    private static void found(String name, String mac) {
        // getRemoteDevice creates the device for the MAC, and the shadow sets the name the screen
        // reads.
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
        shadowOf(device).setName(name);
        // Sent through the application context so the receiver the screen registered gets it.
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
    }

    @Test
    public void scansFlagsCamerasByNameAndListsThem() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CameraScanActivity.start(caller, "home");
        Intent intent = shadowOf(caller).getNextStartedActivity();
        CameraScanActivity scan = Robolectric.buildActivity(CameraScanActivity.class, intent).setup().get();
        assertEquals(true, BluetoothAdapter.getDefaultAdapter().isDiscovering());

        found("Phone", "00:11:22:33:44:01");
        found("Door camera", "00:11:22:33:44:02");
        // Same name as the first device but a different MAC; five broadcasts end as four entries.
        found("Phone", "00:11:22:33:44:03");
        found("Speaker", "00:11:22:33:44:04");
        found("IPCAMERA-2", "00:11:22:33:44:05");
        // Advances the fake clock 11 seconds so the discovery wait ends and the result screen is
        // started.
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);

        Intent resultIntent = shadowOf(scan).getNextStartedActivity();
        assertEquals(LCameraCheckResultActivity.class.getName(), resultIntent.getComponent().getClassName());
        ArrayList<CameraDevice> devices = resultIntent.getParcelableArrayListExtra("data");
        assertEquals(4, devices.size());
        // Camera-named devices sort ahead: IPCAMERA-2 comes before Door camera, though it was
        // found later.
        assertEquals("IPCAMERA-2", devices.get(0).getDeviceName());
        assertEquals("Door camera", devices.get(1).getDeviceName());
        assertEquals(R.drawable.linkfv, devices.get(0).getIconResId());
        assertEquals(R.drawable.linkfv, devices.get(1).getIconResId());
        assertEquals("Phone", devices.get(2).getDeviceName());
        assertEquals(false, devices.get(2).getIconResId() == R.drawable.linkfv);
        // The MAC is stored with a mac: prefix.
        assertEquals("mac:00:11:22:33:44:01", devices.get(2).getDeviceMac());

        LCameraCheckResultActivity result = Robolectric.buildActivity(LCameraCheckResultActivity.class, resultIntent).setup().get();
        // Idling lets the list lay out its rows so getChildAt(0) returns the first row.
        ShadowLooper.idleMainLooper();
        ActivityCameraCheckResult page = (ActivityCameraCheckResult) result.binding;
        assertEquals("检测到4个设备", page.summaryText.getText().toString());
        assertEquals("2个疑似摄像头", page.cameraCountText.getText().toString());
        RecyclerView list = result.binding.resultList;
        assertEquals(4, list.getAdapter().getItemCount());
        TextView firstName = list.getChildAt(0).findViewById(R.id.tv_name);
        assertEquals("IPCAMERA-2", firstName.getText().toString());
        // The course button opens the network defense tip page.
        result.binding.courseButton.performClick();
        assertEquals(KNetworkDefenseTipActivity.class.getName(),
                shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }
}
