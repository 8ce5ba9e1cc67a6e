/*
 * Holds the scan and clean progress of AntiVirusManager as LiveData for the screen to observe.
 * startScan registers this ViewModel as the scan callback. stopScan registers it as the clean
 * callback before stopping, so clean progress arrives here afterwards. Every callback uses
 * postValue, which accepts calls from any thread.
 */
package com.zalsarix.server.ctselves.function.antivirus

import androidx.annotation.ArrayRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.library.LibraryApp
import app.library.antivirus.AntiVirusCleanCallback
import app.library.antivirus.AntiVirusScanCallback
import app.library.antivirus.PrivacyItem
import com.torsavio.library.function.antivirus.AntiVirusManager
import com.zalsarix.server.ctselves.common.base.BaseAdViewModel

class AntiVirusViewModel : BaseAdViewModel(), AntiVirusScanCallback, AntiVirusCleanCallback {
    /**
     * Each progress tick also reposts the manager's whole virus list and, from a second read of
     * that list, its size as the infected-app count.
     */
    override fun onScanProgress(percent: Int) {
        val antiVirusManager = AntiVirusManager.getInstance()
        mScanPercent.postValue(percent)
        mSelectVirusList.postValue(antiVirusManager.getVirusList())
        mVirusApp.postValue(antiVirusManager.getVirusList().size)
    }

    override fun onCleanRiskItem(itemRisk: String) {
        mCleanRiskItem.postValue(itemRisk)
    }

    override fun onCleanRiskPercent(percent: Int) {
        mCleanRiskPercent.postValue(percent)
    }

    override fun onScanItems(privacyItems: List<PrivacyItem>) {
        mScanItemList.postValue(privacyItems)
    }

    private val mScanPercent by lazy { MutableLiveData<Int>() }
    private val mCleanRiskPercent by lazy { MutableLiveData<Int>() }
    private val mVirusApp by lazy { MutableLiveData<Int>() }
    private val mCleanRiskItem by lazy { MutableLiveData<String>() }
    private val mScanItemList by lazy { MutableLiveData<List<PrivacyItem>>() }
    private val mSelectVirusList by lazy { MutableLiveData<List<String>>() }

    /**
     * Exposed as MutableLiveData, unlike the read-only properties below, so callers can also write
     * to it.
     */
    val selectVirusList: MutableLiveData<List<String>>
        get() = mSelectVirusList

    val virusApp: LiveData<Int>
        get() = mVirusApp

    val scanItemList: LiveData<List<PrivacyItem>>
        get() = mScanItemList

    val scanPercent: LiveData<Int>
        get() = mScanPercent


    fun getCleanRiskItemLive(): MutableLiveData<String> {
        return mCleanRiskItem
    }

    fun getCleanRiskPercentLive(): LiveData<Int> {
        return mCleanRiskPercent
    }

    /**
     * The callback is set before the scan starts, so the first progress report already reaches
     * this ViewModel.
     */
    fun startScan(@ArrayRes arrayRes: Int) {
        val antiVirusManager = AntiVirusManager.getInstance()
        antiVirusManager.setScanCallback(this)
        antiVirusManager.startScan(LibraryApp.context, arrayRes)
    }

    fun stopScan() {
        val antiVirusManager = AntiVirusManager.getInstance()
        // Registers for clean progress before the scan is stopped, so onCleanRiskItem and
        // onCleanRiskPercent post here.
        antiVirusManager.setCleanCallback(this)
        antiVirusManager.stopScan()
    }
}
