/*
 * Runs two Robolectric checks on an AppCompatActivity. The first checks that a layout inflated
 * through DataBindingUtil gets its generated binding class and shows its view model's texts. The
 * second checks that the permission dialog shows, runs its confirm callback and closes. Each check
 * executes pending bindings or idles the main looper before asserting, since binding updates and
 * dialog changes otherwise land on a later pass.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.smoothandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.function.about.model.AboutItemType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.about.item.AboutItem;
import app.about.viewmodel.AboutItemViewModel;
import app.databinding.ItemAbout;

/** Layouts reach their binding classes through the app's mapper; dialogs show on an activity. */
@RunWith(RobolectricTestRunner.class)
public class BindingAndDialogTest {

    @Test
    public void layoutInflatesThroughTheMapperAndBindsItsViewModel() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // No parent and no attach: the binding is inspected on its own.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.linkbv, null, false);
        assertTrue(binding instanceof ItemAbout);
        ItemAbout item = (ItemAbout) binding;
        item.setViewModel(new AboutItemViewModel(new AboutItem(AboutItemType.UPDATE, "检查更新", "1.0.0")));
        // Applies the new view model now instead of on the next frame, so the texts below are
        // already set.
        item.executePendingBindings();
        // The item's title goes to mboundView1 and its value to mboundView2.
        assertEquals("检查更新", item.mboundView1.getText().toString());
        assertEquals("1.0.0", item.mboundView2.getText().toString());
    }

    @Test
    public void permissionDialogShowsItsTextAndConfirmRunsTheCallbackThenCloses() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // A one-element array, because the lambda can only capture an effectively final variable.
        boolean[] confirmed = {false};
        PermissionStyleDialog dialog = new PermissionStyleDialog(activity, "去开启", () -> {
            confirmed[0] = true;
            // The callback is a Kotlin function returning Unit, so the Java lambda must return
            // Unit.INSTANCE.
            return kotlin.Unit.INSTANCE;
        });
        dialog.showDialog();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isDialogShowing());
        assertEquals("去开启", dialog.contentBinding.btnConfirm.getText().toString());
        dialog.contentBinding.btnConfirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(confirmed[0]);
        assertFalse(dialog.isDialogShowing());
    }
}
