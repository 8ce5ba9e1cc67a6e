/*
 * View model that keeps a context in a LiveData field. The fragment using it sets and clears that
 * field, and onCleared empties it when the view model itself is discarded.
 */
package app.base.ui;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Metadata;

public class BaseViewModel extends ViewModel {
    public final MutableLiveData<Context> contextData = new MutableLiveData<>();

    @Override
    public void onCleared() {
        this.contextData.setValue(null);
        super.onCleared();
    }

    public void setContext(Context context) {
        this.contextData.setValue(context);
    }

    public final Context getContext() {
        return this.contextData.getValue();
    }
}
