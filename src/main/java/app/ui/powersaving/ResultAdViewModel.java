/*
 * Ad view model that declares no members of its own beyond what BaseAdViewModel provides.
 */
package app.ui.powersaving;

import androidx.lifecycle.MutableLiveData;

import com.zalsarix.server.ctselves.common.base.BaseAdViewModel;

import java.util.Random;

public final class ResultAdViewModel extends BaseAdViewModel {

    public ResultAdViewModel() {
        super();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new Random();
    }
}
