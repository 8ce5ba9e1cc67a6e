/*
 * Shows the loading dialog directly and checks its title, the animation on its image, that it is
 * not closed by a touch outside, and that dismissSafely hides it.
 */
package app.wifi.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Nothing shows this dialog yet: reached by its own show method. */
@RunWith(RobolectricTestRunner.class)
public class WifiLoadingDialogTest {

    @Test
    public void showsTitleAndSpinsUntilDismissed() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WifiLoadingDialog dialog = new WifiLoadingDialog(activity);
        // The title is set before showDialog and must still appear once the dialog is shown.
        dialog.setTitle("连接中");
        dialog.showDialog();
        // Idling runs the posted work that shows the dialog and starts the animation.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isDialogShowing());
        assertEquals("连接中", dialog.binding.tv.getText().toString());
        assertNotNull(dialog.binding.img.getAnimation());
        assertFalse(dialog.isCancelableOnTouchOutside());
        dialog.dismissSafely();
        // The dismissal is also completed through the looper before the state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isDialogShowing());
    }
}
