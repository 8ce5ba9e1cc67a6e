package app.common.base.data.file.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A file's modification time as the file lists show it, e.g. "2024-03-05 14:07".
 */
public final class DateFormatter {
    private DateFormatter() {
    }

    public static String format(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(time));
    }
}
