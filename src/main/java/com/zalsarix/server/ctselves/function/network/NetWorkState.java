package com.zalsarix.server.ctselves.function.network;

import kotlin.Metadata;

@Metadata
public enum NetWorkState {
    WIFI,
    CELLULAR,
    NONE
}
