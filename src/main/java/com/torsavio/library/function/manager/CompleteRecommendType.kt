package com.torsavio.library.function.manager

/**
 * A function recommended on the completion page, as UsedCompletePageRecordManager records it.
 */
enum class CompleteRecommendType
