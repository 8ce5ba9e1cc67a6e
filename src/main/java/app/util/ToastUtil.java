/*
 * Shows short messages through a single shared Toast. A new message replaces the text and duration
 * of the existing Toast, so messages don't queue up one after another. The Toast is created from
 * the application context, so it keeps no reference to an activity. Any Throwable raised while
 * making or showing it is swallowed.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Toast;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

public final class ToastUtil {

    public static final ToastUtil instance = new ToastUtil();
    public static Toast toast;

    @SuppressLint({"ShowToast"})
    public final void showToast(Context context, String str, int i2) {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            if (toast == null) {
                toast = Toast.makeText(context.getApplicationContext(), str, i2);
            } else {
                Toast toast2 = toast;
                if (toast2 != null) {
                    toast2.setText(str);
                }
                Toast toast3 = toast;
                if (toast3 != null) {
                    toast3.setDuration(i2);
                }
            }
            Toast toast4 = toast;
            if (toast4 != null) {
                toast4.show();
            }
        } catch (Throwable unused) {
        }
    }
}
