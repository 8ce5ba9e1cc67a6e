package lib.sdk.ads

import android.app.Activity

/**
 * Stands in for the ads SDK's load request for one placement (imported as sdk.ads.AdRequest; the
 * obfuscated i.o.e.h_2). The first seven members are the request; the others are the names
 * callers use for the same calls. AdManager hands out requests that always answer "no ad".
 */
abstract class AdRequest<T> {
    abstract fun hasActivity(): Boolean

    abstract fun setActivity(activity: Activity?)

    abstract fun load()

    abstract fun setCallback(callback: AdLoadCallback<in T>)

    abstract fun setSize(width: Int, height: Int)

    abstract fun setExtension(key: String, value: Any?)

    /** Starts the load, waiting at most timeoutMs for an ad. */
    abstract fun loadWithTimeout(timeoutMs: Long)

    val isReady: Boolean
        get() = hasActivity()

    val isInit: Boolean
        get() = hasActivity()

    fun isActivityBound(): Boolean = hasActivity()

    fun isBound(): Boolean = hasActivity()

    fun bindActivity(activity: Activity?) = setActivity(activity)

    fun attachActivity(activity: Activity?) = setActivity(activity)

    fun bind(activity: Activity?) = setActivity(activity)

    fun initialize(activity: Activity?) = setActivity(activity)

    fun show(activity: Activity?) = setActivity(activity)

    fun load(activity: Activity?) = setActivity(activity)

    fun request() = load()

    fun setListener(callback: AdLoadCallback<in T>) = setCallback(callback)

    fun setFailureHandler(key: String, value: Any?) = setExtension(key, value)

    fun setTimeout(timeoutMs: Long) = loadWithTimeout(timeoutMs)

    fun showWithDelay(delay: Long) = loadWithTimeout(delay)
}
