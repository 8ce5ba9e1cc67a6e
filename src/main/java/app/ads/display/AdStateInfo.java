/*
 * Pairs an ad State with a list of activities, both held as passed to the constructor; the fields
 * are public and the getters return them directly.
 */
package app.ads.display;

import android.app.Activity;

import com.zalsarix.server.ctselves.function.ads.State;

import java.util.ArrayList;

public final class AdStateInfo {
    public State state;
    public ArrayList<Activity> activities;

    public AdStateInfo(State state, ArrayList<Activity> activities) {
        this.state = state;
        this.activities = activities;
    }

    public final ArrayList<Activity> getActivities() {
        return this.activities;
    }

    public final State getState() {
        return this.state;
    }
}
