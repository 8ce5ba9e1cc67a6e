/*
 * Marks MainAdSetUpActivity's ad as showing and cycles the activity through pause and resume. It
 * checks that the resume starts AdEmptyActivity with exactly FLAG_ACTIVITY_NEW_TASK, and that this
 * page is already finishing after create alone.
 */
package com.zalsarix.server.ctselves.function.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import com.zalsarix.server.ctselves.function.about.activity.MainAdSetUpActivity;

/** A screen that comes back while its ad is showing starts the blank ad page, which closes at once. */
@RunWith(RobolectricTestRunner.class)
public class AdEmptyActivityTest {

    @Test
    public void resumeWithAnAdShowingStartsTheBlankPageThatCloses() {
        ActivityController<MainAdSetUpActivity> controller = Robolectric.buildActivity(MainAdSetUpActivity.class).setup();
        controller.get().setAdShowing(true);
        // pause then resume makes the screen come back while the flag is still set.
        controller.pause().resume();
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(AdEmptyActivity.class.getName(), intent.getComponent().getClassName());
        // The whole flag int is compared, so any extra flag fails the assert.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags());
        // Only create is run, so finish must already be called there.
        assertTrue(Robolectric.buildActivity(AdEmptyActivity.class, intent).create().get().isFinishing());
    }
}
