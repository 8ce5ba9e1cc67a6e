package app.ads.display

import com.zenralix.uniads.UniAds
import lib.sdk.ads.AdRequest
import lib.sdk.ads.AdResult

/**
 * The helpers of AdListenerExtKt as extensions, for the Kotlin callers that call them on the
 * loader. Each one only hands over to AdListenerExtKt.
 */
fun <T : UniAds> AdRequest<T>?.wrapAdRequest(): AdRequest<T>? = AdListenerExtKt.wrapAdRequest(this)

fun <T : UniAds> AdRequest<T>.doOnLoadSuccess(block: (AdResult<T>?) -> Unit) = AdListenerExtKt.doOnLoadSuccess(this, block)

fun <T : UniAds> AdRequest<T>.doOnLoadFailure(block: () -> Unit) = AdListenerExtKt.doOnLoadFailure(this, block)

fun <T : UniAds> AdRequest<T>.doOnAdInteraction(block: (UniAds?) -> Unit) = AdListenerExtKt.doOnAdInteraction(this, block)

fun <T : UniAds> AdRequest<T>.doOnAdDismiss(block: (UniAds?) -> Unit) = AdListenerExtKt.doOnAdDismiss(this, block)
