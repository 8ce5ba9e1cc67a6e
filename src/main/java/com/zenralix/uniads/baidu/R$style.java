/*
 * Style resource IDs, inlined into callers at compile time, so changed values need callers
 * recompiled.
 */
package com.zenralix.uniads.baidu;

public final class R$style {
    public static final int bd_activity_dialog_theme = 0x7f12045b;
    public static final int bd_custom_notification_text = 0x7f12045c;
    public static final int bd_custom_notification_title = 0x7f12045d;
    public static final int bd_custom_progress_bar = 0x7f12045e;
}
