/*
 * Exposes one integer string-resource identifier, assigned in the static initializer.
 */
package com.google.android.gms.common;

public final class R$string {
    public static final int common_google_play_services_unknown_issue;

    static {
        common_google_play_services_unknown_issue = 2131820609;
    }
}
