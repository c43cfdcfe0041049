/*
 * Outcome of a pick: Empty means it was cancelled or the request was unrelated, Success holds the
 * file, its source and its creation time, and Error states why it failed.
 */
package com.trading.core.util

sealed class FileResult {
    object Empty : FileResult()

    data class Success(
        val selectedFile: SelectedFile,
        val action: FileAction,
        val timestamp: Long = System.currentTimeMillis()
    ) : FileResult()

    sealed class Error : FileResult() {
        object InvalidType : Error()
        object Unknown : Error()
    }
}
