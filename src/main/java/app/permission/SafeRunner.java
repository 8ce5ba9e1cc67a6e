/*
 * Runs a block, prints any Exception and passes it to an optional error callback, then runs an
 * optional final callback in every case.
 */
package app.permission;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


//安全运行时容器，方法体包裹在 try-catch-finally 中，提供统一的异常捕获与收尾处理策略
public final class SafeRunner {
    /**
     * Kotlin default-argument bridge: mask bit 2 drops onError and bit 4 drops onFinally.
     */
    public static void runSafelyWithDefaults(Function0 block, Function1 onError, Function0 onFinally, int i, Object obj) {
        if ((i & 2) != 0) {
            onError = null;
        }
        if ((i & 4) != 0) {
            onFinally = null;
        }
        runSafely(block, onError, onFinally);
    }

    public static final void runSafely(Function0<Unit> block, Function1<? super Exception, Unit> onError, Function0<Unit> onFinally) {
        Intrinsics.checkNotNullParameter(block, "block");
        try {
            block.invoke();
        } catch (Exception e) {
            e.printStackTrace();
            if (onError != null) {
                onError.invoke(e);
            }
        } finally {
            if (onFinally != null) {
                onFinally.invoke();
            }
        }
    }
}
