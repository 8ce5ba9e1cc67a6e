/*
 * Writes debug and info messages to the Android log under one fixed tag, only while the shared
 * DEBUG flag is on, which setEnabled flips for every caller at once.
 */
package app.track.info;

import android.util.Log;

public class Logger {
    private static final String TAG = "LbeTrackSdk";
    public static volatile boolean DEBUG = false;

    public static void setEnabled(boolean enabled) {
        Logger.DEBUG = enabled;
    }

    public static void debug(String msg) {
        if (DEBUG) {
            Log.d(TAG, msg);
        }
    }

    public static void info(String msg) {
        if (DEBUG){
            if (msg.length() > 4000) {
                printLong(msg);
            } else {
                Log.i(TAG, msg);
            }
        }

    }

    /**
     * Logcat truncates long entries, so the text goes out in 4000-character pieces: a
     * 9,500-character message logs as 4000, 4000, then 1500 characters.
     */
    public static void printLong(String log) {
        String printStr = log;
        while (printStr.length() > 4000) {
            String sub = printStr.substring(0, 4000);
            Log.i(TAG, "" + sub);
            printStr = "" + printStr.substring(4000);
        }
        Log.i(TAG, printStr);
    }

}
