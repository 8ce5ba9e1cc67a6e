/*
 * Concrete message binding with a ConstraintLayout root. It maps three ids into a four-slot view
 * array and passes slots 2, 1 and 3 to the base constructor. As in the other bindings here, there
 * are no variables, and the binding state is one dirty flag that invalidateAll raises and
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.smoothandroid.server.ctslink.R;

public class MessageBindingImpl extends MessageBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // Slot 1 is acc_text, slot 2 acc_btn and slot 3 ic_close. With the root at slot 0,
        // mapBindings is sized 4.
        viewIdMap.put(R.id.acc_text, 1);
        viewIdMap.put(R.id.acc_btn, 2);
        viewIdMap.put(R.id.ic_close, 3);
    }

    public MessageBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, includedLayouts, viewIdMap));
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public MessageBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // With this order messageText receives the acc_btn view and containerLayout the ic_close
        // view. The acc_text view in slot 1 goes to the second TextView parameter, which the base
        // type does not store.
        super(dataBindingComponent, view, 0, (TextView) objArr[2], (TextView) objArr[1], (FrameLayout) objArr[3]);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        // The root tag is set before invalidateAll so the root view maps back to this binding
        // before the first pass is queued.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
