/*
 * Holds the data for the network optimization page: a list of row titles read from a string array,
 * the Wi-Fi info passed in by the activity, and a random grade. The activity calls generateGrade
 * during its transition, and later reads mGrade to save the score and build the result.
 */
package com.zalsarix.server.ctselves.function.networkopt

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.ui.animation.NetworkOptBean
import app.wifi.connection.SafetyItemInfo
import com.zalsarix.server.ctselves.common.base.BaseAdViewModel
import com.smoothandroid.server.ctslink.R

/**
 * 网络优化页面 ViewModel
 *
 */
class NetworkOptimizationViewModel : BaseAdViewModel() {

    /**
     * The range is inclusive, so a grade can be any of the 11 values from 75 to 85.
     */
    companion object {
        // 网络问题分数
        private val gradeRange = IntRange(75, 85)
    }

    val dataItem by lazy {
        MutableLiveData<List<NetworkOptBean>>()
    }

    val mGrade by lazy {
        MutableLiveData<Int>()
    }

    private val mWifiInfo = MutableLiveData<SafetyItemInfo>()

    fun loadItems(context: Context) {
        // One row per string, in array order; an empty array produces an empty list.
        val titles = context.resources.getStringArray(R.array.linke)
        val list = mutableListOf<NetworkOptBean>()
        for (t in titles) list.add(NetworkOptBean(t))
        // A direct value assignment, so this must be called on the main thread.
        dataItem.value = list
    }

    /**
     * 获取WIFI信息
     */
    fun getWifiInfo() = mWifiInfo.value!!

    /**
     * 生成网络问题分数
     */
    fun generateGrade(): Int {
        // random() picks uniformly from the range, and both ends can come up. The value is stored
        // in mGrade so later readers see the same grade.
        val num = gradeRange.random()
        mGrade.value = num
        return num
    }

    /**
     * 保存WIFI信息
     *
     * @param info WIFI信息
     */
    fun setWifiInfo(info: SafetyItemInfo) {
        mWifiInfo.value = info
    }
}
