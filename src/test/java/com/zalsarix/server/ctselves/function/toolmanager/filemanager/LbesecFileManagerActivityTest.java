/*
 * Drives the file manager list screen end to end. It writes real files under the emulated external
 * storage root and opens the screen with the intent its start helper produces. It waits for the
 * scan to fill the tabs and rows, then exercises select-all, a single row's check and the delete
 * confirmation dialog. Results are checked both in the adapter and on disk. The static helpers
 * button, waitUntil and write are also imported by the duplicate and preview tests in this
 * package.
 */
package com.zalsarix.server.ctselves.function.toolmanager.filemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.smoothandroid.server.ctslink.R;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.common.base.data.file.entity.FileItem;

/** File manager: a tab per top folder, the category's files, select all, delete after the confirm dialog. */
@RunWith(RobolectricTestRunner.class)
public class LbesecFileManagerActivityTest {

    @Test
    public void listsTheCategoryByFolderAndDeletesOnlyTheCheckedFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        File root = Environment.getExternalStorageDirectory();
        // Four files in two top folders. Only a, b and c are kept in variables, because the final
        // survivor count is taken over them.
        File a = write(new File(root, "Documents/a.pdf"), 100);
        File b = write(new File(root, "Documents/b.txt"), 200);
        File c = write(new File(root, "Download/c.doc"), 300);
        write(new File(root, "Download/d.mp3"), 400);

        // the tools tab drops the provider's kept walk of storage each time it shows (onResume)
        com.torsavio.library.function.filemanager.control.FileDataProvider.getInstance().prepare();
        android.app.Activity caller = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // The intent this helper starts is read back from the caller's shadow and used to build
        // the screen, so the extras the helper writes are part of what is tested.
        LbesecFileManagerActivity.Companion.start(caller, "media_type_doc", -1, "feature");
        LbesecFileManagerActivity activity = Robolectric.buildActivity(LbesecFileManagerActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        RecyclerView list = activity.findViewById(R.id.file_recycler);
        // The scan finishes off the main thread, so the test polls. Three rows means three of the
        // four files fall in the doc category.
        waitUntil(() -> tabs.getTabCount() == 3 && list.getAdapter().getItemCount() == 3);
        assertEquals(3, tabs.getTabCount());
        assertEquals(3, list.getAdapter().getItemCount());

        // The first tap must enable delete and the second must disable it again, so nothing is
        // selected before a single row is checked.
        activity.findViewById(R.id.iv_select_all).performClick();
        assertTrue(activity.findViewById(R.id.tv_delete).isEnabled());
        activity.findViewById(R.id.iv_select_all).performClick();
        assertFalse(activity.findViewById(R.id.tv_delete).isEnabled());

        // Runs pending layout so position 0 has a view holder; until then
        // findViewHolderForAdapterPosition returns null.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        FileItem first = (FileItem) activity.getAdapter().getItems().get(0);
        // A row is named by its file, not by its path.
        assertEquals(new File(first.getFileInfo().getPath()).getName(),
                ((android.widget.TextView) row.itemView.findViewById(R.id.tv_name)).getText().toString());
        row.itemView.findViewById(R.id.iv_check).performClick();
        activity.findViewById(R.id.tv_delete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // Cancelling must close the dialog and leave the checked file on disk.
        button(dialog, "取消").performClick();
        assertFalse(dialog.isShowing());
        assertTrue(new File(first.getFileInfo().getPath()).exists());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.tv_delete).performClick();
        button(ShadowDialog.getLatestDialog(), "确认删除").performClick();
        waitUntil(() -> list.getAdapter().getItemCount() == 2);

        assertEquals(2, list.getAdapter().getItemCount());
        assertFalse(new File(first.getFileInfo().getPath()).exists());
        int left = 0;
        // Counts survivors among a, b and c. A result of 2 means the one deleted file was the
        // checked row and was one of these three.
        for (File f : new File[] {a, b, c}) left += f.exists() ? 1 : 0;
        assertEquals(2, left);
    }

    /** The one view of the dialog that reads text, as a user finds a button. */
    static View button(Dialog dialog, String text) {
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the string, ignoring case.
        // Requiring exactly one match stops the test pressing the wrong view.
        assertEquals(1, found.size());
        return found.get(0);
    }

    /**
     * Polls up to 300 times, each round running 200 ms of main-looper time and then sleeping 10 ms
     * of real time so background threads can post results. That caps a wait at 60 s of looper
     * time. It returns quietly on timeout, so callers assert the same condition again afterwards.
     */
    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(10);
        }
    }

    static File write(File file, int size) throws Exception {
        file.getParentFile().mkdirs();
        byte[] bytes = new byte[size];
        // Every byte is the size cast to byte, e.g. 300 gives 44, so a file's content depends only
        // on its size.
        java.util.Arrays.fill(bytes, (byte) size);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }
}
