/*
 * Links the home file view to every file: asks the shared FileDataProvider to refresh all files,
 * then returns its allFiles LiveData for observing.
 */
package com.torsavio.library.function.main

import androidx.lifecycle.LiveData
import com.torsavio.library.function.filemanager.control.FileDataProvider
import com.torsavio.library.function.filemanager.models.Medium

object HomeFileViewModelDataLinkAll : () -> LiveData<MutableList<Medium>> {
    override fun invoke(): LiveData<MutableList<Medium>> {
        FileDataProvider.instance.refreshAll()
        return FileDataProvider.instance.allFiles
    }
}
