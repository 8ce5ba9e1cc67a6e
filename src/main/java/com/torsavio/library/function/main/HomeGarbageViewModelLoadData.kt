/*
 * Fills the home garbage LiveData on the main dispatcher: the real garbage size when nonzero,
 * otherwise a memory-based estimate, plus random score and progress.
 */
package com.torsavio.library.function.main

import app.util.DeviceUtils
import com.torsavio.library.function.clean.garbage.GarbageCleanManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.random.Random

/**
 * @Desc：首页加载数据
 */
suspend fun HomeGarbageViewModel.loadData() {
    val instance = GarbageCleanManager.instance
    withContext(Dispatchers.Main) {
        if (instance.totalSize != 0L) {
            garbageSize.postValue(instance.totalSize)
        } else {
            val totalMemory = DeviceUtils.getTotalMemory()
            // The percent falls in 40..79, so 50 gives 50 * totalMemory * 1024 / 100 = 512 *
            // totalMemory.
            val percent = Random.nextInt(40) + 40
            garbageSize.postValue(percent * totalMemory * 1024 / 100)
        }

        // The score falls in 8..14, and the progress below falls in 40..59.
        val score: Int = Random.nextInt(7) + 8
        val progress: Int = Random.nextInt(20) + 40
        scanScore.postValue(score)
        scanProgress.postValue(progress)
    }
}
