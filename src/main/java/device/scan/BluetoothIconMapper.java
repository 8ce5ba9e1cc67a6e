/*
 * Chooses a drawable for a Bluetooth device from its major device class, falling back to a default
 * icon.
 */
package device.scan;

import android.bluetooth.BluetoothClass;

import com.smoothandroid.server.ctslink.R;

import kotlin.Metadata;

public final class BluetoothIconMapper {
    public static final BluetoothIconMapper INSTANCE = new BluetoothIconMapper();

    public final int getIconRes(BluetoothClass bluetoothClass) {
        int i = R.drawable.linkfq;
        if (bluetoothClass == null) {
            return i;
        }
        int majorDeviceClass = bluetoothClass.getMajorDeviceClass();
        // 256 and 512 are the Android BluetoothClass.Device.Major COMPUTER (0x100) and PHONE
        // (0x200) constants. A null class or any other class gets the default linkfq icon.
        if (majorDeviceClass == 256) {
            return R.drawable.linkfs;
        }
        if (majorDeviceClass != 512) {
            return i;
        }
        return R.drawable.linkft;
    }
}
