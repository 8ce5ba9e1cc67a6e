/*
 * Configures a BasePermissionDialog for READ_PHONE_STATE. It supplies the rationale text, the
 * permission name and a check of whether the system would show its own rationale.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.smoothandroid.server.ctslink.R;

import kotlin.Metadata;

public final class ReadPhoneStatePermission extends BasePermissionDialog {
    public ReadPhoneStatePermission(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Builds the rationale from two string resources: linkq5 as a plain lead-in, then linkad
     * coloured with linkk8. The brief flag is ignored here. For example, a 10-character lead-in
     * followed by 20 more characters gives a coloured span from 10 to 30.
     */
    @Override // app.dialog.BasePermissionDialog
    public CharSequence getRationaleText(Context context, boolean brief) {
        Intrinsics.checkNotNullParameter(context, "context");
        Resources resources = context.getResources();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(resources.getString(R.string.linkq5));
        int length = spannableStringBuilder.length();
        spannableStringBuilder.append(resources.getString(R.string.linkad));
        // Flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.linkk8)), length, spannableStringBuilder.length(), 18);
        return spannableStringBuilder;
    }

    // True when the system would not show a rationale for this permission.
    @Override // app.dialog.BasePermissionDialog
    public boolean canShowRationale(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        return !ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.READ_PHONE_STATE");
    }

    /**
     * This is the same permission string that canShowRationale passes to the system.
     */
    @Override // app.dialog.BasePermissionDialog
    public String getRequiredPermission() {
        return "android.permission.READ_PHONE_STATE";
    }
}
