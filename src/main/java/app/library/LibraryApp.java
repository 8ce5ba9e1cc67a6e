/*
 * Holds process-wide state for the library as static fields, reached through the Companion, which
 * the rest of the app calls. Companion.init must run first: it stores the application context,
 * initializes the DatabaseModule singleton and builds the AppConfiguration. Only after that do
 * getContext and getConfiguration return values; before it they throw
 * UninitializedPropertyAccessException. The coroutine executor needs no init, because it is built
 * when the class loads.
 */
package app.library;

import android.app.Application;
import android.content.Context;

import com.torsavio.library.function.locker.model.DatabaseModule;

import app.settings.prefs.AppConfiguration;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public final class LibraryApp {
    public static Context context;
    public static AppConfiguration configuration;
    public static final Companion companion = new Companion(null);
    /**
     * Shared coroutine dispatcher. It is backed by a fixed pool of 8 threads, so at most 8
     * submitted tasks run at once and later ones wait in the pool's queue.
     */
    public static ExecutorCoroutineDispatcher executor;

    static {
        ExecutorService service = Executors.newFixedThreadPool(8);
        Intrinsics.checkNotNullExpressionValue(service, "newFixedThreadPool(8)");
        executor = ExecutorsKt.from(service);
    }

    public static final ExecutorCoroutineDispatcher getExecutor() {
        return executor;
    }

    public static final void setDebugMode(boolean z) {
    }

    public static final void setLogEnabled(boolean z) {
    }

    public static final class Companion {
        public Companion() {
        }

        public final ExecutorCoroutineDispatcher getExecutor() {
            return LibraryApp.getExecutor();
        }

        public final AppConfiguration getConfiguration() {
            AppConfiguration appConfiguration = configuration;
            if (appConfiguration != null) {
                return appConfiguration;
            }
            Intrinsics.throwUninitializedPropertyAccessException("configuration");
            throw null;
        }

        public final Context getContext() {
            Context context = LibraryApp.context;
            if (context != null) {
                return context;
            }
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }

        /**
         * Default-argument bridge: bit 2 of the mask means the first flag was omitted and bit 4
         * means the second was, and each omitted flag becomes false. For example, a mask of 6
         * calls init(application, false, false).
         */
        public static void init$default(Companion Companion, Application application, boolean z, boolean z2, int i2, Object obj) {
            if ((i2 & 2) != 0) {
                z = false;
            }
            if ((i2 & 4) != 0) {
                z2 = false;
            }
            Companion.init(application, z, z2);
        }

        /**
         * The order matters: the context is stored before DatabaseModule.init and the
         * configuration are created, so that code reached from those steps can already call
         * getContext. The stored context is the application context rather than the caller's
         * object.
         */
        public final void init(Application application, boolean z, boolean z2) {
            Intrinsics.checkNotNullParameter(application, "context");
            LibraryApp.setLogEnabled(z);
            LibraryApp.setDebugMode(z2);
            Companion companion = LibraryApp.companion;
            Context applicationContext = application.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
            companion.setContext(applicationContext);
            DatabaseModule.companion.getInstance().init(application);
            setConfiguration(new AppConfiguration(application, "library_mars_app_config"));
        }

        public final void setConfiguration(AppConfiguration appConfiguration) {
            Intrinsics.checkNotNullParameter(appConfiguration, "<set-?>");
            LibraryApp.configuration = appConfiguration;
        }

        public final void setContext(Context context) {
            Intrinsics.checkNotNullParameter(context, "<set-?>");
            LibraryApp.context = context;
        }

        public final void setDebugMode(boolean z) {
            LibraryApp.setDebugMode(z);
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
