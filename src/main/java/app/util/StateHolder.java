/*
 * Holds one State, which must be non-null when constructed, and returns it from getState. The
 * public field can also be reassigned directly.
 */
package app.util;

import android.app.Activity;

import com.zalsarix.server.ctselves.function.ads.State;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class StateHolder {
    public State state;

    public StateHolder(State state, ArrayList<Activity> arrayList) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
    }

    public final State getState() {
        return this.state;
    }
}
