/*
 * Holds a list of items and a list of names and declares suspendable load, readiness-check and
 * clear operations that each take a Kotlin Continuation. The static access$ methods take the store
 * as an explicit argument and either forward to one of those operations or return one of the two
 * lists.
 */
package app.context.listener;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

public final class ListStore {
    /**
     * Public, and no constructor assigns it, so either list stays null until something sets it.
     */
    public List<Object> items;
    public List<String> names;

    public final DataListener getListener() {
        throw null;
    }

    public final Object loadData(Continuation<? super Unit> continuation) {
        throw null;
    }

    public final Object checkReady(Continuation<? super Boolean> continuation) {
        throw null;
    }

    public final Object clearData(Continuation<? super Unit> continuation) {
        throw null;
    }

    public static final Object access$checkReady(ListStore store, Continuation continuation) {
        return store.checkReady(continuation);
    }

    public static final Object access$loadData(ListStore store, Continuation continuation) {
        return store.loadData(continuation);
    }

    public static final List access$getItems$p(ListStore store) {
        return store.items;
    }

    public static final List access$getNames$p(ListStore store) {
        return store.names;
    }

    public static final Object access$clearData(ListStore store, Continuation continuation) {
        return store.clearData(continuation);
    }
}
