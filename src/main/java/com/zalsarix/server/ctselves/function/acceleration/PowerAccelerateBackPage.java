/*
 * Supplies the fixed source tag "power_accelerate_page" that LStrongAccelerationActivity passes to
 * BaseBackActivity.
 */
package com.zalsarix.server.ctselves.function.acceleration;

import com.zalsarix.server.ctselves.common.base.BaseBackActivity;

public final class PowerAccelerateBackPage implements BaseBackActivity.SourceProvider {
    @Override // com.zalsarix.server.ctselves.common.base.BaseBackActivity.SourceProvider
    public String getSource() {
        return "power_accelerate_page";
    }
}
