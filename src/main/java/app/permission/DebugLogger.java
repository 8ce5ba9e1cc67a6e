/*
 * Gates debug logging on the channel id: messages reach Logcat only when the channel is 'A0' or
 * starts with 'test' in any letter case.
 */
package app.permission;

import android.util.Log;

import com.zalsarix.server.ctselves.App;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

// 调试日志工具
public final class DebugLogger {
    public static final DebugLogger INSTANCE = new DebugLogger();

    // 调试模式下输出日志
    public static DebugLogger logDebug(String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        boolean isDebug = isDebugMode();
        if (isDebug) {
            Log.d(tag, message);
        }
        // Returns the singleton so calls can be chained.
        return INSTANCE;
    }

    // 调试模式判定
    public static boolean isDebugMode() {
        return Intrinsics.areEqual(App.Companion.getChannelId(), "A0") || StringsKt.startsWith(App.Companion.getChannelId(), "test", true);
    }

    public final boolean hasFiveInChannel() {
        String str = App.Companion.getChannelId();
        // Case-sensitive search for the character '5' anywhere in the channel id, e.g. 'B05'
        // matches.
        return StringsKt.contains(str, '5', false);
    }
}
