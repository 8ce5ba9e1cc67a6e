/*
 * Publishes a numeric status to observers: 1 for loading and 2 for success.
 */
package app.status;

import androidx.lifecycle.MutableLiveData;

import app.base.ui.BaseViewModel;

import kotlin.Metadata;


public final class StatusViewModel extends BaseViewModel {
    public final MutableLiveData<Integer> statusLiveData = new MutableLiveData<>();

    public final MutableLiveData<Integer> getStatusLiveData() {
        return statusLiveData;
    }

    public final void showSuccess() {
        // postValue may be called from any thread; if several values are posted before the main
        // thread runs, observers get only the last.
        statusLiveData.postValue(2);
    }

    public final void showLoading() {
        statusLiveData.postValue(1);
    }
}
