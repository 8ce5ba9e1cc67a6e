package app.news.list;

// Lets a click through only when enough time has passed since the last accepted one.
public final class ClickGuard {
    public static long lastClickTime;
    public static final app.news.list.ClickGuard INSTANCE = new ClickGuard();
    
    public static final boolean isClickAllowed() {
        return checkClickInterval(500L);
    }
    
    public static final boolean checkClickInterval(long interval) {
        long currentTimeMillis = System.currentTimeMillis();
        // Strictly greater: with lastClickTime 1000 and interval 500, 1500 is rejected and 1501
        // accepted. abs lets a clock that moved back by more than the interval through.
        if (Math.abs(currentTimeMillis - lastClickTime) > interval) {
            lastClickTime = currentTimeMillis;
            return true;
        }
        return false;
    }
}
