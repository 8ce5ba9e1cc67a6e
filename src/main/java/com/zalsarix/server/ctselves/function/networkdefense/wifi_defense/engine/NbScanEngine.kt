package com.zalsarix.server.ctselves.function.networkdefense.wifi_defense.engine

import kotlin.LazyThreadSafetyMode

class NbScanEngine private constructor() {

    companion object {
        /**
         * SYNCHRONIZED makes concurrent first callers share a single instance.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NbScanEngine() }
    }


}
