/*
 * Checks the duplicate-file screen against files whose content and modification time are chosen.
 * Files with equal content in different folders must form one group; the group's size is the sum
 * of its files, and the oldest file comes first. Checking a group selects every file but the
 * first, and deleting removes only those files. The second test shows that a reload through the
 * shared FileDataProvider replaces the open screen's groups but keeps a group's checked state.
 */
package com.zalsarix.server.ctselves.function.toolmanager.filemanager;

import static com.zalsarix.server.ctselves.function.toolmanager.filemanager.LbesecFileManagerActivityTest.button;
import static com.zalsarix.server.ctselves.function.toolmanager.filemanager.LbesecFileManagerActivityTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.os.Environment;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import com.smoothandroid.server.ctslink.R;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.common.base.data.file.entity.DuplicateGroup;
import com.torsavio.library.function.filemanager.control.FileDataProvider;

/** Duplicates: groups by MD5 with their size, all but the oldest checked, delete only the checked files. */
@RunWith(RobolectricTestRunner.class)
public class LbesecFileManagerDuplicateFileActivityTest {

    @Test
    public void groupsByContentChecksTheCopiesAndDeletesOnlyThem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        File root = Environment.getExternalStorageDirectory();
        // a1, a2 and a3 hold the same 500 bytes of value 1, so they share a checksum; a1 is the
        // oldest at 1000 s.
        File a1 = write(new File(root, "Pictures/a1.jpg"), 500, 1, 1000);
        File a2 = write(new File(root, "Download/a2.jpg"), 500, 1, 2000);
        File a3 = write(new File(root, "DCIM/a3.jpg"), 500, 1, 3000);
        // b1 and b2 share another checksum. c.txt below has the same size but fill 3, so size
        // alone must not group it.
        File b1 = write(new File(root, "Documents/b1.txt"), 100, 2, 1000);
        File b2 = write(new File(root, "Download/b2.txt"), 100, 2, 2000);
        File other = write(new File(root, "Download/c.txt"), 100, 3, 3000);

        // the tools tab drops the provider's kept walk of storage each time it shows (onResume)
        com.torsavio.library.function.filemanager.control.FileDataProvider.getInstance().prepare();
        android.app.Activity caller = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        LbesecFileManagerDuplicateFileActivity.Launcher.start(caller, "feature");
        LbesecFileManagerDuplicateFileActivity activity = Robolectric.buildActivity(
                LbesecFileManagerDuplicateFileActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Two groups are expected, the three a files and the two b files; c.txt has no twin.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        List<?> groups = activity.getAdapter().getItems();
        assertEquals(2, groups.size());
        DuplicateGroup big = (DuplicateGroup) groups.get(0);
        // 1500 = 3 × 500 bytes, so a group's size totals all its files rather than one copy.
        assertEquals(1500L, big.getSize());
        // The oldest file, a1 at 1000 s, leads the group.
        assertEquals(a1.getAbsolutePath(), big.getFiles().get(0).getFileInfo().getPath());
        // 200 = 2 × 100 bytes, for b1 and b2.
        assertEquals(200L, ((DuplicateGroup) groups.get(1)).getSize());

        // Lays out the rows so that position 0 has a view holder to tap.
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_check_box).performClick();
        assertTrue(big.isChecked());
        // Checking the group selects a2 and a3 but leaves a1, the first and oldest file,
        // unselected.
        assertFalse(big.getFiles().get(0).isSelected());
        assertTrue(big.getFiles().get(1).isSelected() && big.getFiles().get(2).isSelected());

        activity.findViewById(R.id.tv_delete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        button(dialog, "确认删除").performClick();
        // After the delete, group a is down to one file and drops out, leaving only the b group.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);

        assertEquals(1, list.getAdapter().getItemCount());
        // The kept original, the unchecked b group and the unique file are all still on disk.
        assertTrue(a1.exists() && b1.exists() && b2.exists() && other.exists());
        assertFalse(a2.exists() || a3.exists());
    }

    @Test
    public void aCheckedGroupKeepsItsOriginalAndStaysReadyToDeleteAfterAReload() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        File root = Environment.getExternalStorageDirectory();
        write(new File(root, "Pictures/o.jpg"), 300, 4, 1000);
        write(new File(root, "Download/o2.jpg"), 300, 4, 2000);
        FileDataProvider.getInstance().prepare();
        android.app.Activity caller = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        LbesecFileManagerDuplicateFileActivity.Launcher.start(caller, "feature");
        LbesecFileManagerDuplicateFileActivity activity = Robolectric.buildActivity(
                LbesecFileManagerDuplicateFileActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        DuplicateGroup group = (DuplicateGroup) activity.getAdapter().getItems().get(0);
        shadowOf(Looper.getMainLooper()).idle();
        // The preview page left the original flagged; checking the group takes it out again.
        group.getFiles().get(0).setSelected(true);
        // The original was flagged just before this tap; tapping the group's box must clear that
        // flag, so the original is not deleted with its copies.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_check_box).performClick();
        assertFalse(group.getFiles().get(0).isSelected());

        // A reload, as on coming back from the preview page, keeps the group checked and deletable.
        FileDataProvider.getInstance().loadDuplicateFiles();
        // A reload gives the adapter new group objects. Waiting for a different instance at
        // position 0 proves the reload has arrived.
        waitUntil(() -> activity.getAdapter().getItems().get(0) != group);
        // The new object must arrive already checked, carrying the old group's state, and delete
        // must stay enabled.
        assertTrue(((DuplicateGroup) activity.getAdapter().getItems().get(0)).isChecked());
        assertTrue(activity.findViewById(R.id.tv_delete).isEnabled());
    }

    /**
     * Unlike the shared write helper, fill and age are passed in, so content equality and age can
     * be set apart from size.
     */
    static File write(File file, int size, int fill, long modified) throws Exception {
        file.getParentFile().mkdirs();
        byte[] bytes = new byte[size];
        java.util.Arrays.fill(bytes, (byte) fill);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        // modified is given in seconds and setLastModified takes milliseconds, so 1000 becomes 1
        // 000 000 ms.
        file.setLastModified(modified * 1000);
        return file;
    }
}
