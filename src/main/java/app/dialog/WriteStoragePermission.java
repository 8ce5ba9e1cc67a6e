/*
 * Configures a BasePermissionDialog for WRITE_EXTERNAL_STORAGE. It supplies the rationale text,
 * the permission name and whether the system would show its own rationale.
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

public final class WriteStoragePermission extends BasePermissionDialog {
    public WriteStoragePermission(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Starts with linkq5 uncoloured, then appends linkvm; when brief is false, a comma and linkad
     * follow. Everything after the lead-in is coloured with linkk8, so in the full form the comma
     * is coloured too.
     */
    @Override // app.dialog.BasePermissionDialog
    public CharSequence getRationaleText(Context context, boolean brief) {
        Intrinsics.checkNotNullParameter(context, "context");
        Resources resources = context.getResources();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(resources.getString(R.string.linkq5));
        // Start of the coloured range, taken before anything is appended. For example, a
        // 10-character lead-in makes the span begin at index 10 whatever the brief flag is.
        int length = spannableStringBuilder.length();
        spannableStringBuilder.append(resources.getString(R.string.linkvm));
        if (!brief) {
            spannableStringBuilder.append(",");
            spannableStringBuilder.append(resources.getString(R.string.linkad));
        }
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.linkk8)), length, spannableStringBuilder.length(), 18);
        return spannableStringBuilder;
    }

    // True when the system would not show a rationale for this permission.
    @Override // app.dialog.BasePermissionDialog
    public boolean canShowRationale(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        return !ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    /**
     * This is the same permission string that canShowRationale passes to the system.
     */
    @Override // app.dialog.BasePermissionDialog
    public String getRequiredPermission() {
        return "android.permission.WRITE_EXTERNAL_STORAGE";
    }
}
