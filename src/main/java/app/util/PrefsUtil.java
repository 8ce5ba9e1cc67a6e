/*
 * Wraps one private SharedPreferences file named "common" with typed get and put helpers on the
 * Companion. The preferences are opened in the static initializer through LibraryApp's context.
 * LibraryApp.Companion.init must therefore run before PrefsUtil is first used; otherwise class
 * initialization fails with the uninitialized-context exception wrapped in an
 * ExceptionInInitializerError.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import app.library.LibraryApp;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PrefsUtil {
    public static final Companion companion = new Companion(null);

    public static final SharedPreferences preferences;

    static {
        SharedPreferences sharedPreferences = LibraryApp.companion.getContext().getSharedPreferences("common", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "LibraryApp.context.getSharedPreferences(\"common\", Context.MODE_PRIVATE)");
        preferences = sharedPreferences;
    }

    public static final SharedPreferences getPreferences() {
        return preferences;
    }

    public static final class Companion {
        public Companion() {
        }

        public final boolean getBoolean2(String str, boolean z) {
            Intrinsics.checkNotNullParameter(str, "key");
            return getPreferences().getBoolean(str, z);
        }

        /**
         * Default-argument bridge: bit 2 of the mask means the default was omitted, so a missing
         * key then reads as 0.
         */
        public static long getLong2$default(Companion Companion, String str, long j2, int i2, Object obj) {
            if ((i2 & 2) != 0) {
                j2 = 0;
            }
            return Companion.getLong2(str, j2);
        }

        public final long getLong2(String str, long j2) {
            Intrinsics.checkNotNullParameter(str, "key");
            return getPreferences().getLong(str, j2);
        }

        /**
         * apply updates the in-memory values at once and writes to disk in the background, so a
         * read right after this call sees the new value.
         */
        public final void putBoolean2(String str, boolean z) {
            Intrinsics.checkNotNullParameter(str, "key");
            getPreferences().edit().putBoolean(str, z).apply();
        }

        public final void putLong2(String str, long j2) {
            Intrinsics.checkNotNullParameter(str, "key");
            getPreferences().edit().putLong(str, j2).apply();
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
