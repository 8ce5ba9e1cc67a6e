/*
 * Backs the feedback form. The two text fields are bound to observable fields, and a submit tap
 * schedules validation half a second later on the main thread. Validation reports the first
 * problem it finds as a string resource id on errorMessage. On success it sets submitResult to 1
 * for an observer to act on.
 */
package app.about.viewmodel;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.zalsarix.server.ctselves.App;
import com.smoothandroid.server.ctslink.R;

import app.base.ui.BaseViewModel;
import app.permission.DensityUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FeedBackViewModel extends BaseViewModel {
    /**
     * Bound to the main looper, so the delayed check runs on the main thread, where setValue is
     * allowed.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public final MutableLiveData<Integer> submitResult = new MutableLiveData<>();
    public final MutableLiveData<Integer> finishEvent = new MutableLiveData<>();
    public final MutableLiveData<Integer> errorMessage = new MutableLiveData<>();
    public ObservableField<String> contentText = new ObservableField<>();
    public ObservableField<String> contactText = new ObservableField<>();

    public static final void submitIfValid(FeedBackViewModel feedBackViewModel) {
        Intrinsics.checkNotNullParameter(feedBackViewModel, "this$0");
        if (feedBackViewModel.validateInput()) {
            feedBackViewModel.getSubmitResult().setValue(1);
        }
    }

    public final void onSubmitClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The 500 ms delay is counted from each tap, and taps within that window each post their
        // own check.
        this.handler.postDelayed(() -> submitIfValid(this), 500L);
    }

    public final boolean validateInput() {
        Log.d("FeedBack", "valid etContent:" + String.valueOf(this.contentText.get()) + "  etContact:" + String.valueOf(this.contactText.get()));
        String str = this.contentText.get();
        // Checks run in order. The content must be non-null, non-empty and not only whitespace,
        // then the contact is checked the same way, then the network. For example, content of
        // three spaces fails the blank test and reports the id set at the end of the method.
        if (str != null && str.length() != 0) {
            String str3 = this.contentText.get();
            if (str3 != null && !StringsKt.isBlank(str3)) {
                String str4 = this.contactText.get();
                if (str4 != null && str4.length() != 0) {
                    String str5 = this.contactText.get();
                    if (str5 != null && !StringsKt.isBlank(str5)) {
                        // The network is checked only after both fields pass, so a missing field
                        // is reported even when offline.
                        if (!DensityUtils.INSTANCE.isNetworkAvailable(App.Companion.getApp())) {
                            this.errorMessage.setValue(Integer.valueOf((int) R.string.linko0));
                            return false;
                        }
                        return true;
                    }
                }
                this.errorMessage.setValue(Integer.valueOf((int) R.string.linkij));
                return false;
            }
        }
        this.errorMessage.setValue(Integer.valueOf((int) R.string.linkik));
        return false;
    }

    public final MutableLiveData<Integer> getFinishEvent() {
        return this.finishEvent;
    }

    public final ObservableField<String> getContactText() {
        return this.contactText;
    }

    public final ObservableField<String> getContentText() {
        return this.contentText;
    }

    public final MutableLiveData<Integer> getErrorMessage() {
        return this.errorMessage;
    }

    public final MutableLiveData<Integer> getSubmitResult() {
        return this.submitResult;
    }
}
