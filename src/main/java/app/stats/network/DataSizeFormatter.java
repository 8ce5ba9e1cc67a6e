/*
 * Turns a byte count into a number string and a decimal unit (B, KB, MB or GB, steps of 1000),
 * either as two parts or joined into one string. formatSize calls formatSizeParts and concatenates
 * the two parts.
 */
package app.stats.network;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.text.DecimalFormat;

/**
 * Format the language of the data size.
 */
public final class DataSizeFormatter {
    /**
     * The one shared instance, built in the static block; the private constructor stops others
     * from being made.
     */
    public static final DataSizeFormatter INSTANCE;
    private DataSizeFormatter() {
    }
    static {
        INSTANCE = new DataSizeFormatter();
    }

    // 根据逻辑计算转换后的流量单位，：
    public final String formatSize(long bytes, boolean needToBeInt) {
        // 转换出来是String数组形式
        String[] formatSizeParts = formatSizeParts(bytes, needToBeInt);
        // The number and unit are joined with no space: 1234 bytes with needToBeInt true gives
        // "1KB".
        return Intrinsics.stringPlus(formatSizeParts[0], formatSizeParts[1]);
    }

    // 执行单位转换
    public final String[] formatSizeParts(long bytes, boolean needToBeInt) {
        // "0" rounds to a whole number and "0.0" keeps one decimal, using DecimalFormat's default
        // half-even rounding.
        DecimalFormat df = needToBeInt ? new DecimalFormat("0") : new DecimalFormat("0.0");

        String[] sarray = new String[2];
        // 如果单位：0 或者 负数
        if (bytes <= 0) {
            sarray[0] = "0";
            sarray[1] = "B";
            return sarray;
        }
        // 1000 B 以内的数字
        if (bytes < 1000L) {
            sarray[0] = df.format(bytes);
            sarray[1] = "B";
            return sarray;
        }
        // 比KB大,比MB小
        if (bytes < 1000000L) {
            // Float division by 1000: 45600 bytes gives "46" or "45.6" depending on needToBeInt.
            sarray[0] = df.format((((float) bytes) / 1000));
            sarray[1] = "KB";
            return sarray;
        }
        // 比MB大,比GB小
        if (bytes < 1000000000L) {
            // 3400000 bytes becomes 3.4, shown as "3" or "3.4".
            sarray[0] = df.format(Float.valueOf(bytes * 1.0f / 1000000));
            sarray[1] = "MB";
            return sarray;
        }
        // 比GB大
        df = new DecimalFormat("0.0");
        df.setGroupingUsed(false);
        sarray[0] = df.format(Float.valueOf(bytes * 1.0f / 1000000000));
        sarray[1] = "GB";
        return sarray;
    }
}
