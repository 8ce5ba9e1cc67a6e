/*
 * Opens LOptResultActivity through its companion with a finished tool's header item. The header
 * goes into contentFrame and three suggestions appear in the list. Tapping one starts that tool
 * with source "finish_page" and closes the page. The camera-check suggestion does nothing when the
 * device has no Bluetooth. The suggestion order is checked for two finished tools, showing that
 * the finished tool is left out and the list stops at three.
 */
package com.zalsarix.server.ctselves.function.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.zalsarix.server.ctselves.function.networkvelocity.LNetworkVelocityActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothAdapter;

import app.result.ResultItem;
import app.result.ResultItem2;
import app.wifi.speedup.SpeedUpItem;
import network.speed.SpeedTestResult;

/** The result page shows the finished tool's header and up to three suggestions; a tap opens the tool. */
@RunWith(RobolectricTestRunner.class)
public class LOptResultActivityTest {

    /**
     * Builds a caller and replays the intent that start records. Idling afterwards lets posted
     * view-model updates fill the list before the test reads it.
     */
    private static LOptResultActivity open(ResultItem2 header) {
        Activity caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LOptResultActivity.Companion.start(caller, header);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        LOptResultActivity page = Robolectric.buildActivity(LOptResultActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    /**
     * Reads the LiveData's current value, so the page must already have been idled, as open does.
     */
    private static List<KOptResultType> types(LOptResultActivity page) {
        List<KOptResultType> types = new ArrayList<>();
        for (ResultItem item : page.getViewModel().getResultList().getValue()) {
            types.add(item.getType());
        }
        return types;
    }

    /**
     * Depth first, parent before children. It collects the text of every TextView under the view,
     * which is how the suggestion titles are found inside the list's item views.
     */
    static void texts(View view, List<String> out) {
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    @Test
    public void startShowsHeaderAndSuggestionsAndATapOpensThatTool() {
        LOptResultActivity page = open(new SpeedUpItem(5, 3, false));
        // Exactly one child: the header built from the finished tool's item.
        assertEquals(1, page.getBinding().contentFrame.getChildCount());
        List<String> shown = new ArrayList<>();
        texts(page.getBinding().recyclerView, shown);
        assertEquals(3, page.getBinding().recyclerView.getAdapter().getItemCount());
        // The collected texts are the failure message, so a miss shows what was actually drawn.
        assertTrue(shown.toString(), shown.contains(page.getString(com.smoothandroid.server.ctslink.R.string.linkb2)));

        // For a SpeedUpItem, position 2 is NETWORK_VELOCITY, as the order test shows. That is why
        // the speed test page is expected to open.
        page.getBinding().recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(LNetworkVelocityActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("finish_page", next.getStringExtra("source"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void cameraCheckOnAPhoneWithoutBluetoothDoesNothing() {
        // Robolectric then reports no default adapter. Position 2 is VIDEO_CAMERA_CHECK for this
        // header, so the tap is expected to start nothing and leave the page open.
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        LOptResultActivity page = open(new SpeedTestResult(12f, 5.5f, 2f));
        page.getBinding().recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertNull(shadowOf(page).getNextStartedActivity());
        assertFalse(page.isFinishing());
    }

    @Test
    public void suggestionsKeepPriorityOrderSkipTheFinishedToolAndStopAtThree() {
        // Both lists start with traffic and clean. For the speed test result NETWORK_VELOCITY, the
        // tool just finished, is skipped, and the next type in priority order, VIDEO_CAMERA_CHECK,
        // takes the third slot.
        assertEquals(List.of(KOptResultType.TRAFFIC_STATE, KOptResultType.CLEAN_GARBAGE, KOptResultType.NETWORK_VELOCITY),
                types(open(new SpeedUpItem(5, 3, false))));
        assertEquals(List.of(KOptResultType.TRAFFIC_STATE, KOptResultType.CLEAN_GARBAGE, KOptResultType.VIDEO_CAMERA_CHECK),
                types(open(new SpeedTestResult(12f, 5.5f, 2f))));
    }
}
