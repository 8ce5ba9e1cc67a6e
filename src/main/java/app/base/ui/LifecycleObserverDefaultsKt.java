/*
 * Static bodies for the default callbacks of AppLifecycleObserver. Each one takes the observer it
 * runs for, ignores it, and only writes a fixed BaseLifecycleObserver line naming the event
 * through AppLog.
 */
package app.base.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.log.AppLog;

public final class LifecycleObserverDefaultsKt {
    /**
     * Reached through AppLifecycleObserver.onLifecycleCreate, which passes itself as the argument.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public static void onLifecycleCreate(AppLifecycleObserver appLifecycleObserver) {
        AppLog.log("BaseLifecycleObserver::onCreate");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public static void onLifecycleStop(AppLifecycleObserver appLifecycleObserver) {
        AppLog.log("BaseLifecycleObserver::onStop");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public static void onLifecycleStart(AppLifecycleObserver appLifecycleObserver) {
        AppLog.log("BaseLifecycleObserver::onStart");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public static void onLifecycleResume(AppLifecycleObserver appLifecycleObserver) {
        AppLog.log("BaseLifecycleObserver::onResume");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public static void onLifecyclePause(AppLifecycleObserver appLifecycleObserver) {
        AppLog.log("BaseLifecycleObserver::onPause");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public static void onLifecycleDestroy(AppLifecycleObserver appLifecycleObserver) {
        AppLog.log("BaseLifecycleObserver::onDestroy");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public static void onLifecycleAny(AppLifecycleObserver appLifecycleObserver) {
        // Runs for every event whose observer keeps the onLifecycleAny default, next to that
        // event's own log line.
        AppLog.log("BaseLifecycleObserver::onAny");
    }
}
