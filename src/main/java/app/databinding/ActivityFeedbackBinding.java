/*
 * Keeps the view references that ActivityFeedBack finds and the FeedBackViewModel it binds.
 * ActivityFeedBack reads mViewModel both in executeBindings and inside its text watchers, so this
 * field must hold the current model. getViewModel returns the field as stored, null included.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalsarix.server.ctselves.widget.LCommonBtn;
import com.zalsarix.server.ctselves.widget.LCommonTitleBar;

import app.about.viewmodel.FeedBackViewModel;

/**
 * Base for the feedback page: title bar, content and contact inputs and the submit button, bound
 * to one FeedBackViewModel.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final EditText etContacts;
    @NonNull
    public final EditText etContent;
    @NonNull
    public final LCommonBtn submitButton;
    @NonNull
    public final LCommonTitleBar titleBar;
    @Bindable
    public FeedBackViewModel mViewModel;

    /**
     * The first EditText becomes etContacts and the second etContent, so the contact input comes
     * first. ActivityFeedBack passes slot 3 and then slot 2.
     */
    public ActivityFeedbackBinding(Object dataBindingComponent, View view, int i, EditText editText, EditText editText2, LCommonBtn lCommonBtn, LCommonTitleBar lCommonTitleBar) {
        super(dataBindingComponent, view, i);
        this.etContacts = editText;
        this.etContent = editText2;
        this.submitButton = lCommonBtn;
        this.titleBar = lCommonTitleBar;
    }

    @Nullable
    public FeedBackViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(@Nullable FeedBackViewModel viewModel);
}
