/*
 * Lists the running apps for a memory speed-up screen, then force-stops them one by one and
 * reports progress through LiveData. loadMemoryAppInfo fetches the list on the IO dispatcher,
 * attaches each app's icon, removes this app's own entry, and publishes the list and its size on
 * the main thread. startSpeedUp reads that published list, stops each package with a random pause
 * between them, counts mMemoryAppCount down, and finally sets mCleanAppCompleteState to true. It
 * therefore needs loadMemoryAppInfo to have delivered its list first.
 */
package com.torsavio.library.function.memory

import android.graphics.drawable.Drawable
import android.content.pm.PackageManager
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.library.LibraryApp
import app.library.core.manager.process.AppProcessManager
import app.library.core.manager.process.RunningAppInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Random

class MemoryAccelerateViewModel : ViewModel() {
    val mMemoryAppInfo: MutableLiveData<List<RunningAppInfo>> by lazy { MutableLiveData() }
    val mMemoryAppCount: MutableLiveData<Int> by lazy { MutableLiveData() }
    val mCleanAppCompleteState: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    /**
     * Set to the same size as mMemoryAppCount, but, unlike that LiveData, it is not decremented
     * during startSpeedUp.
     */
    var runningAppCount: Int = 0
    /**
     * While this is false, startSpeedUp waits between apps; it starts as true and nothing in this
     * class changes it.
     */
    private var paused: Boolean = true

    private val random = Random()


    /**
     * Returns null only for a null name; an unknown package throws NameNotFoundException, which
     * loadMemoryAppInfo catches.
     */
    fun loadApplicationIcon(packageName: String?, packageManager: PackageManager): Drawable? {
        if (packageName == null) return null
        val applicationInfo = packageManager.getApplicationInfo(packageName, 0)
        return applicationInfo.loadIcon(packageManager)
    }


    fun loadMemoryAppInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            var memoryAppInfoList: ArrayList<RunningAppInfo>? = null
            try {
                memoryAppInfoList = AppProcessManager.getRunningAppList(LibraryApp.appContext)
            } catch (e: Exception) {

            }
            if (memoryAppInfoList != null) {
                val packageManager: PackageManager = LibraryApp.appContext.packageManager
                var runningAppInfo: RunningAppInfo?
                //排除自己
                var target: RunningAppInfo? = null
                for (runningInfo: RunningAppInfo in memoryAppInfoList) {
                    runningAppInfo = runningInfo
                    val packageName = runningAppInfo.packageName
                    val drawable = try {
                        loadApplicationIcon(packageName, packageManager)
                    } catch (e: PackageManager.NameNotFoundException) {
                        null
                    }
                    runningAppInfo.icon = drawable
                    // Only the last matching entry is kept as target, so just one entry for this
                    // app is removed.
                    if (TextUtils.equals(runningAppInfo.packageName, LibraryApp.appContext.packageName)) {
                        target = runningAppInfo
                    }
                }
                if (target != null) {
                    memoryAppInfoList.remove(target)
                }
                // LiveData.value may only be set on the main thread, which is why the context
                // switches here.
                withContext(Dispatchers.Main) {
                    mMemoryAppInfo.value = memoryAppInfoList
                    mMemoryAppCount.value = memoryAppInfoList.size
                    runningAppCount = memoryAppInfoList.size

                    // An empty list means there is nothing to clean, so completion is signalled at
                    // once.
                    if (memoryAppInfoList.isEmpty()) {
                        mCleanAppCompleteState.postValue(true)
                    }
                }

            }
        }

    }

    fun startSpeedUp() {
        viewModelScope.launch(Dispatchers.IO) {
            val runningAppInfoList = mMemoryAppInfo.value
            // This is null if loadMemoryAppInfo has not published yet or its fetch failed, and the
            // run then ends at once as complete.
            if (runningAppInfoList == null) {
                mCleanAppCompleteState.postValue(true)
                return@launch
            }
            var i = runningAppInfoList.size

            for (runningAppInfo in runningAppInfoList) {
                val pkName = runningAppInfo.packageName
                // Entries with a null or empty package name are not stopped, but they are still
                // counted down.
                if (!TextUtils.isEmpty(pkName)) {
                    AppProcessManager.forceStopApp(LibraryApp.appContext, pkName!!)
                }

                // Waits between 360 and 1159 ms per app, because nextInt(800) yields 0 to 799.
                delay(360 + random.nextInt(800).toLong())
                // For example, with 3 apps the posted count goes 2, 1, then 0.
                i--
                mMemoryAppCount.postValue(i)

                // Polls every 100 ms for as long as paused is false before moving on to the next
                // app.
                while (!paused) {
                    delay(100)
                }
            }
            mCleanAppCompleteState.postValue(true)
        }
    }


}
