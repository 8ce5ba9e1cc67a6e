/*
 * Hosts AboutFragment in a frame container. Companion.start opens the screen from either an
 * activity or a non-activity context.
 */
package com.zalsarix.server.ctselves.function.about.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zalsarix.server.ctselves.common.base.BaseActivity;
import com.smoothandroid.server.ctslink.R;

import app.base.ui.BaseViewModel;
import app.databinding.FrameLayoutBinding;
import app.about.page.AboutFragment;

public final class AboutActivity extends BaseActivity<BaseViewModel, FrameLayoutBinding> {
    public static final Companion Companion = new Companion();

    @Override // com.zalsarix.server.ctselves.common.base.BaseActivity
    public int getBindLayout() {
        return R.layout.linko;
    }

    @Override // com.zalsarix.server.ctselves.common.base.BaseActivity
    public Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    @Override // com.zalsarix.server.ctselves.common.base.BaseActivity
    public void init() {
        // commitAllowingStateLoss lets the swap go through even after the activity's state has
        // been saved, where a plain commit would throw.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, AboutFragment.Companion.newInstanceWithDefaults(AboutFragment.Companion, null, 1, null)).commitAllowingStateLoss();
    }

    public static final class Companion {
        public Companion() {
        }

        public final void start(Context context) {
            Intent intent = new Intent(context, AboutActivity.class);
            // A non-activity context has no task to add the activity to, so the new-task flag is
            // required there.
            if (!(context instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
