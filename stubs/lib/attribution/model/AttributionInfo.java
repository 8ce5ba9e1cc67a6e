package lib.attribution.model;

/**
 * Stand-in for the attribution SDK's result: where the install came from.
 */
public final class AttributionInfo {
    public final String mediaSource;
    public final String adSiteId;
    public final String adCampaignId;

    public AttributionInfo(String mediaSource, String adSiteId, String adCampaignId) {
        this.mediaSource = mediaSource;
        this.adSiteId = adSiteId;
        this.adCampaignId = adCampaignId;
    }
}
