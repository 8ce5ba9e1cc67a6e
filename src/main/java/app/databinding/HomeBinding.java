/*
 * Binding type for the home screen layout, exposing a header view, the list, its pull-to-refresh
 * wrapper and a Wi-Fi list state view as final fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.zalsarix.server.ctselves.function.home.widget.HomeHeaderView;
import com.zalsarix.server.ctselves.function.home.widget.HomeWifiListStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class HomeBinding extends ViewDataBinding {
    @NonNull
    public final HomeHeaderView headerView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final HomeWifiListStateView wifiListStateView;

    /**
     * The AppBarLayout argument is accepted but kept in no field. The other four views are stored
     * as header, list, refresh wrapper and state view, in the order given.
     */
    public HomeBinding(Object dataBindingComponent, View view, int i, AppBarLayout appBarLayout, HomeHeaderView homeHeaderView, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, HomeWifiListStateView homeWifiListStateView) {
        super(dataBindingComponent, view, i);
        this.headerView = homeHeaderView;
        this.recyclerView = recyclerView;
        this.refreshLayout = smartRefreshLayout;
        this.wifiListStateView = homeWifiListStateView;
    }
}
