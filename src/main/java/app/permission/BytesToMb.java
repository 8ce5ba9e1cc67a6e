/*
 * Converts a byte count to binary megabytes, dividing by 1024 × 1024, so 5,242,880 bytes gives
 * 5.0.
 */
package app.permission;

//从字节数匹配到 MB
public final class BytesToMb {
    public static final float bytesToMegabytes(long bytes) {
        return ((float) bytes) / ((float) 1048576);
    }
}
