package com.torsavio.library.function.filemanager.control

import androidx.lifecycle.MutableLiveData
import app.common.base.data.file.entity.FileItem

/**
 * Hands the list on screen to the preview: the file list sets previewList before it opens the
 * preview, and the preview pages through the same FileItem objects, so its checks and deletes
 * show in the list when it comes back.
 */
class FileManagerDataProvider private constructor() {

    val previewList = MutableLiveData<MutableList<FileItem>>()

    companion object {
        private val provider by lazy { FileManagerDataProvider() }

        @JvmStatic
        fun getInstance(): FileManagerDataProvider = provider
    }
}
