/*
 * Checks which child page the find tab picks from the stored verify flag.
 */
package app.wifi.tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import com.smoothandroid.server.ctslink.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.news.tab.TabsNewsFragment;
import lib.config.policy.PreferenceProvider;

/** The find tab shows the web guide to a verified user and the news tabs otherwise. */
@RunWith(RobolectricTestRunner.class)
public class GuideFragmentTest {

    /**
     * The flag is written with commit, which is synchronous, before the fragment exists, so the
     * fragment reads the new value. commitNow adds the fragment at once, and the idle lets its own
     * child transaction place the page in fl_container, which is then returned.
     */
    private Fragment showFindTab(boolean verified) {
        PreferenceProvider.getInstance().getPreferences("page_default").edit().putBoolean("key_is_verify", verified).commit();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        GuideFragment guide = new GuideFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, guide).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return guide.getChildFragmentManager().findFragmentById(R.id.fl_container);
    }

    @Test
    public void verifiedUserGetsTheWebGuide() {
        Fragment page = showFindTab(true);
        assertTrue(page instanceof WebGuideFragment);
        WebView webView = page.getView().findViewById(R.id.web_view);
        // JavaScript must be on for the guide page.
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // Robolectric records the last URL passed to loadUrl, and it must equal the holder's guide
        // URL.
        assertEquals(WebGuideFragment.urlHolder.getGuideUrl(), shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void otherUserGetsTheNewsTabsWithNoContentFromTheStandIn() {
        Fragment page = showFindTab(false);
        assertTrue(page instanceof TabsNewsFragment);
        // With no verified flag, the tabs page is chosen and its contentFragment field is left
        // null.
        assertNull(((TabsNewsFragment) page).contentFragment);
    }
}
