/*
 * Holds one layout resource ID, the handle code passes to inflate it.
 */
package com.zenralix.uniads.baidu;

public final class R$layout {
    public static final int mobads_cutom_notification_layout = 0x7f0c01b7;
}
