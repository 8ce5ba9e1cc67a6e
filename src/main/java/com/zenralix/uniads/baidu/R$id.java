/*
 * View ID constants for finding widgets of an inflated layout by name; each value packs package,
 * type and entry as 0xPPTTEEEE.
 */
package com.zenralix.uniads.baidu;

public final class R$id {
    public static final int btn_action = 0x7f090098;
    public static final int content_layout = 0x7f0900d1;
    public static final int content_status = 0x7f0900d3;
    public static final int content_text = 0x7f0900d4;
    public static final int left_icon = 0x7f0904c4;
    public static final int notification_container = 0x7f09053c;
    public static final int notification_title = 0x7f09053f;
    public static final int progress_bar = 0x7f090576;
}
