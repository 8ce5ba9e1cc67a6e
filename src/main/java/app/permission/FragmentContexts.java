/*
 * Picks a context for a fragment: the host activity first, then the fragment's own context, then
 * the application object when the fragment is detached and both are null.
 */
package app.permission;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zalsarix.server.ctselves.App;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentContexts {

    public static final Context resolveContext(Fragment $this$resolveContext) {
        Intrinsics.checkNotNullParameter($this$resolveContext, "<this>");
        FragmentActivity activity = $this$resolveContext.getActivity();
        if (activity != null) {
            return activity;
        }
        Context context = $this$resolveContext.getContext();
        if (context != null) {
            return context;
        }
        return App.Companion.getApp();
    }
}
