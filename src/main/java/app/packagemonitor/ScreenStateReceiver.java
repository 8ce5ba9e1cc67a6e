/*
 * Listens for the system-dialog-close and fullscreen-state-change broadcasts and reports home and
 * recents navigation as an analytics event. The nested Companion owns the receiver's lifecycle.
 * register creates one receiver, stores it in the static instance and registers it against the
 * application object. unregister detaches it and clears the slot. The static instance tells both
 * calls whether a receiver is live: register does nothing while one exists, and unregister does
 * nothing when none does.
 */
package app.packagemonitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import com.zalsarix.server.ctselves.App;

import app.analytics.Analytics;

import kotlin.text.StringsKt;
import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

//屏幕的状态广播接受者
public final class ScreenStateReceiver extends BroadcastReceiver {
    /**
     * Null whenever no receiver is registered; register and unregister use it as the marker of a
     * live receiver.
     */
    public static ScreenStateReceiver instance;

    public static final class Companion {
        public final synchronized void register() {
            // Locking on the class as well as the companion keeps the check-then-create step
            // atomic, so two callers cannot both register a receiver.
            synchronized (ScreenStateReceiver.class) {
                if (getInstance() == null) {
                    setInstance(new ScreenStateReceiver());
                    try {
                        IntentFilter localIntentFilter = new IntentFilter();
                        localIntentFilter.addAction("android.intent.action.CLOSE_SYSTEM_DIALOGS");
                        localIntentFilter.addAction("com.miui.fullscreen_state_change");//小米
                        // Priority 999 is near the top of the -1000 to 1000 range, so this
                        // receiver runs early for ordered broadcasts.
                        localIntentFilter.setPriority(999);
                        ContextCompat.registerReceiver(App.Companion.getApp(), getInstance(), localIntentFilter, ContextCompat.RECEIVER_EXPORTED);
                    } catch (Exception e) {
                        // If registration throws, the slot is cleared so a later register call
                        // tries again instead of treating a dead receiver as registered.
                        setInstance(null);
                    }
                }
            }
        }

        public final synchronized void unregister() {
            synchronized (ScreenStateReceiver.class) {
                if (getInstance() != null) {
                    try {
                        // Failures such as the receiver already being unregistered are swallowed;
                        // the slot is cleared either way so register can start fresh.
                        App.Companion.getApp().unregisterReceiver(getInstance());
                    } catch (Exception e) {
                    }
                    setInstance(null);
                }
            }
        }

        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public static final ScreenStateReceiver getInstance() {
        return instance;
    }

    public static final void setInstance(ScreenStateReceiver screenStateReceiver) {
        instance = screenStateReceiver;
    }

    public static final Companion Companion = new Companion(null);

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Only a 'toHome' state arriving through the 'gesture' channel counts as a home
        // navigation; both comparisons ignore case and accept null extras.
        if (Intrinsics.areEqual("com.miui.fullscreen_state_change", intent.getAction())) {
            String state = intent.getStringExtra("state");
            String str2 = intent.getStringExtra("channel");
            if (StringsKt.equals("toHome", state, true) && StringsKt.equals("gesture", str2, true)) {
                reportNavigation("home");
            }
        } else if (Intrinsics.areEqual("android.intent.action.CLOSE_SYSTEM_DIALOGS", intent.getAction())) {
            String str = intent.getStringExtra("reason");
            // The reason extra may be absent; 'homekey' maps to home, 'recentapps' maps to recent,
            // and any other reason is not reported.
            if (str != null) {
                if (Intrinsics.areEqual(str, "homekey")) {
                    reportNavigation("home");
                } else if (Intrinsics.areEqual(str, "recentapps")) {
                    reportNavigation("recent");
                }
            }
        }
    }

    /**
     * Sends event 'event_background' with the given value under the 'location' key.
     */
    public final void reportNavigation(String location) {
        Analytics.logEvent("event_background", "location", location);
    }
}
