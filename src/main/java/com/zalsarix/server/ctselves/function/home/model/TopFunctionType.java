/*
 * Twelve constants naming home function kinds, with NORMAL first; the enum carries no fields or
 * behaviour.
 */
package com.zalsarix.server.ctselves.function.home.model;

import kotlin.Metadata;

public enum TopFunctionType {
    NORMAL,
    OPEN_WIFI,
    LINK_WIFI,
    SOLVE_RISK,
    NETWORK_SCORE,
    VIRUS_KILLING,
    HARDWARE_ACCELERATION,
    DATA_MONITORING,
    GARBAGE_CLEANING,
    PREVENT_STEALING_NETWORK,
    NETWORK_SPEED_TEST,
    ACCELERATION
}
