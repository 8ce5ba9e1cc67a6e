/*
 * Supplies the large-file list for the home file view by calling loadBigFiles on the shared
 * FileDataProvider and returning its bigFileList LiveData.
 */
package com.torsavio.library.function.main

import androidx.lifecycle.LiveData
import com.torsavio.library.function.filemanager.control.FileDataProvider
import com.torsavio.library.function.filemanager.models.Medium

object HomeFileViewModelDataLinkBig : () -> LiveData<MutableList<Medium>> {
    override fun invoke(): LiveData<MutableList<Medium>> {
        FileDataProvider.getInstance().loadBigFiles()
        return FileDataProvider.getInstance().bigFileList
    }
}
