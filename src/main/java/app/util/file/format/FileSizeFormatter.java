package app.util.file.format;

import app.util.DeviceUtils;

/**
 * A byte count as the file lists show it, with one decimal: "4.8MB", "512.0KB".
 */
public final class FileSizeFormatter {
    private FileSizeFormatter() {
    }

    public static String format(long bytes) {
        return DeviceUtils.formatSize(bytes, false);
    }
}
