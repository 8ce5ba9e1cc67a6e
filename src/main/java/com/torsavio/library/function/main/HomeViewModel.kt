/*
 * Holds the home screen state in mState and, on construction, links four ChainFunction steps of
 * types 17, 18, 19 and 20, pairing them with the speed, garbage, file-manager and guide checks.
 */
package com.torsavio.library.function.main

import android.Manifest
import android.content.pm.PackageManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.library.LibraryApp

/**
 * @ClassName HomeViewModel
 * @Description 首页ViewModel
 */
class HomeViewModel : ViewModel() {

    val mState = MutableLiveData<Int>()

    init {
        // Permission is read once here, so the file-manager check keeps this value even if it is
        // granted later.
        val hasPermission = LibraryApp.context.packageManager.checkPermission(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            LibraryApp.context.packageName
        ) == PackageManager.PERMISSION_GRANTED

        val guide = ChainFunction(
            type = 20,
            next = null,
            check = HomeViewModelGuideFunc
        )
        // Receives this view model so its check can read mState.
        val fileManager = ChainFunction(
            type = 19,
            next = guide,
            check = HomeViewModelFileManagerFunc(hasPermission, this)
        )
        val garbage = ChainFunction(
            type = 18,
            next = fileManager,
            check = HomeViewModelGarbageFunc
        )
        ChainFunction(
            type = 17,
            next = garbage,
            check = HomeViewModelSpeedCheck
        )
    }
}
