/*
 * Follows a file from the image list into the preview pager. The test writes three images, opens
 * the list for the image category, ticks the first row and taps the second to launch the preview.
 * It checks that the pager opens on the tapped file and checks the page counter and page layout.
 * Selecting on the preview and confirming delete must finish the preview. The final count shows
 * that the selections made on the list and on the preview both reach the delete.
 */
package com.zalsarix.server.ctselves.function.toolmanager.filemanager;

import static com.zalsarix.server.ctselves.function.toolmanager.filemanager.LbesecFileManagerActivityTest.button;
import static com.zalsarix.server.ctselves.function.toolmanager.filemanager.LbesecFileManagerActivityTest.waitUntil;
import static com.zalsarix.server.ctselves.function.toolmanager.filemanager.LbesecFileManagerActivityTest.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.smoothandroid.server.ctslink.R;
import java.io.File;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.common.base.data.file.entity.FileItem;

/** Preview: opened from a row of the list, pages through the shown files, selects and deletes the page's file. */
@RunWith(RobolectricTestRunner.class)
public class LbesecFileManagerPreviewActivityTest {

    @Test
    public void opensAtTheTappedRowAndDeletesTheSelectedPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        File root = Environment.getExternalStorageDirectory();
        // Three images across two folders, all expected as rows in the image category.
        File[] images = {write(new File(root, "DCIM/a.jpg"), 100), write(new File(root, "DCIM/b.png"), 200),
                write(new File(root, "Pictures/c.jpg"), 300)};

        // the tools tab drops the provider's kept walk of storage each time it shows (onResume)
        com.torsavio.library.function.filemanager.control.FileDataProvider.getInstance().prepare();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        LbesecFileManagerActivity.Companion.start(caller, "media_type_image", -1, "feature");
        LbesecFileManagerActivity list = Robolectric.buildActivity(LbesecFileManagerActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        RecyclerView rows = list.findViewById(R.id.file_recycler);
        // Besides three rows, the second row's holder must exist, because the test taps it later.
        waitUntil(() -> rows.getAdapter().getItemCount() == 3 && rows.findViewHolderForAdapterPosition(1) != null);
        FileItem tapped = (FileItem) list.getAdapter().getItems().get(1);
        // the picture fills the cell and its tick sits on it; the tick selects the first file
        View cell = rows.findViewHolderForAdapterPosition(0).itemView;
        View picture = cell.findViewById(R.id.iv_check_box), tick = cell.findViewById(R.id.iv_cover);
        // The view read into picture must be more than twice as wide as the one read into tick,
        // and tick must lie inside picture's bounds.
        assertTrue(picture.getWidth() > 2 * tick.getWidth() && tick.getWidth() > 0);
        assertTrue(tick.getLeft() >= picture.getLeft() && tick.getRight() <= picture.getRight()
                && tick.getTop() >= picture.getTop() && tick.getBottom() <= picture.getBottom());
        tick.performClick();
        // The tap selects the list's first item, and that selection is still set when the preview
        // opens.
        assertTrue(((FileItem) list.getAdapter().getItems().get(0)).isSelected());
        shadowOf(Looper.getMainLooper()).idle();
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Tapping a row starts the preview. The intent is captured and then used to build the
        // preview directly.
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(LbesecFileManagerPreviewActivity.class.getName(), intent.getComponent().getClassName());

        LbesecFileManagerPreviewActivity preview = Robolectric.buildActivity(LbesecFileManagerPreviewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = preview.findViewById(R.id.view_pager);
        // The pager opens at index 1, the tapped row, with all three files as pages.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(3, pager.getAdapter().getCount());
        // The counter is one-based: index 1 of 3 reads 2/3.
        assertEquals("2/3", ((TextView) preview.findViewById(R.id.bottom_text)).getText().toString());
        // the page shows the picture large, then name, size, date and path in light text on black
        View page = null;
        // The pager keeps neighbouring pages as children as well, so the tapped file's page is
        // found by matching its name text rather than by child index.
        for (int i = 0; i < pager.getChildCount(); i++) {
            TextView name = pager.getChildAt(i).findViewById(R.id.tv_date);
            if (tapped.getFileInfo().getName().contentEquals(name.getText())) page = pager.getChildAt(i);
        }
        View big = page.findViewById(R.id.iv_title);
        // The picture must take more than half the pager's width and more than a third of its
        // height.
        assertTrue(big.getWidth() > pager.getWidth() / 2 && big.getHeight() > pager.getHeight() / 3);
        int[] at = new int[2];
        big.getLocationInWindow(at);
        int below = at[1] + big.getHeight();
        // Each text, in this id order, must start below the bottom of the one before it, beginning
        // under the picture; below advances to each text's bottom.
        for (int id : new int[] {R.id.tv_date, R.id.tv_path, R.id.tv_title, R.id.tv_size}) {
            TextView text = page.findViewById(id);
            text.getLocationInWindow(at);
            // A red channel above 0xAA (170 of 255) is the test's check for light text.
            assertTrue(at[1] >= below && text.getHeight() > 0 && Color.red(text.getCurrentTextColor()) > 0xAA);
            below = at[1] + text.getHeight();
        }

        preview.findViewById(R.id.select_all_layout).performClick();
        // tapped is the item object taken from the list's adapter, so the preview's selection must
        // show up on that same item.
        assertTrue(tapped.isSelected());
        preview.findViewById(R.id.delete_layout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        button(dialog, "确认删除").performClick();
        // The preview finishes once the delete has run.
        waitUntil(preview::isFinishing);

        assertTrue(preview.isFinishing());
        int left = 0;
        for (File f : images) left += f.exists() ? 1 : 0;
        // One file of three is left, so both the file ticked on the list and the previewed file
        // were deleted.
        assertEquals(1, left);
    }
}
