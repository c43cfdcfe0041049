package com.trading.core.util

import android.os.Parcelable
import java.io.File
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectedFile(
    val file: File,
    val fileType: FileType
) : Parcelable
