package sdk.report;

import android.util.Log;

/**
 * Stand-in for the maker's report SDK. The app sends its key events itself
 * (ReportKeyEventUtils through app.sdk.http.HttpClient), so starting it only logs that it ran.
 */
public final class ReportManager {
    private ReportManager() {
    }

    public static void init() {
        Log.i("ReportManager", "init");
    }
}
