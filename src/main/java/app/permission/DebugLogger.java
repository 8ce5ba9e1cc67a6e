package app.permission;

import android.util.Log;

import com.zalsarix.server.ctselves.App;

import j.g0.q_2;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt__StringsKt;

// 调试日志工具
@kotlin.Metadata
public final class DebugLogger {
    public static final DebugLogger instance = new DebugLogger();

    // 调试模式下输出日志
    public final DebugLogger logDebug(String tag, String message) {
        Intrinsics.f(tag, "tag");
        Intrinsics.f(message, "message");
        boolean isDebug = isDebugMode();
        if (isDebug) {
            Log.d(tag, message);
        }
        return this;
    }

    // 调试模式判定
    public final boolean isDebugMode() {
        // Debug for the exact channel "A0" or when the "test" check on the channel ID matches.
        return Intrinsics.areEqual(App.Companion.getChannelId(), "A0") || q_2.D(App.Companion.getChannelId(), "test", true);
    }

    public final boolean hasFiveInChannel() {
        String str = App.Companion.getChannelId();
        return StringsKt__StringsKt.N(str, '5', false, 2, null);
    }
}
