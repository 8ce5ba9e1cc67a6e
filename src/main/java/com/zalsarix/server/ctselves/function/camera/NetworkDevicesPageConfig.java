/*
 * Returns the fixed source tag for the network devices scanning page.
 */
package com.zalsarix.server.ctselves.function.camera;

import com.zalsarix.server.ctselves.common.base.BaseBackActivity;

public final class NetworkDevicesPageConfig implements BaseBackActivity.SourceProvider {
    @Override
    public String getSource() {
        return "network_devices_page";
    }
}
