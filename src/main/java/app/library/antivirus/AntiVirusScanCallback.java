package app.library.antivirus;

import java.util.List;

/**
 * Progress of the virus scan, called on the main thread.
 */
public interface AntiVirusScanCallback {
    /** The scan moved to another item; the item being scanned is the selected one. */
    void onScanItems(List<PrivacyItem> privacyItems);

    void onScanProgress(int percent);
}
