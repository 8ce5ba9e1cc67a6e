package shared.link.app.core.function.main

import androidx.lifecycle.MutableLiveData
import app.base.ui.BaseViewModel

/**
 * View model of the main screen, shared by its tabs (the home tab reads it as SharedViewModel):
 * the selected tab, the permission results the activity receives and the moment the start-up
 * data load runs.
 */
class MainViewModel : BaseViewModel() {
    val tabLiveData = MutableLiveData<String>()
    val requestCodeLiveData = MutableLiveData<Int>()
    val timerLiveData = MutableLiveData<Long>()

    fun onTabSelected(tab: String) {
        tabLiveData.value = tab
    }

    fun onPermissionsResult(requestCode: Int) {
        requestCodeLiveData.value = requestCode
    }

    /**
     * Called once the start-up permission prompt is answered (or was not needed); the tabs load
     * what waits on it.
     */
    fun loadData() {
        timerLiveData.value = System.currentTimeMillis()
    }
}
