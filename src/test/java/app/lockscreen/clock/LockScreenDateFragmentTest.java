/*
 * Hosts each lock-screen fragment in its own Robolectric activity and checks the clock and date
 * texts by pattern, since their values depend on the current time. Then the rocket and camera
 * buttons are clicked, and the activity each one starts is read from the host's shadow.
 */
package app.lockscreen.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import com.smoothandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.function.hardware.LHardwareOptActivity;
import com.zalsarix.server.ctselves.function.main.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The lock-screen pages show clock and date and lead to the tools. */
@RunWith(RobolectricTestRunner.class)
public class LockScreenDateFragmentTest {

    private static AppCompatActivity host(Fragment fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment at once. Idling the main looper then runs what its views
        // posted, so the texts are filled when the test reads them.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void showsClockAndDateAndOpensSpeedUpOrMainScreen() {
        LockScreenDateFragment page = new LockScreenDateFragment();
        AppCompatActivity activity = host(page);
        // Checks two-digit hours and minutes, such as 09:05. The exact value is not checked
        // because it follows the clock.
        assertTrue(page.getBinding().notFoundText.getText().toString().matches("\\d\\d:\\d\\d"));
        assertTrue(page.getBinding().numberText.getText().toString().matches("\\d\\d月\\d\\d日  星期.")); 
        page.getBinding().imgRocket.performClick();
        assertEquals(LHardwareOptActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Opening the tool also finishes the host activity.
        assertTrue(activity.isFinishing());

        LockScreenDateFragment other = new LockScreenDateFragment();
        // A fresh host is needed, because the first one is finishing after the rocket click.
        AppCompatActivity second = host(other);
        // Bluetooth is off, so the camera button leads to the main screen.
        other.getBinding().imgCameraCheck.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void yearPageShowsTheFullDate() {
        LockScreenYearDateFragment page = new LockScreenYearDateFragment();
        host(page);
        TextView date = page.getBinding().dateText;
        // The date text is passed as the failure message, so a mismatch shows the text that was
        // produced.
        assertTrue(date.getText().toString(), date.getText().toString().matches("\\d{4}年\\d\\d月\\d\\d日 星期."));
    }
}
