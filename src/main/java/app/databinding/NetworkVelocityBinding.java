/*
 * Binding type for the network speed result layout, exposing three result views for download
 * speed, ping and upload speed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zalsarix.server.ctselves.function.networkvelocity.LNetworkVelocityResultView;

public abstract class NetworkVelocityBinding extends ViewDataBinding {
    @NonNull
    public final LNetworkVelocityResultView resultDownloadSpeed;
    @NonNull
    public final LNetworkVelocityResultView resultPing;
    @NonNull
    public final LNetworkVelocityResultView resultUploadSpeed;

    /**
     * Arguments are stored in order as download, ping and upload. The concrete class decides which
     * inflated view arrives in each position.
     */
    public NetworkVelocityBinding(Object dataBindingComponent, View view, int i, LNetworkVelocityResultView lNetworkVelocityResultView, LNetworkVelocityResultView lNetworkVelocityResultView2, LNetworkVelocityResultView lNetworkVelocityResultView3) {
        super(dataBindingComponent, view, i);
        this.resultDownloadSpeed = lNetworkVelocityResultView;
        this.resultPing = lNetworkVelocityResultView2;
        this.resultUploadSpeed = lNetworkVelocityResultView3;
    }
}
