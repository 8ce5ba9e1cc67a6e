/*
 * Keeps one process-wide Context in a static field so code outside an Activity can reach it.
 * Companion.init stores the given Application and then asks MacVendorHelper to load its MAC data,
 * so init must run before getAppContext, which throws an uninitialized-property exception while
 * the field is still null.
 */
package app.context;

import android.app.Application;
import android.content.Context;

import com.zalsarix.server.ctselves.function.networkdefense.wifi_defense.utils.MacVendorHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 应用上下文存储类，用于在非Activity类中获取应用上下文
 */
public final class AppContextHolder {
    public static Context appContext;
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        /**
         * 初始化应用上下文
         */
        public final void init(Application application) {
            setAppContext(application);

            // 预加载厂商数据
            MacVendorHelper.instance.loadMacData();
        }

        /**
         * 获取应用上下文
         */
        public final Context getAppContext() {
            Context context = AppContextHolder.appContext;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appContext");
                throw null;
            }
            return context;
        }

        /**
         * Overwrites the shared field with no check; passing null makes later getAppContext calls
         * throw again.
         */
        public final void setAppContext(Context context) {
            AppContextHolder.appContext = context;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
