/*
 * Style resource IDs; all share package byte 0x7f and type 0x12.
 */
package com.zenralix.uniads.gdt;

public final class R$style {
    public static final int DialogAnimationRight = 0x7f1200e8;
    public static final int DialogAnimationUp = 0x7f1200e9;
    public static final int DialogFullScreen = 0x7f1200ea;
}
