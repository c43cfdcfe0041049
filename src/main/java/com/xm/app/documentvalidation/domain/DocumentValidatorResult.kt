/*
 * Outcome of one file check; SizeExceeded and InvalidType extend DocumentValidatorResult directly,
 * so a when over a result reaches all three cases.
 */
package com.xm.app.documentvalidation.domain

import com.trading.core.util.SelectedFile
import java.io.File

internal sealed class DocumentValidatorResult {
    data class Success(val selectedFile: SelectedFile) : DocumentValidatorResult()

    sealed class Error {
        data class SizeExceeded(val selectedFile: SelectedFile) : DocumentValidatorResult()

        data class InvalidType(val file: File) : DocumentValidatorResult()
    }
}
