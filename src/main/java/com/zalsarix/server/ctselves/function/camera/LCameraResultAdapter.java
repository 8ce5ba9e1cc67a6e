/*
 * Binds CameraDevice items to list rows, showing each device's name, MAC text and icon. Ad rows
 * are left to the KBaseAdAdapter base, which uses the layout from getAdLayoutRes.
 */
package com.zalsarix.server.ctselves.function.camera;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zalsarix.server.ctselves.common.base.KBaseAdAdapter;
import com.smoothandroid.server.ctslink.R;

import device.scan.CameraDevice;

public final class LCameraResultAdapter extends KBaseAdAdapter<CameraDevice> {
    @Override
    public void onAdapterReady() {
        // Item type 1 is mapped to the device row layout that convertItem fills.
        addItemType(1, R.layout.linkag);
    }

    @Override
    public void convertItem(BaseViewHolder baseViewHolder, CameraDevice cameraDevice) {
        baseViewHolder.setText(R.id.tv_name, cameraDevice.getDeviceName());
        baseViewHolder.setText(R.id.tv_mac, cameraDevice.getDeviceMac());
        baseViewHolder.setImageResource(R.id.iv_type, cameraDevice.getIconResId());
    }

    @Override
    public int getAdLayoutRes() {
        return R.layout.linkad;
    }
}
