/*
 * A list adapter that shows each RunningAppInfo only as its icon, using layout linka1. The base
 * class calls convertBinding to bind each row.
 */
package com.zalsarix.server.ctselves.function.acceleration;

import com.zalsarix.server.ctselves.common.base.LBaseBindingAdapter;
import com.smoothandroid.server.ctslink.R;

import app.library.core.system.process.RunningAppInfo;
import app.databinding.IconBinding;

public final class LAppInfoAdapter extends LBaseBindingAdapter<RunningAppInfo, IconBinding> {
    @Override // com.zalsarix.server.ctselves.common.base.LBaseBindingAdapter
    public int getLayoutResId() {
        return R.layout.linka1;
    }

    @Override // com.zalsarix.server.ctselves.common.base.LBaseBindingAdapter
    public void convertBinding(IconBinding iconBinding, RunningAppInfo runningAppInfo) {
        // A null icon clears the image, so a recycled row never keeps the previous app's icon.
        iconBinding.icon.setImageDrawable(runningAppInfo.getIcon());
    }
}
