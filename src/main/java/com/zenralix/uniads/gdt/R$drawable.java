/*
 * Drawable resource IDs as compile-time int constants, one per image that code references by name.
 * Each value follows the Android 0xPPTTEEEE layout: for 0x7f08007b the package byte is 0x7f, the
 * type byte 0x08 and the entry index 0x007b.
 */
package com.zenralix.uniads.gdt;

public final class R$drawable {
    /**
     * Entry indexes run without gaps from 0x007b through 0x0096, 28 values in the same order as
     * the names sort alphabetically.
     */
    public static final int gdt_ic_back = 0x7f08007b;
    public static final int gdt_ic_browse = 0x7f08007c;
    public static final int gdt_ic_download = 0x7f08007d;
    public static final int gdt_ic_enter_fullscreen = 0x7f08007e;
    public static final int gdt_ic_exit_fullscreen = 0x7f08007f;
    public static final int gdt_ic_express_back_to_port = 0x7f080080;
    public static final int gdt_ic_express_close = 0x7f080081;
    public static final int gdt_ic_express_enter_fullscreen = 0x7f080082;
    public static final int gdt_ic_express_pause = 0x7f080083;
    public static final int gdt_ic_express_play = 0x7f080084;
    public static final int gdt_ic_express_volume_off = 0x7f080085;
    public static final int gdt_ic_express_volume_on = 0x7f080086;
    public static final int gdt_ic_gesture_arrow_down = 0x7f080087;
    public static final int gdt_ic_gesture_arrow_right = 0x7f080088;
    public static final int gdt_ic_gesture_hand = 0x7f080089;
    public static final int gdt_ic_native_back = 0x7f08008a;
    public static final int gdt_ic_native_download = 0x7f08008b;
    public static final int gdt_ic_native_volume_off = 0x7f08008c;
    public static final int gdt_ic_native_volume_on = 0x7f08008d;
    public static final int gdt_ic_pause = 0x7f08008e;
    public static final int gdt_ic_play = 0x7f08008f;
    public static final int gdt_ic_progress_thumb_normal = 0x7f080090;
    public static final int gdt_ic_replay = 0x7f080091;
    public static final int gdt_ic_seekbar_background = 0x7f080092;
    public static final int gdt_ic_seekbar_progress = 0x7f080093;
    public static final int gdt_ic_video_detail_close = 0x7f080094;
    /**
     * These volume IDs are separate resources from the express and native volume IDs above, each
     * with its own entry index, so swapping one name for another changes which image loads.
     */
    public static final int gdt_ic_volume_off = 0x7f080095;
    public static final int gdt_ic_volume_on = 0x7f080096;
}
