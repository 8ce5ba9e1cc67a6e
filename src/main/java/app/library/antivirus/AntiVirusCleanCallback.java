package app.library.antivirus;

/**
 * Progress of the clean phase that follows the virus scan, called on the main thread.
 */
public interface AntiVirusCleanCallback {
    /** The label of the risk being handled now. */
    void onCleanRiskItem(String itemRisk);

    void onCleanRiskPercent(int percent);
}
