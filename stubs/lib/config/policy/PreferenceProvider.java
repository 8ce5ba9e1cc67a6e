package lib.config.policy;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the entry point of the maker's policy / remote-config SDK (PreferenceProvider,
 * imported from about 15 packages, and the obfuscated i.o.c.d): hands out one AppPreferences per
 * page. There is no config server here, so reset/invalidate fetch nothing and the stored values
 * stay as they are; the policy version stays 0.
 */
public final class PreferenceProvider {
    private static final String TAG = "PreferenceProvider";
    private static final PreferenceProvider instance = new PreferenceProvider();

    private final Map<String, AppPreferences> pages = new HashMap<>();
    private Context context;
    private String currentPage;
    private Map<String, String> extras = new HashMap<>();

    private PreferenceProvider() {
    }

    public static PreferenceProvider getInstance() {
        return instance;
    }

    /** Must run (the App does it first thing) before any page is asked for. */
    public static void init(Context context) {
        instance.context = context.getApplicationContext();
    }

    public synchronized AppPreferences getPreferences(String page) {
        if (context == null) {
            throw new IllegalStateException("PreferenceProvider.init(context) has not run");
        }
        AppPreferences preferences = pages.get(page);
        if (preferences == null) {
            preferences = new AppPreferences(context, page);
            pages.put(page, preferences);
        }
        return preferences;
    }

    public AppPreferences get(String page) {
        return getPreferences(page);
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String page) {
        currentPage = page;
    }

    /** The version of the last config fetched; nothing is fetched here. */
    public int getPolicyVersion() {
        return 0;
    }

    /** Extra parameters the SDK would send with its next config request. */
    public void setExtras(Map<String, String> extras) {
        this.extras = new HashMap<>(extras);
        Log.i(TAG, "extras " + this.extras);
    }

    /** Drops the fetch state of one page, or of all when page is null. */
    public void reset(String page) {
        Log.i(TAG, "reset " + (page == null ? "all pages" : page));
    }

    /** Asks for a fresh fetch of one page, or of all when page is null. */
    public void invalidate(String page) {
        Log.i(TAG, "invalidate " + (page == null ? "all pages" : page));
    }
}
