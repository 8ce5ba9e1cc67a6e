package app.analytics;

import android.util.Log;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the maker's analytics SDK (imported as Analytics from many packages, as
 * EventTracker, and as the obfuscated i.o.d.c). Nothing is sent anywhere: each event is written to
 * the log and kept in memory, in order, where a test can read it with getEvents().
 */
public final class Analytics {
    private static final String TAG = "Analytics";
    private static final List<Event> events = Collections.synchronizedList(new ArrayList<>());

    /** One recorded event: its name and its parameters (empty when it had none). */
    public static final class Event {
        public final String name;
        public final JSONObject params;

        public Event(String name, JSONObject params) {
            this.name = name;
            this.params = params;
        }

        @Override
        public String toString() {
            return name + " " + params;
        }
    }

    private Analytics() {
    }

    /** The events recorded so far, oldest first. */
    public static List<Event> getEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    private static void record(String name, JSONObject params) {
        Event event = new Event(name, params == null ? new JSONObject() : params);
        events.add(event);
        Log.i(TAG, event.toString());
    }

    private static JSONObject single(String key, String value) {
        return new JsonBuilder().put(key, value).build();
    }

    public static void init() {
        Log.i(TAG, "init");
    }

    public static void start() {
        Log.i(TAG, "start");
    }

    public static void flush() {
        Log.i(TAG, "flush: " + events.size() + " events recorded");
    }

    public static void refresh() {
        Log.i(TAG, "refresh");
    }

    public static void onPermissionGranted() {
        Log.i(TAG, "permission granted");
    }

    public static void logEvent(String event) {
        record(event, null);
    }

    public static void logEvent(String event, JSONObject params) {
        record(event, params);
    }

    public static void logEvent(String event, String key, String value) {
        record(event, single(key, value));
    }

    public static void logEventParam(String event, String key, String value) {
        record(event, single(key, value));
    }

    public static void logEventWithParam(String event, String key, String value) {
        record(event, single(key, value));
    }

    public static void logEventWithParams(String event, JSONObject params) {
        record(event, params);
    }

    public static void onEvent(String event) {
        record(event, null);
    }

    public static void onEvent(String event, JSONObject params) {
        record(event, params);
    }

    public static void onEventWithValue(String event, String key, String value) {
        record(event, single(key, value));
    }

    public static void track(String event, JSONObject params) {
        record(event, params);
    }

    public static void trackEvent(String event) {
        record(event, null);
    }
}
