/*
 * Opens the about screen through its start helper and checks the header day count. It then lays
 * out the fragment's RecyclerView by hand to read its five rows and to see what each row's click
 * starts. A second test shows that the icon and the logo do nothing until the package metadata
 * holds channel test01. After that, the icon shows a dialog and the logo starts AdTestActivity.
 * The helpers share one path: take the start intent from the application shadow, build and set up
 * the activity, idle the looper, then find the fragment in R.id.container.
 */
package com.zalsarix.server.ctselves.function.about.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.smoothandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.function.about.AdTestActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.about.list.AboutAdapter;
import app.about.page.AboutFragment;
import app.databinding.FragmentAbout;
import app.databinding.ItemAbout;

/** The about page lists its rows with the version, and each row opens what its type says. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    private static AboutActivity open() {
        Application app = RuntimeEnvironment.getApplication();
        AboutActivity.Companion.start(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
        // Idling runs pending main-thread work, so the fragment in the container is attached when
        // callers look it up.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static RecyclerView list(AboutActivity activity) {
        AboutFragment fragment = (AboutFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        RecyclerView list = fragment.getBinding().aboutList;
        // RecyclerView creates view holders only during layout, so measuring and laying it out at
        // 1080 by 1920 gives room for all five rows; otherwise findViewHolderForAdapterPosition
        // returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static TextView text(RecyclerView list, int position, int child) {
        ItemAbout row = (ItemAbout) ((AboutAdapter.AboutViewHolder) list.findViewHolderForAdapterPosition(position)).getBinding();
        // executePendingBindings pushes bound values into the views now instead of on the next
        // frame, so the returned TextView already holds its text.
        row.executePendingBindings();
        // child 0 picks the first bound text view and any other value the second; the test reads
        // row 0's title with 0 and row 4's version text with 1.
        return child == 0 ? row.mboundView1 : row.mboundView2;
    }

    @Test
    public void rowsShowTheVersionAndOpenTheirPages() {
        Application app = RuntimeEnvironment.getApplication();
        // Installed three days ago: the install day and today count whole, so four days.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).firstInstallTime =
                System.currentTimeMillis() - 3 * 86400000L;
        AboutActivity activity = open();
        AboutFragment fragment = (AboutFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals("已为您守护4天", ((FragmentAbout) fragment.getBinding()).titleView.getText().toString());
        RecyclerView list = list(activity);
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals(app.getString(R.string.linkxl), text(list, 0, 0).getText().toString());
        // The version row shows R.string.linkc formatted with 1.0.7369.
        assertEquals(app.getString(R.string.linkc, "1.0.7369"), text(list, 4, 1).getText().toString());

        // getNextStartedActivity removes the newest started intent, so each click is checked right
        // after it, and an earlier intent cannot satisfy a later assert.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(FeedBackActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent agreement = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, agreement.getAction());
        assertEquals(app.getString(R.string.linkw3), agreement.getDataString());
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(app.getString(R.string.linkr1), shadowOf(app).getNextStartedActivity().getDataString());
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals(AdSetUpActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        list.findViewHolderForAdapterPosition(4).itemView.performClick();
        // The null is only meaningful because every earlier intent has already been taken off the
        // queue.
        assertNull("the version row opens nothing", shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void debugInfoAndAdTestOnlyOnATestChannel() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AboutActivity activity = open();
        AboutFragment fragment = (AboutFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        fragment.getBinding().iconView.performClick();
        // Without channel metadata, the icon click shows no dialog at all.
        assertNull(ShadowDialog.getLatestDialog());
        fragment.getBinding().logoLayout.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        Bundle meta = new Bundle();
        meta.putString("channel", "test01");
        // The same fragment answers differently after this line, so the channel is read at click
        // time, not when the page opens.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = meta;
        fragment.getBinding().iconView.performClick();
        // Idling lets the dialog show before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        fragment.getBinding().logoLayout.performClick();
        assertEquals(AdTestActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
