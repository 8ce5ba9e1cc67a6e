package com.torsavio.library.function.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Home screen figures for the junk card: the junk size in bytes, the scan score and the scan
 * progress (see loadData).
 */
class HomeGarbageViewModel : ViewModel() {
    val garbageSize = MutableLiveData<Long>()
    val scanScore = MutableLiveData<Int>()
    val scanProgress = MutableLiveData<Int>()
}
