/*
 * Holds one lazily created shared instance in its companion, which keeps a private, lazily created
 * empty list of CompleteRecommendType.
 */
package com.torsavio.library.function.manager

class UsedCompletePageRecordManager {
    companion object {
        val mUsedCompletePageManager: UsedCompletePageRecordManager by lazy {
            UsedCompletePageRecordManager()
        }
    }

    private val mUsedCompleteFunction: List<CompleteRecommendType> by lazy {
        arrayListOf()
    }
}
