/*
 * Three connection kinds: Wi-Fi, cellular or none.
 */
package com.zalsarix.server.ctselves.function.network;

import kotlin.Metadata;

public enum NetWorkState {
    WIFI,
    CELLULAR,
    NONE
}
