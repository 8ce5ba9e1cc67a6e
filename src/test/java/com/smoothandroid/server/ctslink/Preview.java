package com.smoothandroid.server.ctslink;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import com.zalsarix.server.ctselves.function.extActivity.LaunchDelegateActivity;

/**
 * Starts the app as its launcher icon would, for a person to look at: screenshots in
 * target/preview/, view trees on stdout. It plays the host's part only: it starts each activity
 * the app asks for, lets time pass, and taps the consent button as a new user would.
 * Not matched by surefire's default includes, so `mvn test` skips it. Run with
 *   mvn -B test -Dtest=Preview -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Preview {
    public static void main(String[] args) {
        Result r = JUnitCore.runClasses(Preview.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    /** Starts the activity the app asked for last, as the system would. */
    private static Activity follow(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) next = shadowOf(from.getApplication()).getNextStartedActivity();
        if (next == null) return null;
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private static void show(Activity activity, String name) throws Exception {
        System.out.println("== " + activity.getClass().getSimpleName());
        System.out.println("wrote " + Screenshots.png(activity, "target/preview/" + name + ".png"));
        System.out.print(Screenshots.tree(activity.getWindow().getDecorView()));
    }

    @Test
    public void start() throws Exception {
        Activity launcher = Robolectric.buildActivity(LaunchDelegateActivity.class).setup().get();
        Activity splash = follow(launcher);
        show(splash, "1-consent");
        splash.findViewById(R.id.btn_use_know).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        show(splash, "2-splash");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Activity main = follow(splash);
        if (main == null) {
            System.out.println("the splash screen started nothing");
            return;
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        show(main, "3-main");
    }
}
