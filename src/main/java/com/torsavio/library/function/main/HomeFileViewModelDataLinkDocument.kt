/*
 * Supplies documents for the home file view: loadDocuments is started on the shared
 * FileDataProvider first, then its documentList LiveData is returned for observing.
 */
package com.torsavio.library.function.main

import androidx.lifecycle.LiveData
import com.torsavio.library.function.filemanager.control.FileDataProvider
import com.torsavio.library.function.filemanager.models.Medium

object HomeFileViewModelDataLinkDocument : () -> LiveData<MutableList<Medium>> {
    override fun invoke(): LiveData<MutableList<Medium>> {
        FileDataProvider.getInstance().loadDocuments()
        return FileDataProvider.getInstance().documentList
    }
}
