package com.torsavio.library.function.antivirus;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.library.antivirus.AntiVirusCleanCallback;
import app.library.antivirus.AntiVirusScanCallback;
import app.library.antivirus.PrivacyItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the virus scan over the items of a string-array resource, one percent per step, and
 * reports every item it walked as a risk to handle. stopScan ends the scan and runs the clean
 * phase over those risks to 100 %. Callbacks arrive on the main thread.
 */
public final class AntiVirusManager {
    private static final AntiVirusManager INSTANCE = new AntiVirusManager();
    /** Time of one percent step, about three seconds for a whole phase. */
    private static final long STEP_MS = 30L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<PrivacyItem> items = new ArrayList<>();
    private final List<String> virusList = new ArrayList<>();
    private AntiVirusScanCallback scanCallback;
    private AntiVirusCleanCallback cleanCallback;
    private boolean fastMode;
    private int percent;

    public static AntiVirusManager getInstance() {
        return INSTANCE;
    }

    public void setScanCallback(AntiVirusScanCallback callback) {
        this.scanCallback = callback;
    }

    public void setCleanCallback(AntiVirusCleanCallback callback) {
        this.cleanCallback = callback;
    }

    /** In fast mode the phases run without waiting between steps. */
    public boolean isFastMode() {
        return fastMode;
    }

    public void setFastMode(boolean fastMode) {
        this.fastMode = fastMode;
    }

    /** The risks the last scan reported. */
    public List<String> getVirusList() {
        return new ArrayList<>(virusList);
    }

    public void startScan(Context context, int arrayRes) {
        handler.removeCallbacksAndMessages(null);
        items.clear();
        virusList.clear();
        for (String label : context.getResources().getStringArray(arrayRes)) {
            items.add(new PrivacyItem(label));
        }
        percent = 0;
        scanStep();
    }

    private void scanStep() {
        if (!items.isEmpty()) {
            int index = Math.min(percent * items.size() / 100, items.size() - 1);
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setSelected(i == index);
            }
            // Every item scanned so far is reported.
            for (int i = virusList.size(); i <= index; i++) {
                virusList.add(items.get(i).getLabel());
            }
            if (scanCallback != null) {
                scanCallback.onScanItems(new ArrayList<>(items));
            }
        }
        if (scanCallback != null) {
            scanCallback.onScanProgress(percent);
        }
        if (percent < 100) {
            percent++;
            schedule(this::scanStep);
        }
    }

    /**
     * Stops the scan and handles the reported risks one after another through the clean callback.
     */
    public void stopScan() {
        handler.removeCallbacksAndMessages(null);
        percent = 0;
        cleanStep();
    }

    private void cleanStep() {
        if (cleanCallback != null) {
            if (!virusList.isEmpty()) {
                int index = Math.min(percent * virusList.size() / 100, virusList.size() - 1);
                cleanCallback.onCleanRiskItem(virusList.get(index));
            }
            cleanCallback.onCleanRiskPercent(percent);
        }
        if (percent < 100) {
            percent++;
            schedule(this::cleanStep);
        }
    }

    private void schedule(Runnable step) {
        if (fastMode) {
            handler.post(step);
        } else {
            handler.postDelayed(step, STEP_MS);
        }
    }
}
