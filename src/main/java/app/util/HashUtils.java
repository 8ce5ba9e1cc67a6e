package app.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hashes a text into a short key that can sit in preference names without the text itself.
 */
public final class HashUtils {
    private HashUtils() {
    }

    /** The MD5 of the UTF-8 text as 32 lowercase hex digits; "" for null. */
    public static String hash(String text) {
        if (text == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform has MD5; fall back to the text's own hash all the same.
            return Integer.toHexString(text.hashCode());
        }
    }
}
