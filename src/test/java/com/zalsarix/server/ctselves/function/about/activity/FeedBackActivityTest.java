/*
 * Covers the feedback form. With empty content, the submit button is enabled only while the
 * contact field has text. Each submit sets both fields, clicks, lets half a second of looper time
 * pass and returns the latest toast. The failing inputs show the order of checks: blank content
 * gives linkik even with a contact, then a blank contact gives linkij. With both filled but no
 * active network the toast is linko0, and the screen stays open. A filled form with the default
 * network thanks with linkil and finishes.
 */
package com.zalsarix.server.ctselves.function.about.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import com.smoothandroid.server.ctslink.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The button follows the fields; submit checks content, then contact, then the network. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    private static String submit(FeedBackActivity activity, String content, String contact) {
        activity.getBinding().etContent.setText(content);
        activity.getBinding().etContacts.setText(contact);
        activity.getBinding().submitButton.performClick();
        // idleFor advances the fake clock by 500 ms, so delayed work posted by the click runs
        // before the toast is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // This returns the newest toast; a submit that shows none would return the previous one.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void buttonFollowsTheFieldsAndSubmitReportsTheFirstFailure() {
        Application app = RuntimeEnvironment.getApplication();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        FeedBackActivity.Companion.start(caller);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class, intent).setup().get();

        assertFalse(activity.getBinding().submitButton.isEnabled());
        activity.getBinding().etContacts.setText("qq 123");
        assertTrue(activity.getBinding().submitButton.isEnabled());
        activity.getBinding().etContacts.setText("");
        assertFalse(activity.getBinding().submitButton.isEnabled());

        assertEquals(app.getString(R.string.linkik), submit(activity, "", "qq 123"));
        // Whitespace-only content with an empty contact still gets the content message, so content
        // counts as empty when blank and is checked first.
        assertEquals(app.getString(R.string.linkik), submit(activity, "   ", ""));
        // The contact is a single space: content passes, and the blank contact fails.
        assertEquals(app.getString(R.string.linkij), submit(activity, "slow", " "));
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With null active network info, the app finds no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals(app.getString(R.string.linko0), submit(activity, "slow", "qq 123"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void validSubmitThanksAndCloses() {
        Application app = RuntimeEnvironment.getApplication();
        // Built from a plain explicit intent, not the start helper; the page works with no extras.
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class,
                new Intent(app, FeedBackActivity.class)).setup().get();
        // This fresh test keeps Robolectric's default active network, so the network check passes.
        assertEquals(app.getString(R.string.linkil), submit(activity, "slow pages", "qq 123"));
        assertTrue(activity.isFinishing());
    }
}
