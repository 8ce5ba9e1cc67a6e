/*
 * Lifecycle observer that turns the single onStateChanged callback into one overridable method per
 * Lifecycle.Event. onStateChanged checks both arguments for null, then calls the hook matching the
 * event and returns. Every hook does nothing beyond a null check on its source. A subclass
 * therefore overrides only the events it needs, and calling super is harmless.
 */
package com.zalsarix.server.ctselves.common.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

/**
 * 生命周期状态事件观察者
 */
public class BaseStateLifecycleObserver implements LifecycleEventObserver {

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // A null for either argument throws before any hook runs.
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(event, "event");
        switch (event) {
            case ON_ANY:
                onAny(source);
                return;
            case ON_CREATE:
                onCreate(source);
                return;
            case ON_START:
                onStart(source);
                return;
            case ON_RESUME:
                onResume(source);
                return;
            case ON_PAUSE:
                onPause(source);
                return;
            case ON_STOP:
                onStop(source);
                return;
            case ON_DESTROY:
                onDestroy(source);
                return;
            // Any event value not listed above is ignored.
            default:
                return;
        }

    }

    /**
     * Runs only when onStateChanged receives ON_ANY itself; it is not called alongside the other
     * hooks.
     */
    public void onAny(LifecycleOwner source) {
        Intrinsics.checkNotNullParameter(source, "source");
    }

    public void onCreate(LifecycleOwner source) {
        Intrinsics.checkNotNullParameter(source, "source");
    }

    public void onStart(LifecycleOwner source) {
        Intrinsics.checkNotNullParameter(source, "source");
    }

    public void onResume(LifecycleOwner source) {
        Intrinsics.checkNotNullParameter(source, "source");
    }

    public void onPause(LifecycleOwner source) {
        Intrinsics.checkNotNullParameter(source, "source");
    }

    public void onStop(LifecycleOwner source) {
        Intrinsics.checkNotNullParameter(source, "source");
    }

    public void onDestroy(LifecycleOwner source) {
        Intrinsics.checkNotNullParameter(source, "source");
    }
}
