/*
 * Holds the page's eight views as final fields, plus the bindable mEditable flag that a concrete
 * binding applies to the select area. The constructor assigns the views strictly by position, so
 * callers must pass back icon, bottom text, choose text, delete area, select area, title, pager
 * and wechat icon in that order. getEditable reads the field directly. setEditable is left to the
 * subclass; FileCleanBinding stores the value and requests a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Base for the file preview page: back icon and page counter, the pager, and a bottom bar with
 * the select and delete areas. editable marks the select area as selected.
 */
public abstract class FileManagerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final TextView bottomText;
    @NonNull
    public final TextView chooseText;
    @NonNull
    public final LinearLayout deleteLayout;
    @NonNull
    public final LinearLayout selectAllLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final ImageView wechatIcon;
    /**
     * The field is public, but a direct write sets no dirty bit, so the new value only shows when
     * some later pass runs.
     */
    @Bindable
    public boolean mEditable;

    public FileManagerBinding(Object dataBindingComponent, View view, int i, ImageView imageView, TextView textView, TextView textView2, LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView3, ViewPager viewPager, ImageView imageView2) {
        super(dataBindingComponent, view, i);
        this.backIcon = imageView;
        this.bottomText = textView;
        this.chooseText = textView2;
        this.deleteLayout = linearLayout;
        this.selectAllLayout = linearLayout2;
        this.titleText = textView3;
        this.viewPager = viewPager;
        this.wechatIcon = imageView2;
    }

    public boolean getEditable() {
        return this.mEditable;
    }

    public abstract void setEditable(boolean editable);
}
