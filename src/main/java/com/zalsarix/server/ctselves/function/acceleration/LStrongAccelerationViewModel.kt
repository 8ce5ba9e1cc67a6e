/*
 * Drives a boost screen: startScan lists running apps other than this one, labels them and posts
 * the list to appList. startClean later walks that list on a background coroutine. For each app it
 * kills the package, then waits on the cancelled flag before moving on, and finally posts
 * cleanDone. A scan has to have posted a list before clean runs, since clean reads appList's
 * current value.
 */
package com.zalsarix.server.ctselves.function.acceleration

import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.library.LibraryApp
import app.library.core.system.process.AppProcessManager
import app.library.core.system.process.RunningAppInfo
import app.permission.PermissionUtils
import com.zalsarix.server.ctselves.common.base.BaseAdViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Random
import java.util.concurrent.atomic.AtomicBoolean

class LStrongAccelerationViewModel : BaseAdViewModel() {
    private val random : Random = Random()
    val scanning = MutableLiveData<Boolean>(false)
    val cleaning = MutableLiveData<Boolean>(false)
    // 使用应用列表
    val appList = MutableLiveData<List<RunningAppInfo>>()
    // 扫描需要的应用数量
    val appCount: Int
        get() = appList.value?.size ?: 0

    val cleanDone = MutableLiveData<Boolean>(false)

    /**
     * Set from outside through setCancelled; startClean polls it after each kill, so the caller
     * decides when the next app is handled.
     */
    private val cancelled = AtomicBoolean(false)

    fun setCancelled(cancelled : Boolean) {
        this.cancelled.set(cancelled)
    }

    fun checkPermission(activity: Context?): Boolean {
        return if (activity == null) {
            false
        } else PermissionUtils.checkPermission(activity)
    }

    fun notifyCleanDone() {
        cleanDone.postValue(true)
    }

    fun startClean() {

        // Reads only the current value; if no scan has posted a list yet, nothing starts and
        // cleanDone stays false.
        val apps = appList.value ?: return
        viewModelScope.launch(Dispatchers.Default){
            // Fixed six-second pause before the first kill.
            delay(6000)
            for (app in apps) {
                val pkgName = app.pkgName
                // Apps with a null or empty package name are not killed but still wait on the flag
                // below.
                if (!TextUtils.isEmpty(pkgName)) {
                    AppProcessManager.killProcess(LibraryApp.context, pkgName!!)
                }
                // Polls every 100 ms until the flag is true; while it stays true, the remaining
                // apps are killed back to back with no waiting.
                while (!cancelled.get()) {
                    // 等待标志位被置为 true 后再处理下一个应用
                    delay(100)
                }
            }
            // Uses postValue because this runs on Dispatchers.Default, not the main thread.
            cleanDone.postValue(true)
        }
    }

    fun startScan(context: Context?) {
        if (context == null)  return

        val pkgName = context.packageName
        val pkgManager = context.packageManager
        viewModelScope.launch(Dispatchers.Default){
            val  runningApps =  AppProcessManager.getRunningApps(context)
            val newList = ArrayList<RunningAppInfo>()
            for (app in runningApps) {
                if (app.pkgName == pkgName) {// 排除应用自己的进程
                    continue
                }
                // appName is filled from PackageManager on this background thread, before the list
                // is published.
                val label = AppProcessManager.getAppLabel(app.pkgName, pkgManager)
                app.appName = label
                newList.add(app)
            }
            // Replaces the whole list, so a rescan discards the previous result.
            appList.postValue(newList)
        }
    }
}
