/*
 * Holds a session timeout of 30 minutes, which is 1,800,000 milliseconds.
 */
package app.permission;

import java.util.concurrent.TimeUnit;

// 会话超时配置
public final class SessionConfig {
    public static final SessionConfig instance = new SessionConfig();

    // 会话超时时长（毫秒）
    public static final long timeoutMs = TimeUnit.MINUTES.toMillis(30);

    // 获取会话超时时长
    public final long getTimeoutMs() {
        return timeoutMs;
    }
}
