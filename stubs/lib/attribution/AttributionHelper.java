package lib.attribution;

import android.content.Context;
import android.content.SharedPreferences;

import lib.attribution.model.AttributionInfo;

/**
 * Stand-in for the attribution SDK: answers from the SharedPreferences file "attribution" (keys
 * media_source, ad_site_id, ad_campaign_id). No attribution server is asked, so this is null
 * until something stores a media source there.
 */
public final class AttributionHelper {
    private AttributionHelper() {
    }

    public static AttributionInfo getAttribution(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("attribution", Context.MODE_PRIVATE);
        String mediaSource = prefs.getString("media_source", null);
        if (mediaSource == null) {
            return null;
        }
        return new AttributionInfo(mediaSource, prefs.getString("ad_site_id", ""), prefs.getString("ad_campaign_id", ""));
    }
}
