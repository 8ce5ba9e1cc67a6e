/*
 * Abstract binding for a scrollable screen. It exposes a title bar, a ScrollableLayout, a top tab
 * row, a header frame and a RecyclerView, all assigned in the constructor from views a subclass
 * resolves.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ScrollLayoutBaseBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout contentFrame;
    @NonNull
    public final android.widget.LinearLayout tabsLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final ru.noties.scrollable.ScrollableLayout scrollLayout;
    @NonNull
    public final com.zalsarix.server.ctselves.widget.LCommonTitleBar titleBar;

    /**
     * The header frame becomes contentFrame and the top row becomes tabsLayout. The other three
     * keep names close to their arguments.
     */
    public ScrollLayoutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flHeaderContent
        , android.widget.LinearLayout llTop
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , ru.noties.scrollable.ScrollableLayout scrollView
        , com.zalsarix.server.ctselves.widget.LCommonTitleBar title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = flHeaderContent;
        this.tabsLayout = llTop;
        this.recyclerView = recyclerView;
        this.scrollLayout = scrollView;
        this.titleBar = title;
    }

}
