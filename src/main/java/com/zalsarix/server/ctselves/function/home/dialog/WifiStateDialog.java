/*
 * Shows one of three Wi-Fi outcomes in an alert dialog, as an image, a subtitle and a title text.
 * createContentView inflates the layout and stores the binding. setActionListener and updateState
 * both read that binding, so calling either before the content view exists throws
 * UninitializedPropertyAccessException. updateState picks the image and both strings from the
 * position of the state in DialogWifiState. The same title text that updateState rewrites is the
 * view that receives the action listener.
 */
package com.zalsarix.server.ctselves.function.home.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smoothandroid.server.ctslink.R;

import app.dialog.BaseAlertDialog;
import app.databinding.ImageTextBinding;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

public final class WifiStateDialog extends BaseAlertDialog {

    /**
     * Set only by createContentView and null before that; every read below throws
     * UninitializedPropertyAccessException while it is still null.
     */
    public ImageTextBinding binding;

    /**
     * updateState dispatches on ordinal, so constant order is the mapping: NOT_AVAILABLE is 0,
     * CONNECTION_FAILED is 1, CONNECTION_SUCCESS is 2. Reordering or inserting constants changes
     * which image and texts each state shows.
     */
    public enum DialogWifiState {
        NOT_AVAILABLE,
        CONNECTION_FAILED,
        CONNECTION_SUCCESS
    }

    public WifiStateDialog(Context mContext) {
        super(mContext);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        // Clears the background of the frameLayout returned by BaseAlertDialog's getBinding. This
        // runs after super(mContext), so that binding must already exist at this point.
        getBinding().frameLayout.setBackground(null);
    }

    @Override
    public View createContentView(ViewGroup viewGroup) {
        // A null parent throws here, before inflation, because the parent's context builds the
        // inflater.
        Intrinsics.checkNotNull(viewGroup);
        // attachToRoot is false: the parent only supplies layout params, and the view is returned
        // instead of being added to it.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.linkb9, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            inflater, R.layout.lbesec_dialog_wifi_state_dialog, parent, false\n        )");
        ImageTextBinding imageTextBinding = (ImageTextBinding) inflate;
        // Stored before returning so that setActionListener and updateState can reach the image
        // and text views.
        this.binding = imageTextBinding;
        if (imageTextBinding != null) {
            View root = imageTextBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            return root;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final void setActionListener(View.OnClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        ImageTextBinding imageTextBinding = this.binding;
        if (imageTextBinding != null) {
            // Taps on the title text, the view whose wording updateState replaces, trigger the
            // listener.
            imageTextBinding.titleText.setOnClickListener(listener);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public final void updateState(DialogWifiState wifiState) {
        Intrinsics.checkNotNullParameter(wifiState, "wifiState");
        // Each branch sets the image, the subtitle and the title together, so a new state fully
        // replaces the previous one. For example, CONNECTION_FAILED has ordinal 1, so the second
        // branch runs with its own drawable and two strings.
        int ordinal = wifiState.ordinal();
        if (ordinal == 0) {
            ImageTextBinding imageTextBinding = this.binding;
            if (imageTextBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            imageTextBinding.imageView.setImageResource(R.drawable.linkcj);
            ImageTextBinding imageTextBinding2 = this.binding;
            if (imageTextBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            imageTextBinding2.subtitleText.setText(R.string.linkov);
            ImageTextBinding imageTextBinding3 = this.binding;
            if (imageTextBinding3 != null) {
                imageTextBinding3.titleText.setText(R.string.linkmt);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (ordinal == 1) {
            ImageTextBinding imageTextBinding4 = this.binding;
            if (imageTextBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            imageTextBinding4.imageView.setImageResource(R.drawable.linkci);
            ImageTextBinding imageTextBinding5 = this.binding;
            if (imageTextBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            imageTextBinding5.subtitleText.setText(R.string.linkf2);
            ImageTextBinding imageTextBinding6 = this.binding;
            if (imageTextBinding6 != null) {
                imageTextBinding6.titleText.setText(R.string.linkv);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (ordinal == 2) {
            ImageTextBinding imageTextBinding7 = this.binding;
            if (imageTextBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            imageTextBinding7.imageView.setImageResource(R.drawable.linkch);
            ImageTextBinding imageTextBinding8 = this.binding;
            if (imageTextBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            imageTextBinding8.subtitleText.setText(R.string.linkf3);
            ImageTextBinding imageTextBinding9 = this.binding;
            if (imageTextBinding9 != null) {
                imageTextBinding9.titleText.setText(R.string.linkxi);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
