/*
 * Tells whether the app's channel id is one of the fixed ids 0, A0, B0 or P0, or starts with
 * 'test' in any letter case, such as 'TestBuild'.
 */
package app.permission;

import com.zalsarix.server.ctselves.App;

import kotlin.text.StringsKt;

// 渠道判定
public final class ChannelChecker {
    public static final ChannelChecker instance = new ChannelChecker();

    // 渠道判断
    public final boolean isSpecialChannel() {
        return App.Companion.getChannelId().equals("0") || App.Companion.getChannelId().equals("A0") || App.Companion.getChannelId().equals("B0") || App.Companion.getChannelId().equals("P0") || StringsKt.startsWith(App.Companion.getChannelId(), "test", true);
    }
}
