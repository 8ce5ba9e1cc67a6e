package app.base.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * Lifecycle observer with one callback per event; the ON_ANY method is invoked for every event, in
 * addition to the specific one.
 */
public interface AppLifecycleObserver extends LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    void onLifecycleAny();

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onLifecycleCreate();

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onLifecycleDestroy();

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onLifecyclePause();

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onLifecycleResume();

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onLifecycleStart();

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onLifecycleStop();
}
