/*
 * Enumerates the five about-page item kinds. The declaration order fixes each ordinal.
 */
package com.zalsarix.server.ctselves.function.about.model;

public enum AboutItemType {
    FEED_BACK,
    AGREEMENT,
    PRIVACY_POLICY,
    UPDATE,
    FEED_USE
}
