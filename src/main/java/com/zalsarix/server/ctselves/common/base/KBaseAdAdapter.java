/*
 * Multi-type RecyclerView adapter that mixes native ads, wrapped as AdBean items, into a list of
 * content items of type T. The constructor registers the item layouts, and convert sends AdBean
 * rows to bindAdView and all other rows to the subclass's convertItem. Every ad that insertAd
 * accepts is also recorded in adItems, which removeAd and recycleAds use to recycle the native
 * ads. As a lifecycle observer, onLifecycleDestroy sets isDestroyed, which makes later inserts
 * no-ops, and then recycles all tracked ads.
 */
package com.zalsarix.server.ctselves.common.base;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.smoothandroid.server.ctslink.R;

import lib.sdk.ads.AdResult;
import lib.sdk.ads.NativeAd;
import app.base.ui.AppLifecycleObserver;
import app.base.ui.LifecycleObserverDefaultsKt;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 带广告功能RV 基类 配合生命周期使用
 */
public abstract class KBaseAdAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> implements AppLifecycleObserver {

    /**
     * Called from the constructor, so it runs before subclass fields are initialised and must not
     * depend on them.
     */
    public abstract int getAdLayoutRes();

    public abstract void convertItem(BaseViewHolder baseViewHolder, T t);

    /**
     * 创建一个唯一实例用于Set存储
     */

    public static final class AdBean implements MultiItemEntity {
        /**
         * equals and hashCode delegate to this result, so two AdBeans wrapping the same result
         * count as one entry in adItems.
         */
        public AdResult<NativeAd> ads;

        public AdBean(AdResult<NativeAd> adResult) {
            this.ads = adResult;
        }

        public final AdResult<NativeAd> getAds() {
            return this.ads;
        }

        @Override
        public int hashCode() {
            // A null result hashes to 0, which agrees with equals treating two null results as
            // equal.
            AdResult<NativeAd> adBean = this.ads;
            if (adBean == null) {
                return 0;
            }
            return adBean.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AdBean)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.ads, ((AdBean) obj).ads)) {
                return false;
            }
            return true;
        }

        @Override
        public String toString() {
            return "AdBean(ads=" + this.ads + ')';
        }

        @Override
        public int getItemType() {
            return 1;
        }
    }

    public KBaseAdAdapter() {
        // Starts with no data; rows arrive later through addData, addAd or insertAd.
        super(null);
        setupItemTypes();
    }

    public final void setupItemTypes() {
        addItemType(1, R.layout.linkac);
        addItemType(2, getAdLayoutRes());
        // Runs during construction after the layouts are registered, so overrides see subclass
        // fields not yet initialised.
        onAdapterReady();
    }

    public void onAdapterReady() {
    }

    public final void recycleAds() {
        // Recycles each tracked native ad, then empties the set; the AdBean rows themselves stay
        // in the adapter's data.
        for (AdBean adBean : adItems) {
            AdResult<NativeAd> ads = adBean.getAds();
            if (ads == null) {
                continue;
            }
            NativeAd nativeAd = ads.get();
            if (nativeAd != null) {
                nativeAd.recycle();
            }
        }
        adItems.clear();
    }

    public final void bindAdView(BaseViewHolder baseViewHolder, AdBean adBean) {
        AdResult<NativeAd> ads;
        NativeAd v;
        View view = null;
        // Resolves the view through AdBean, AdResult and NativeAd; a null at any step returns
        // without touching the container.
        if (!((ads = adBean.getAds()) == null || (v = ads.get()) == null)) {
            view = v.getAdsView();
        }
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        // A view can have only one parent, so it is detached first; removeAllViews clears every
        // child of that old parent, not just this view.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeAllViews();
        }
        ViewGroup viewGroup = (ViewGroup) baseViewHolder.getView(R.id.fl_container);
        // The ad layout must contain a ViewGroup with id fl_container.
        viewGroup.removeAllViews();
        viewGroup.addView(view);
    }

    public final void addAd(AdBean adBean) {
        Intrinsics.checkNotNullParameter(adBean, "item");
        // Passing the current item count makes insertAd append at the end.
        insertAd(adBean, getItemCount());
    }

    public final void insertAd(AdBean adBean, int i2) {
        Intrinsics.checkNotNullParameter(adBean, "item");
        // Ads with no result, or arriving after destruction, are neither added to the list nor
        // tracked.
        if (!(adBean.getAds() == null || isDestroyed)) {
            // Inserts at i2 only if i2 is an existing position: with 5 items, i2 = 3 inserts at
            // index 3, while i2 = 5 or more appends at the end.
            if (getItemCount() >= i2 + 1) {
                addData(i2, adBean);
            } else {
                addData(adBean);
            }
            // Because adItems is a set, an AdBean equal to one already tracked is added to the
            // list again but stored only once here.
            adItems.add(adBean);
        }
    }

    public final void removeAd(int i2) {
        // Only AdBean rows are removed; a content item at i2 is left in place.
        if (getItemCount() >= i2 + 1) {
            MultiItemEntity item = getItem(i2);
            boolean z = item instanceof AdBean;
            if (z) {
                adItems.remove(item);
            }
            if (z) {
                AdBean adBean = (AdBean) item;
                AdResult<NativeAd> ads = adBean.getAds();
                if (ads != null) {
                    NativeAd nativeAd = ads.get();
                    if (nativeAd != null) {
                        nativeAd.recycle();
                    }
                }
                remove(i2);
            }
        }
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(item, "item");
        if (item instanceof AdBean) {
            bindAdView(helper, (AdBean) item);
        } else {
            convertItem(helper, (T) item);
        }
    }

    /**
     * Insertion-ordered set of ads handed to the list, kept so their native ads can be recycled
     * together.
     */
    public final Set<AdBean> adItems = new LinkedHashSet<>();

    public boolean isDestroyed;

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onLifecycleAny() {
        LifecycleObserverDefaultsKt.onLifecycleAny(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onLifecycleCreate() {
        LifecycleObserverDefaultsKt.onLifecycleCreate(this);
    }

    @Override
    public void onLifecycleDestroy() {
        LifecycleObserverDefaultsKt.onLifecycleDestroy(this);
        // Set before recycling so that no ad can be inserted and tracked after the set is cleared.
        isDestroyed = true;
        recycleAds();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onLifecyclePause() {
        LifecycleObserverDefaultsKt.onLifecyclePause(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onLifecycleResume() {
        LifecycleObserverDefaultsKt.onLifecycleResume(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onLifecycleStart() {
        LifecycleObserverDefaultsKt.onLifecycleStart(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onLifecycleStop() {
        LifecycleObserverDefaultsKt.onLifecycleStop(this);
    }
}
