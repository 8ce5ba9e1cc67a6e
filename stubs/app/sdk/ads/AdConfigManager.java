package app.sdk.ads;

import android.util.Log;

import app.sdk.ads.proto.nano.Policy;
import lib.config.policy.PreferenceProvider;

/**
 * Stand-in for the ads SDK's configuration manager: keeps the ad policy bytes where the app reads
 * them back (page "page_ads_configuration", key "key_ads_configuration"). A policy is taken only
 * when its version is above the stored one.
 */
public final class AdConfigManager {
    private static final String TAG = "AdConfigManager";
    private static final String PAGE = "page_ads_configuration";
    private static final String KEY = "key_ads_configuration";
    private static final AdConfigManager instance = new AdConfigManager();

    private AdConfigManager() {
    }

    public static AdConfigManager getInstance() {
        return instance;
    }

    /** Throws when the bytes are no Policy; returns whether they were stored. */
    public boolean updatePolicy(byte[] bytes) throws java.io.IOException {
        Policy policy = Policy.parseFrom(bytes);
        if (policy.version <= getPolicyVersion()) {
            Log.i(TAG, "policy version " + policy.version + " not above " + getPolicyVersion() + ", kept the stored one");
            return false;
        }
        PreferenceProvider.getInstance().getPreferences(PAGE).edit().putBytes(KEY, bytes).commit();
        return true;
    }

    /** 0 when no policy is stored or the stored one does not parse. */
    public int getPolicyVersion() {
        byte[] bytes = PreferenceProvider.getInstance().getPreferences(PAGE).getBytes(KEY, null);
        if (bytes == null) {
            return 0;
        }
        try {
            return Policy.parseFrom(bytes).version;
        } catch (java.io.IOException e) {
            return 0;
        }
    }
}
