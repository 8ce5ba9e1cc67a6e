/*
 * Runs the junk-clean flow end to end on Robolectric's storage. The test writes files of known
 * sizes, starts CleanActivity through its companion launcher and waits for the list fragment. It
 * then checks what GarbageCleanManager grouped and how the tiles are laid out, unticks the cache
 * item, presses clean, and polls until the activity finishes, checking which files were deleted
 * and that the result page was opened. The helpers share no state: tiles collects row views, write
 * creates sized files, filesOf flattens item files, and waitFor polls for a resumed fragment;
 * write and waitFor are package-visible.
 */
package com.zalsarix.server.ctselves.function.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.clean.linkadapter.GarbageAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.smoothandroid.server.ctslink.R;
import com.torsavio.library.function.clean.garbage.CleanItemType;
import com.torsavio.library.function.clean.garbage.GarbageCleanManager;
import com.zalsarix.server.ctselves.function.result.LOptResultActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import androidx.appcompat.app.AppCompatActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.clean.expand.page.CleanListFragment;
import app.garbage.bean.GarbageItem;

/** Junk clean: scan of storage, the list of groups, deleting the selection, the result page. */
@RunWith(RobolectricTestRunner.class)
public class CleanActivityTest {

    @Test
    public void scanListsTheJunkOnStorageAndCleanDeletesItThenOpensTheResult() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        File root = Environment.getExternalStorageDirectory();
        // Installing this package makes com.kept.app count as present, so its data folder is
        // treated differently from com.gone.app, which has no installed package and whose folder
        // is expected back as residue.
        PackageInfo kept = new PackageInfo();
        kept.packageName = "com.kept.app";
        kept.applicationInfo = new ApplicationInfo();
        kept.applicationInfo.packageName = "com.kept.app";
        shadowOf(app.getPackageManager()).installPackage(kept);
        // Sizes are chosen so the expected total is unambiguous: cache 100 + residue 200 + ad 300
        // + apk 400 = 1000, while keep.db (100) and photo.jpg (500) must not be counted.
        File cache = write(new File(root, "Android/data/com.kept.app/cache/c.tmp"), 100);
        File data = write(new File(root, "Android/data/com.kept.app/files/keep.db"), 100);
        File residue = write(new File(root, "Android/data/com.gone.app/files/a.bin"), 200);
        File ad = write(new File(root, "Pictures/splashad/banner.jpg"), 300);
        File apk = write(new File(root, "Download/old.apk"), 400);
        File photo = write(new File(root, "DCIM/photo.jpg"), 500);

        // The launcher only queues an intent on the host; the activity is built from that intent
        // so it gets the same extras a real start would give.
        CleanActivity.Companion.start(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        CleanActivity activity = Robolectric.buildActivity(CleanActivity.class, intent).setup().get();
        CleanListFragment list = waitFor(activity, CleanListFragment.class);

        GarbageCleanManager manager = GarbageCleanManager.getInstance();
        assertEquals(List.of(cache), filesOf(manager.getItems(CleanItemType.CACHE_GARBAGE)));
        // Ad and residue junk are reported as whole folders, not as the single files written
        // inside them.
        assertEquals(List.of(new File(root, "Pictures/splashad")), filesOf(manager.getItems(CleanItemType.AD_GARBAGE)));
        assertEquals(List.of(new File(root, "Android/data/com.gone.app")), filesOf(manager.getItems(CleanItemType.UNLOAD_RESIDUE)));
        assertEquals(List.of(apk), filesOf(manager.getItems(CleanItemType.INSTALL_PACKAGE)));
        assertEquals(1000L, manager.getTotalSize());
        // Four groups, one for each junk type asserted above.
        assertEquals(4, list.groupAdapter.getGroupCount());

        // each tile shows its size and tick inside its cell; a tap on the cache tile unticks it
        List<View> tiles = new ArrayList<>();
        // Collects every row of a GarbageAdapter list found under the fragment's root view.
        tiles(list.getView(), tiles);
        View cacheTile = null;
        for (View tile : tiles) {
            for (int id : new int[] {R.id.tv_number, R.id.iv_state}) {
                View v = tile.findViewById(id);
                // Each number and tick view must have a width and end inside its tile, so neither
                // is clipped or pushed out of the cell.
                assertTrue(v.getWidth() > 0 && v.getRight() <= tile.getWidth() && v.getBottom() <= tile.getHeight());
            }
            TextView title = tile.findViewById(R.id.tv_title);
            // The cache tile is recognised by its title matching the cache item's name; if no tile
            // matches, cacheTile stays null and the click below throws.
            if (manager.getItems(CleanItemType.CACHE_GARBAGE).get(0).getName().contentEquals(title.getText())) cacheTile = tile;
        }
        cacheTile.performClick();
        // Idling runs the posted click handling before the selection is read back.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(manager.getItems(CleanItemType.CACHE_GARBAGE).get(0).isSelected());

        list.getBinding().cleanButton.performClick();
        // Cleaning finishes off the main thread, so the loop alternates idling the main looper
        // with short real sleeps, up to 200 rounds of 10 ms, until the activity finishes.
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(activity.isFinishing());
        assertFalse(residue.exists() || ad.exists() || apk.exists());
        // The cache file survives because its tick was removed; keep.db and the photo were never
        // junk.
        assertTrue(cache.exists() && data.exists() && photo.exists());
        assertEquals(LOptResultActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Walks the view tree depth first and collects each view whose parent is a RecyclerView backed
     * by a GarbageAdapter; once a row is collected its children are not visited.
     */
    private static void tiles(View view, List<View> out) {
        if (view.getParent() instanceof RecyclerView && ((RecyclerView) view.getParent()).getAdapter() instanceof GarbageAdapter) {
            out.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) tiles(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /**
     * Creates any missing parent folders and writes size zero bytes, so the file's length equals
     * size; the mkdirs result is not checked, and a failure shows up as an exception from
     * FileOutputStream.
     */
    static File write(File file, int size) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    /**
     * Concatenates the files of every item in list order, so comparing against a one-element list
     * also fails if extra items or files appear.
     */
    private static List<File> filesOf(List<GarbageItem> items) {
        List<File> files = new ArrayList<>();
        for (GarbageItem item : items) {
            files.addAll(item.getFiles());
        }
        return files;
    }

    /**
     * Polls up to 200 times, each time running the main looper and then sleeping 10 ms, and
     * returns the first fragment of the given type that is resumed; one that is only added does
     * not count. After about two seconds without a match it fails with an AssertionError naming
     * the type.
     */
    static <T extends Fragment> T waitFor(FragmentActivity activity, Class<T> type) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && fragment.isResumed()) {
                    return type.cast(fragment);
                }
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
