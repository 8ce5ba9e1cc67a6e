/*
 * Tracks whether the app is in the foreground by keeping the list of started activities, fed by
 * lifecycleCallbacks once it is registered with the Application. Each start or stop changes the
 * list under a lock and reschedules a 200 ms delayed message on a main-thread handler, so quick
 * switches collapse into one result. The handler then publishes FOREGROUND with a copy of the
 * activities, or BACKGROUND, to stateLiveData, which observeState exposes.
 */
package com.zalsarix.server.ctselves.function.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ads.display.AdStateInfo

class ProcessObservable private constructor() {

    companion object {
        val instance: ProcessObservable by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ProcessObservable()
        }
    }

    // 当前处于已启动（started）状态的 Activity
    private val activities: MutableList<Activity> = ArrayList()

    private val stateLiveData = MutableLiveData<AdStateInfo>()


    // 防抖的 Handler ，防止 Activity 前后台切换时状态抖动
    private val handler by lazy {
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    0 -> {
                        // Only changes of state are published: a second FOREGROUND message, even
                        // with a different activity list, leaves the value as it was.
                        if (stateLiveData.value?.state != State.FOREGROUND) {
                            stateLiveData.value = AdStateInfo(State.FOREGROUND, msg.obj as ArrayList<Activity>)
                        }
                    }
                    1 -> {
                        if (stateLiveData.value?.state != State.BACKGROUND) {
                            stateLiveData.value = AdStateInfo(State.BACKGROUND, null)
                        }
                    }
                }
            }
        }
    }

    val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        }

        override fun onActivityStarted(activity: Activity) {
            // 通过应用中 Activity 的生命周期来判断当前应用的进程状态
            addActivity(activity)
        }

        override fun onActivityResumed(activity: Activity) {
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
            removeActivity(activity)
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }

    }

    init {
        // Starts as UNKNOWN, so the first real update always differs and gets published.
        stateLiveData.value = AdStateInfo(State.UNKNOWN, null)
    }

    @Synchronized
    private fun addActivity(activity: Activity) {
        if (activities.add(activity)) {
            scheduleStateUpdate()
        }
    }

    @Synchronized
    private fun removeActivity(activity: Activity) {
        // remove returns false for an activity that is not in the list, so such a stop schedules
        // nothing.
        if (activities.remove(activity)) {
            scheduleStateUpdate()
        }
    }

    fun observeState(): LiveData<AdStateInfo> {
        return stateLiveData
    }

    fun scheduleStateUpdate() {
        // 清除所有消息
        handler.removeCallbacksAndMessages(null)
        // Example: A stops and B starts within 200 ms; the pending BACKGROUND message is removed,
        // and only FOREGROUND with [B] fires.
        if (activities.isEmpty()){
            handler.sendEmptyMessageDelayed(1, 200)
        } else {
            // 将 Activity 列表作为消息的 obj 发送
            val list = ArrayList<Activity>()
            list.addAll(activities)
            handler.sendMessageDelayed(
                handler.obtainMessage(0, list), 200);
        }
    }

}
