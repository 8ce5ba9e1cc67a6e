package lib.sdk.ads;

import androidx.fragment.app.Fragment;

import com.zenralix.uniads.UniAds;

/**
 * Stands in for the ads SDK's content page (imported as sdk.ads.TabsContent): a fragment of
 * content with ads. The stand-in never makes one.
 */
public interface TabsContent extends UniAds {
    Fragment getFragment();
}
