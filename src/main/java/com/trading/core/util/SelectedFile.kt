package com.trading.core.util

import android.os.Parcelable
import java.io.File
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectedFile(
    val file: File,
    val fileType: FileType
) : Parcelable {
    /**
     * The file at [path], typed by its extension as FileProvider does; an extension no FileType
     * names throws IllegalArgumentException.
     */
    constructor(path: String) : this(File(path), fileTypeOf(File(path)))

    private companion object {
        fun fileTypeOf(file: File): FileType =
            FileType.entries.firstOrNull { it.name.equals(file.extension, ignoreCase = true) }
                ?: throw IllegalArgumentException("Unsupported file type: ${file.name}")
    }
}
