/*
 * Forwards to LSplashActivity and finishes at once. It shows no UI of its own and does not stay on
 * the back stack.
 */
package com.zalsarix.server.ctselves.function.extActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zalsarix.server.ctselves.function.splash.LSplashActivity;

public final class LaunchDelegateActivity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, LSplashActivity.class));
        finish();
    }
}
