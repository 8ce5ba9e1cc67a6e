/*
 * Hosts ToolManagerFragment in a plain AppCompatActivity. The first test writes files of known
 * sizes under external storage and waits until the clean list shows the expected per-category
 * totals. It then taps the top cards and two categories and checks which screen each one opens.
 * The second test checks that junk clean without storage permission first shows a dialog that
 * leads to the app-details settings, and opens CleanActivity once the permission is granted and
 * the settings result comes back.
 */
package com.zalsarix.server.ctselves.function.toolmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.smoothandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.function.acceleration.LStrongAccelerationActivity;
import com.zalsarix.server.ctselves.function.clean.CleanActivity;
import com.zalsarix.server.ctselves.function.power.PowerSavingActivity;
import com.zalsarix.server.ctselves.function.toolmanager.filemanager.LbesecFileManagerActivity;
import com.zalsarix.server.ctselves.function.toolmanager.filemanager.LbesecFileManagerDuplicateFileActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.dialog2.CleanEntity;

/** Tools tab: category sizes from the files on storage, the cards and categories open their screens. */
@RunWith(RobolectricTestRunner.class)
public class ToolManagerFragmentTest {

    @Test
    public void categoriesShowTheirSizesAndCardsOpenTheirScreens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the fragment is built, so its storage scan can read the files written
        // below.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        File root = Environment.getExternalStorageDirectory();
        // Fill bytes 1 to 4 give each file its own content, apart from the two images, which share
        // size and fill.
        write(new File(root, "Documents/a.pdf"), 100, 1);
        write(new File(root, "Music/b.mp3"), 200, 2);
        write(new File(root, "Pictures/c.jpg"), 300, 3);
        // d.jpg has the same 300 bytes of value 3 as c.jpg, so the two files are identical.
        write(new File(root, "DCIM/d.jpg"), 300, 3);
        write(new File(root, "Download/big.bin"), 10 * 1024 * 1024, 4);

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, ToolManagerFragment.Companion.newInstance()).commitNow();
        RecyclerView cleanList = host.findViewById(R.id.recycler_clean);
        ToolManagerCleanAdapter clean = (ToolManagerCleanAdapter) cleanList.getAdapter();
        // Worked totals: 10 MiB = 10485760 matches only big.bin, 100 is the PDF and 200 the MP3.
        // 600 = 300 + 300 is the two images, and the last 600 is the identical jpg pair, the
        // category that opens the duplicate-file screen further down.
        long[] expected = {10 * 1024 * 1024, 100, 200, 600, 600};
        // Polls up to 1500 times, about 15 s in all. Each round runs main-looper work and sleeps
        // so scanning on other threads can move forward.
        for (int i = 0; i < 1500 && !sizesOf(clean).equals(asList(expected)); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Asserted again after the loop, so a timeout fails with both lists shown.
        assertEquals(asList(expected), sizesOf(clean));

        RecyclerView top = host.findViewById(R.id.recycler_top);
        // null at index 1 means that card starts no screen and shows the toast checked after the
        // loop instead.
        String[] opened = {CleanActivity.class.getName(), null, PowerSavingActivity.class.getName(), LStrongAccelerationActivity.class.getName()};
        for (int i = 0; i < 4; i++) {
            top.findViewHolderForAdapterPosition(i).itemView.performClick();
            Intent next = shadowOf(app).getNextStartedActivity();
            // A card that starts nothing yields null, which is compared with the null entry.
            assertEquals(opened[i], next == null ? null : next.getComponent().getClassName());
        }
        // The toast expected from the card at index 1.
        assertEquals("您尚未安装微信", ShadowToast.getTextOfLatestToast());

        // Category 1 is the document category, so the file manager opens with "media_type_doc".
        cleanList.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent files = shadowOf(app).getNextStartedActivity();
        assertEquals(LbesecFileManagerActivity.class.getName(), files.getComponent().getClassName());
        assertEquals("media_type_doc", files.getStringExtra("media_type"));
        cleanList.findViewHolderForAdapterPosition(4).itemView.performClick();
        assertEquals(LbesecFileManagerDuplicateFileActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void junkCleanAsksForStorageFirstAndOpensAfterTheGrant() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, ToolManagerFragment.Companion.newInstance()).commitNow();
        RecyclerView top = host.findViewById(R.id.recycler_top);
        // Waits up to 300 rounds of 10 ms for the top list to lay out its first card.
        for (int i = 0; i < 300 && top.findViewHolderForAdapterPosition(0) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        top.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Without storage permission, the tap starts nothing and shows the dialog read below.
        assertNull(shadowOf(host).getNextStartedActivity());

        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_action).performClick();
        Intent settings = shadowOf(host).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // Granted before the result is delivered, so the check that follows the settings return
        // finds the permission.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Delivers RESULT_OK for the settings intent to the host, as if the user had come back
        // from the settings page.
        shadowOf(host).receiveResult(settings, android.app.Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CleanActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * One total per adapter item, in list order, in the same form as the expected list.
     */
    private static List<Long> sizesOf(ToolManagerCleanAdapter adapter) {
        List<Long> sizes = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            CleanEntity entity = adapter.getItem(i);
            sizes.add(entity.getTotalSize());
        }
        return sizes;
    }

    /**
     * Boxes the values into a List<Long> so equals can compare it with the output of sizesOf.
     */
    private static List<Long> asList(long[] values) {
        List<Long> list = new ArrayList<>();
        for (long v : values) list.add(v);
        return list;
    }

    /**
     * Creates any missing parent folders, then writes exactly size bytes, each set to fill,
     * replacing any earlier file. Equal size and fill give byte-identical files.
     */
    static File write(File file, int size, int fill) throws Exception {
        file.getParentFile().mkdirs();
        byte[] bytes = new byte[size];
        java.util.Arrays.fill(bytes, (byte) fill);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }
}
