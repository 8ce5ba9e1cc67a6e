/*
 * Supplies a callback for the post-delete ad in which both the result and completion hooks do
 * nothing.
 */
package com.zalsarix.server.ctselves.function.toolmanager.filemanager

import lib.sdk.ads.AdLoadCallback as AdCallback
import lib.sdk.ads.StandaloneAd as AdData
import lib.sdk.ads.AdResult

class DeleteAdCallback : AdCallback<AdData> {
    override fun onResult(ad: AdResult<AdData>?) {
    }
    override fun onComplete() {

    }
}
