/*
 * Subclasses supply the view and may override getConfig. getConfig is called afresh in onCreate
 * for cancelability and again in onStart for gravity and dim, so an override should return the
 * same settings each time. The window is adjusted in onStart, once the dialog and its window are
 * set up.
 */
package app.traffic.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Dialog fragment whose content comes from createView and whose window follows a DialogConfig:
 * not cancelable, centred, default dim unless the config says otherwise.
 */
public abstract class BaseDialog extends DialogFragment {

    public abstract View createView(LayoutInflater inflater);

    public DialogConfig getConfig() {
        return new DialogConfig();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read at each creation, including re-creation after a configuration change.
        setCancelable(getConfig().isCancelable());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // container is ignored because the dialog's window hosts the view.
        return createView(inflater);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        // A fragment shown with showsDialog off has no dialog, and then nothing is adjusted.
        if (window == null) {
            return;
        }
        DialogConfig config = getConfig();
        window.setGravity(config.getGravity());
        // A negative dim amount keeps the theme's dim.
        if (config.getDimAmount() >= 0) {
            window.setDimAmount(config.getDimAmount());
        }
    }

    public final void show(FragmentManager manager) {
        // The simple class name is the tag, so two instances of one subclass share it.
        show(manager, getClass().getSimpleName());
    }

    public final boolean isShowing() {
        Dialog dialog = getDialog();
        // False before the dialog exists and after it is dismissed.
        return dialog != null && dialog.isShowing();
    }
}
