/*
 * Enables key_enable for the native ad slot and attaches an AdNativeLifecycleLoader to an
 * activity's lifecycle as an observer. Its callbacks are recorded in a list. After startLoad and
 * an idle, no result callback has arrived. Taking the activity through pause, stop and destroy
 * then yields exactly one destroy event.
 */
package com.zalsarix.server.ctselves.function.ads.nativead;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ads.container.AdCallbacks;
import lib.config.policy.PreferenceProvider;

/** The native loader follows its page: no ad from the stand-in, and its listener hears of the page's end. */
@RunWith(RobolectricTestRunner.class)
public class AdNativeLifecycleLoaderTest {

    @Test
    public void loadsNothingAndReportsTheDestroy() {
        PreferenceProvider.getInstance().getPreferences("network_devices_native_express").edit().putBoolean("key_enable", true).commit();
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        List<String> events = new ArrayList<>();
        // The result handler comes first and the destroy handler last, with the three middle
        // callbacks left null; each lambda returns kotlin.Unit because the callbacks are Kotlin
        // function types.
        AdCallbacks listener = new AdCallbacks(result -> {
            events.add("result");
            return kotlin.Unit.INSTANCE;
        }, null, null, null, () -> {
            events.add("destroy");
            return kotlin.Unit.INSTANCE;
        });
        AdNativeLifecycleLoader loader = new AdNativeLifecycleLoader("network_devices_native_express", controller.get(), listener, null, true);
        // Registering the loader as an observer is what carries the destroy event to it.
        controller.get().getLifecycle().addObserver(loader);
        loader.startLoad();
        shadowOf(Looper.getMainLooper()).idle();
        // An empty list means the load produced no result callback.
        assertEquals(new ArrayList<String>(), events);
        controller.pause().stop().destroy();
        // The exact list is compared, so a second destroy or a late result fails.
        assertEquals(java.util.Arrays.asList("destroy"), events);
    }
}
