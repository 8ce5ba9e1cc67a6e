package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.smoothandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.widget.LCommonBtn;
import com.zalsarix.server.ctselves.widget.LCommonTitleBar;

import app.about.viewmodel.FeedBackViewModel;

/**
 * Binds the feedback layout. Both inputs write their text back into the view model's
 * contentText and contactText, and the submit button calls the view model's onSubmitClick.
 */
public class ActivityFeedBack extends ActivityFeedbackBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to slots in the array from mapBindings. Slot 0 is the root, so ids start at 1.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * bit 0: viewModel changed, bit 1: full rebind requested.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Writes the contact input into viewModel.contactText on every text change.
     */
    private final InverseBindingListener etContactsTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etContacts);
            FeedBackViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.getContactText().set(text);
            }
        }
    };

    /**
     * Writes the content input into viewModel.contentText on every text change.
     */
    private final InverseBindingListener etContentTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etContent);
            FeedBackViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.getContentText().set(text);
            }
        }
    };

    static {
        viewIdMap.put(R.id.title_bar, 1);
        viewIdMap.put(R.id.et_content, 2);
        viewIdMap.put(R.id.et_contacts, 3);
        viewIdMap.put(R.id.submit_button, 4);
    }

    public ActivityFeedBack(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The array has 5 slots: the root plus the four mapped ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, includedLayouts, viewIdMap));
    }

    public ActivityFeedBack(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (EditText) objArr[3], (EditText) objArr[2], (LCommonBtn) objArr[4], (LCommonTitleBar) objArr[1]);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * 4 is the viewModel id. Any other id returns false.
     */
    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        if (4 == i) {
            setViewModel((FeedBackViewModel) obj);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable FeedBackViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FeedBackViewModel viewModel = this.mViewModel;
        if ((flags & 3) != 0) {
            // Without a view model the button has no click handler.
            this.submitButton.setOnClickListener(viewModel == null ? null : viewModel::onSubmitClick);
        }
        if ((flags & 2) != 0) {
            // The watchers read mViewModel when they fire, so they are set once.
            TextViewBindingAdapter.setTextWatcher(this.etContacts, null, null, null, this.etContactsTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etContent, null, null, null, this.etContentTextAttrChanged);
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
