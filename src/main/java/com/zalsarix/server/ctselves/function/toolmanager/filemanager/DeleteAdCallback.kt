package com.zalsarix.server.ctselves.function.toolmanager.filemanager

import com.sdk.ads.AdCallback
import com.sdk.ads.AdData
import com.sdk.ads.AdResult

/**
 * Both callbacks are empty, so nothing follows the ad shown after a delete.
 */
class DeleteAdCallback : AdCallback<AdData> {
    override fun onResult(ad: AdResult<AdData>?) {
    }
    override fun onComplete() {

    }
}
