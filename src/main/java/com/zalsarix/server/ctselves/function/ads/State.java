/*
 * Lists three states: unknown, foreground and background.
 */
package com.zalsarix.server.ctselves.function.ads;

public enum State {
    UNKNOWN,
    FOREGROUND,
    BACKGROUND
}
