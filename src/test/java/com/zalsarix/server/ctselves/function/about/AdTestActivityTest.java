/*
 * Writes a serialized Policy to ads.pb at the external storage root and taps the page's second
 * text to load it. It then checks the alert message and the version held by AdConfigManager. Next
 * it taps the first text and reads the single file that appears under Download, expecting the
 * configuration text and the version. The file holds version 3, while both the manager and the
 * dump report 4.
 */
package com.zalsarix.server.ctselves.function.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import com.google.protobuf.nano.MessageNano;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import app.sdk.ads.AdConfigManager;
import app.sdk.ads.proto.nano.Policy;

/** The ad test page applies a policy file from storage and dumps the stored policy. */
@RunWith(RobolectricTestRunner.class)
public class AdTestActivityTest {

    @Test
    public void appliesThePolicyFileThenDumpsIt() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AdTestActivity.Companion.start(caller);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        AdTestActivity activity = Robolectric.buildActivity(AdTestActivity.class, intent).setup().get();

        Policy policy = new Policy();
        policy.packageName = activity.getPackageName();
        policy.version = 3;
        File root = Environment.getExternalStorageDirectory();
        // FileOutputStream throws FileNotFoundException when the parent directory is missing, so
        // the root is created first.
        root.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(root, "ads.pb"))) {
            out.write(MessageNano.toByteArray(policy));
        }
        activity.getBinding().secondText.performClick();
        // Idling lets the load finish and the alert dialog show before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("广告策略加载成功", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // Written as 3, read back as 4.
        assertEquals(4, AdConfigManager.getInstance().getPolicyVersion());

        File download = new File(root, "Download");
        // Download is created empty before the tap, so the single entry counted below can only be
        // the new dump.
        download.mkdirs();
        activity.getBinding().firstText.performClick();
        File[] dumps = download.listFiles();
        assertEquals(1, dumps.length);
        String text = new String(Files.readAllBytes(dumps[0].toPath()), "UTF-8");
        // The whole dump text is the failure message, so a mismatch shows what was written.
        assertTrue(text, text.contains("ad configuration") && text.contains("version: 4"));
    }
}
