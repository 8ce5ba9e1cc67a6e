/*
 * Builds a list of at most three result cards for a result screen. A fixed, ordered table maps
 * each result type to a drawable and three string resources. A second table maps some types to a
 * check that, when true, drops that card. loadData walks the first table in order, passes each
 * entry through addResultItem, and publishes the kept items through the LiveData that
 * getResultList returns.
 */
package com.zalsarix.server.ctselves.function.result

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.home.topfunction.score.TopFunctionScoreStore
import app.power.accelerate.AccelerateCleanStore
import app.progress.ProgressHelper as ProgressChecker
import app.result.ResultItem
import app.result.ResultItem2 as ResultTypeProvider
import com.torsavio.library.function.clean.WxCleanManager
import com.zalsarix.server.ctselves.App
import com.zalsarix.server.ctselves.common.base.BaseAdViewModel
import com.zalsarix.server.ctselves.function.home.model.TopFunctionType
import com.smoothandroid.server.ctslink.R
import kotlinx.coroutines.launch

class KOptResultViewModel : BaseAdViewModel() {

    /**
     * Written only by loadData, which replaces the whole list each time it runs.
     */
    private val resultList = MutableLiveData<List<ResultItem>>()

    companion object {
        // mutableMapOf keeps insertion order, so the order of these seven entries is the priority
        // order: earlier entries win the three slots.
        private val resultItems = mutableMapOf<KOptResultType, ResultItem>().apply {
            this[KOptResultType.TRAFFIC_STATE] = ResultItem(
                R.drawable.linkdq,
                R.string.linkay,
                R.string.linkap,
                R.string.linkah,
                KOptResultType.TRAFFIC_STATE
            )
            this[KOptResultType.CLEAN_GARBAGE] = ResultItem(
                R.drawable.linkdr,
                R.string.linkax,
                R.string.linkao,
                R.string.linkag,
                KOptResultType.CLEAN_GARBAGE
            )
            this[KOptResultType.NETWORK_VELOCITY] = ResultItem(
                R.drawable.linkds,
                R.string.linkb2,
                R.string.linkat,
                R.string.linkak,
                KOptResultType.NETWORK_VELOCITY
            )
            this[KOptResultType.VIDEO_CAMERA_CHECK] = ResultItem(
                R.drawable.linkdt,
                R.string.linkb3,
                R.string.linkau,
                R.string.linkal,
                KOptResultType.VIDEO_CAMERA_CHECK
            )
            this[KOptResultType.WECHAT_CLEAN] = ResultItem(
                R.drawable.linkdv,
                R.string.linkb4,
                R.string.linkav,
                R.string.linkam,
                KOptResultType.WECHAT_CLEAN
            )
            this[KOptResultType.STRONG_ACCELERATE] = ResultItem(
                R.drawable.linkdu,
                R.string.linkb1,
                R.string.linkas,
                R.string.linkaj,
                KOptResultType.STRONG_ACCELERATE
            )
            this[KOptResultType.BATTERY] = ResultItem(
                R.drawable.linkdp,
                R.string.linkaw,
                R.string.linkan,
                R.string.linkaf,
                KOptResultType.BATTERY
            )
        }

        // A true result means the card is skipped. Types with no entry here, such as
        // TRAFFIC_STATE, NETWORK_VELOCITY and VIDEO_CAMERA_CHECK, fall back to false in loadData
        // and are never skipped by a check.
        private val resultCheckers = mutableMapOf<KOptResultType, () -> Boolean>().apply {
            this[KOptResultType.HARDWARE] = {
                !TopFunctionScoreStore.isFunctionCooldownExpired(TopFunctionType.HARDWARE_ACCELERATION)
            }
            this[KOptResultType.VIRUS_KILLING] = {
                !TopFunctionScoreStore.isFunctionCooldownExpired(TopFunctionType.VIRUS_KILLING)
            }
            this[KOptResultType.CLEAN_GARBAGE] = {
                !TopFunctionScoreStore.isFunctionCooldownExpired(TopFunctionType.GARBAGE_CLEANING)
            }
            this[KOptResultType.WECHAT_CLEAN] = { !WxCleanManager.getInstance().isCleanAvailable() }
            this[KOptResultType.STRONG_ACCELERATE] = {
                AccelerateCleanStore.INSTANCE.isRecentlyUpdated(App.getInstance())
            }
            this[KOptResultType.BATTERY] = { !ProgressChecker.isIdle() }
        }
    }

    fun getResultList(): MutableLiveData<List<ResultItem>> = resultList

    /**
     * Each call builds a new list and posts it, so observers always get a complete snapshot, never
     * a partly filled list.
     */
    fun loadData(provider: ResultTypeProvider) {
        viewModelScope.launch {
            val ll = mutableListOf<ResultItem>()
            resultItems.forEach {
                // Every checker runs for every card, even after three cards are already chosen,
                // because the check is evaluated before addResultItem looks at the list size.
                addResultItem(provider, ll, it.value, resultCheckers[it.key]?.invoke() ?: false)
            }
            // 将列表提交到主线程
            resultList.postValue(ll)
        }
    }


    /**
     * 添加优先级资源到列表里面，最多三个优先级最高的资源
     * @param provider 功能列表提供的数据
     * @param list 资源容器
     * @param resultItem 一个资源
     * @param ignore 忽略资源
     */
    private fun addResultItem(
        provider: ResultTypeProvider,
        list: MutableList<ResultItem>,
        resultItem: ResultItem,
        ignore: Boolean
    ) {
        // The card for the screen's own function is left out. For example, if provider.type() is
        // CLEAN_GARBAGE and no check returns true, the list becomes TRAFFIC_STATE,
        // NETWORK_VELOCITY and VIDEO_CAMERA_CHECK.
        if (list.size < 3 && !ignore && provider.type() != resultItem.type) {
            list.add(resultItem)
        }
    }

}
