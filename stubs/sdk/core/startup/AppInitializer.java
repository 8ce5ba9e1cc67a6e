package sdk.core.startup;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the maker's startup initialiser (imported from sdk.core, sdk.core.startup and
 * shared.sdk.startup): remembers whether the user agreed to the policy and that start-up ran.
 * The SDKs it would start are the other stand-ins, which need no start.
 */
public final class AppInitializer {
    private static final String TAG = "AppInitializer";
    private static final String PREFS = "app_initializer";

    private AppInitializer() {
    }

    public static void setPolicyAgreed(Context context, boolean agreed) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean("policy_agreed", agreed).apply();
    }

    public static void initialize(Context context, boolean policyAgreed) {
        if (policyAgreed) {
            setPolicyAgreed(context, true);
        }
        Log.i(TAG, "initialized, policy agreed: " + policyAgreed);
    }

    public static void setup(Context context, boolean policyAgreed) {
        initialize(context, policyAgreed);
    }
}
