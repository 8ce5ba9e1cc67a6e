/*
 * Maps handler messages to ProcessObservable's state: what 0 sets FOREGROUND with the activity
 * list in obj, what 1 sets BACKGROUND; other codes do nothing.
 */
package com.torsavio.library.common.utils

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import app.util.StateHolder
import com.zalsarix.server.ctselves.function.ads.State

internal class StateHandler(
    private val observable: ProcessObservable,
    looper: Looper,
) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        when (msg.what) {
            0 -> {
                // Only a change is written, so a repeated foreground message neither notifies
                // observers again nor replaces the first activity list.
                if (observable.stateData.value?.state != State.FOREGROUND) {
                    observable.stateData.value = StateHolder(State.FOREGROUND, msg.obj as ArrayList<Activity>)
                }
            }
            1 -> {
                if (observable.stateData.value?.state != State.BACKGROUND) {
                    observable.stateData.value = StateHolder(State.BACKGROUND, null)
                }
            }
        }
    }
}
