/*
 * Seven Wi-Fi radio and connection states, ending with UNKNOWN.
 */
package com.zalsarix.server.ctselves.function.network;

import kotlin.Metadata;

public enum WIfiState {
    ENABLING,
    ENABLED,
    DISABLING,
    DISABLED,
    CONNECTED,
    UNCONNECTED,
    UNKNOWN
}
