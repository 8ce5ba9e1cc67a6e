package com.qq.e.comm.managers;

/**
 * Stands in for GDT's com.qq.e.comm.managers.GDTAdSdk. No app was downloaded through an ad, so
 * there is never one to open or install: the dialog is not shown.
 */
public final class GDTAdSdk {
    private static final GDTAdSdk MANAGER = new GDTAdSdk();

    private GDTAdSdk() {
    }

    public static GDTAdSdk getGDTAdManger() {
        return MANAGER;
    }

    /** Returns which dialog showed; always {@link GDTAppDialogClickListener#NO_DLG}. */
    public int showOpenOrInstallAppDialog(GDTAppDialogClickListener listener) {
        return GDTAppDialogClickListener.NO_DLG;
    }

    /** Told which button of the dialog was clicked. */
    public interface GDTAppDialogClickListener {
        int NO_DLG = 0;

        void onButtonClick(int clickType);
    }
}
