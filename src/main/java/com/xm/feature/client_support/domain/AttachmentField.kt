/*
 * Pairs a selected file with its validity flag, size label and original file name.
 */
package com.xm.feature.client_support.domain

import com.trading.core.util.SelectedFile

data class AttachmentField(
    val selectedFile: SelectedFile,
    val isValidated: Boolean,
    val sizeString: String,
    val originalFileName: String
)
