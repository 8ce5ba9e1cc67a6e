/*
 * Rate-limits clicks with one shared timestamp: a call passes only if more than the interval has
 * elapsed since the last call that passed.
 */
package app.permission;

public final class ClickThrottle {
    public static final ClickThrottle instance = new ClickThrottle();

    public static long lastClickTime;

    public static final boolean isClickAllowed() {
        return isIntervalElapsed(500);
    }

    public static final boolean isIntervalElapsed(long interval) {
        long currentTime = System.currentTimeMillis();
        // Math.abs also lets a call pass when the clock moved backwards by more than the interval;
        // since the timestamp starts at 0, the first call passes.
        if (Math.abs(currentTime - lastClickTime) > interval) {
            lastClickTime = currentTime;
            return true;
        }
        return false;
    }

}
