/*
 * Provides an activity that finishes as soon as it is created, so launching it shows nothing
 * lasting. The nested Companion builds the launch intent with FLAG_ACTIVITY_NEW_TASK set, and the
 * static start method forwards to that single Companion instance.
 */
package com.zalsarix.server.ctselves.function.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public final class AdEmptyActivity extends AppCompatActivity {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Companion() {
        }

        public final void start(Activity activity) {
            Intent intent = new Intent(activity, AdEmptyActivity.class);
            // setFlags replaces any flags already on the intent.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    }

    /**
     * Static entry point that delegates to the shared Companion, so Java callers need no Companion
     * reference.
     */
    public static void start(Activity activity) {
        Companion.start(activity);
    }

    // Finishes right after creation.
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        finish();
    }
}
