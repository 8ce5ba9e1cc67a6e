/*
 * Drives the chat-app clean page through two cases on a folder tree written under WxCleanManager's
 * root. The first test writes six files of sizes 100 to 600 in separate subfolders, starts
 * WxCleanActivity, waits for the fragment's view model to publish its items, and checks which item
 * types start selected along with the selected and total sizes. It then cleans, checks which files
 * were removed and that the result page opened, and checks that a start with nothing left goes
 * straight to the result page. The second test deselects every item and checks the page stays
 * open.
 */
package com.zalsarix.server.ctselves.function.clean.wechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import com.torsavio.library.function.clean.WxCleanManager;
import com.zalsarix.server.ctselves.function.result.LOptResultActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;
import androidx.appcompat.app.AppCompatActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.clean.linkdetail.WxCleanFragment;
import app.model.clean.item.CleanItem;

/** WeChat clean: scan by type, the default selection, deleting it, the result page, the empty shortcut. */
@RunWith(RobolectricTestRunner.class)
public class WxCleanActivityTest {

    @Test
    public void scanPicksCacheTempLogAndMomentsByDefaultAndCleanDeletesOnlyThose() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // All six files sit under one account folder below the manager's own root, so the scan
        // finds them wherever that root points.
        File micro = new File(WxCleanManager.Companion.getInstance().getRoot(), "Android/data/com.tencent.mm/MicroMsg/a1b2");
        File cache = write(new File(micro, "cache/c.bin"), 100);
        File temp = write(new File(micro, "CDNTemp/t.bin"), 200);
        File log = write(new File(micro, "xlog/l.xlog"), 300);
        File sns = write(new File(micro, "sns/s.jpg"), 400);
        File image = write(new File(micro, "image2/i.jpg"), 500);
        File voice = write(new File(micro, "voice2/v.amr"), 600);

        // The launcher queues its intent on the host; the assertion below checks that the scan
        // page itself is started while there is something to clean.
        WxCleanActivity.start(host, "home");
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(WxCleanActivity.class.getName(), intent.getComponent().getClassName());
        WxCleanActivity activity = Robolectric.buildActivity(WxCleanActivity.class, intent).setup().get();
        // Only the first fragment is taken; the cast fails if WxCleanFragment is not first in the
        // manager's list.
        WxCleanFragment fragment = (WxCleanFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // Scanning is asynchronous; up to 200 rounds of idling plus 10 ms sleeps wait until the
        // items LiveData has a value, and a value still null after that makes the loop below
        // throw.
        for (int i = 0; i < 200 && fragment.getViewModel().getItems().getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        Map<Integer, Boolean> picked = new HashMap<>();
        for (CleanItem item : fragment.getViewModel().getItems().getValue()) {
            picked.put(item.getType(), item.getSelected());
        }
        // Four type codes are expected selected and two not; the written files come to
        // 100+200+300+400 = 1000 bytes in the folders that get cleaned and 500+600 in those kept.
        Map<Integer, Boolean> expected = new HashMap<>();
        expected.put(257, true);
        expected.put(258, true);
        expected.put(259, true);
        expected.put(263, true);
        expected.put(260, false);
        expected.put(262, false);
        assertEquals(expected, picked);
        // Selected size is the four default picks, 1000; total is all six files, 2100.
        assertEquals(1000L, (long) fragment.getViewModel().getSelectedSize().getValue());
        assertEquals(2100L, (long) fragment.getViewModel().getTotalSize().getValue());

        fragment.getBinding().cleanButton.performClick();
        // Same polling as for the scan: deletion finishes off the main thread, and the activity
        // finishing marks the end.
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(activity.isFinishing());
        assertFalse(cache.exists() || temp.exists() || log.exists() || sns.exists());
        assertTrue(image.exists() && voice.exists());
        assertEquals(LOptResultActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // With nothing left to clean the start goes straight to the result page.
        assertTrue(image.delete() && voice.delete());
        // With image and voice deleted the scan finds nothing, so the launcher starts the result
        // page itself; the host's earlier intent was already consumed, so the next one read comes
        // from this start.
        WxCleanActivity.start(host, "home");
        assertEquals(LOptResultActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deselectingEverythingKeepsThePageOpen() throws Exception {
        // Builds the page with a single 100-byte cache file, so at least one item starts selected.
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        File micro = new File(WxCleanManager.Companion.getInstance().getRoot(), "Android/data/com.tencent.mm/MicroMsg/a1b2");
        write(new File(micro, "cache/c.bin"), 100);
        WxCleanActivity.start(host, "home");
        WxCleanActivity activity = Robolectric.buildActivity(WxCleanActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        WxCleanFragment fragment = (WxCleanFragment) activity.getSupportFragmentManager().getFragments().get(0);
        for (int i = 0; i < 200 && fragment.getViewModel().getItems().getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        for (CleanItem item : fragment.getViewModel().getItems().getValue()) {
            // handleEvent is called once for each selected item, which deselects it; unselected
            // items are skipped so their state is not flipped on.
            if (item.getSelected()) fragment.handleEvent(item);
        }
        assertEquals(0L, (long) fragment.getViewModel().getSelectedSize().getValue());
        // Two seconds of virtual time give any delayed close or navigation a chance to run before
        // asserting that none happened.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertFalse(activity.isFinishing());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Creates parent folders and writes size zero bytes, so each file's length is exactly its
     * given size.
     */
    private static File write(File file, int size) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }
}
