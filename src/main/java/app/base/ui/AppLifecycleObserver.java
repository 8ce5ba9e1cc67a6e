/*
 * Lifecycle observer contract whose default callbacks, one per lifecycle event plus one for any
 * event, forward to static logging helpers. An implementer overrides only the events it cares
 * about, and every other event just writes a log line.
 */
package app.base.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public interface AppLifecycleObserver extends LifecycleObserver {
    /**
     * ON_ANY matches every lifecycle event. An observer that keeps this default therefore logs
     * here as well as in the event-specific callback.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    default void onLifecycleAny() { LifecycleObserverDefaultsKt.onLifecycleAny(this); }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    default void onLifecycleCreate() { LifecycleObserverDefaultsKt.onLifecycleCreate(this); }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    default void onLifecycleDestroy() { LifecycleObserverDefaultsKt.onLifecycleDestroy(this); }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    default void onLifecyclePause() { LifecycleObserverDefaultsKt.onLifecyclePause(this); }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    default void onLifecycleResume() { LifecycleObserverDefaultsKt.onLifecycleResume(this); }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    default void onLifecycleStart() { LifecycleObserverDefaultsKt.onLifecycleStart(this); }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    default void onLifecycleStop() { LifecycleObserverDefaultsKt.onLifecycleStop(this); }
}
