/*
 * Keeps one process-wide store: a list of activities and a LiveData of the process state, starting
 * at UNKNOWN with no activity list.
 */
package com.torsavio.library.common.utils

import android.app.Activity
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.util.StateHolder
import com.zalsarix.server.ctselves.function.ads.State
import kotlin.LazyThreadSafetyMode

/**
 * 进程状态观察
 */
class ProcessObservable private constructor() {
    companion object {
        /**
         * Built on first access; SYNCHRONIZED gives concurrent first callers the same instance.
         */
        val instance: ProcessObservable by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ProcessObservable() }
    }

    var activities: MutableList<Activity> = mutableListOf()

    var stateData = MutableLiveData<StateHolder>().apply { value = StateHolder(State.UNKNOWN, null) }

    private val handler: StateHandler by lazy { StateHandler(this, Looper.getMainLooper()) }
}
