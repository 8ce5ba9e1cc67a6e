/*
 * Checks that the application Robolectric builds from the manifest is App. It also checks that App
 * is stored in the App and LibraryApp holders, and that its onCreate registered a WifiInfoReceiver
 * for network-state changes.
 */
package com.zalsarix.server.ctselves;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.net.wifi.WifiManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import app.library.LibraryApp;
import app.wifi.receiver.WifiInfoReceiver;

/** The App that Robolectric creates from the manifest sets up the process in its onCreate. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void onCreateSetsUpHoldersAndRegistersTheWifiReceiver() {
        Application application = RuntimeEnvironment.getApplication();
        // Robolectric creates the application class named in the manifest and runs its onCreate
        // before the test.
        assertTrue(application instanceof App);
        assertSame(application, App.getApp());
        assertSame(application, LibraryApp.companion.getContext());
        boolean registered = false;
        // Every receiver registered on the application is scanned. The |= makes one matching
        // receiver enough, however many others there are.
        for (ShadowApplication.Wrapper wrapper : shadowOf(application).getRegisteredReceivers()) {
            BroadcastReceiver receiver = wrapper.getBroadcastReceiver();
            registered |= receiver instanceof WifiInfoReceiver
                    && wrapper.getIntentFilter().hasAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        }
        assertTrue(registered);
    }
}
