/*
 * Checks picked files for an allowed extension and a size cap, giving one DocumentValidatorResult
 * per file. The extension check runs first, so an oversized file with a wrong type is reported as
 * InvalidType.
 */
package com.xm.app.documentvalidation.domain

import android.content.Context
import com.trading.core.util.SelectedFile
import com.trading.core.util.FileResult
import io.reactivex.rxjava3.core.Single
import java.io.File

internal class DocumentValidator(private val context: Context) {

    companion object {
        /**
         * 2 * 1024 * 1024 = 2,097,152 bytes; a file of exactly that size passes, one byte more
         * fails.
         */
        private const val TWO_MEGA_BYTE = 2 * 1024 * 1024

        private const val PNG = "png"

        private const val JPG = "jpg"

        private const val PDF = "pdf"

        /** File.length() gives 0 when the size can't be read. */
        private const val FILE_SIZE_UNKNOWN = 0L
    }

    /**
     * Returns results in input order, one per file; an empty list gives an empty list.
     */
    fun validateFiles(files: List<File>): List<DocumentValidatorResult> {
        val results = mutableListOf<DocumentValidatorResult>()
        files.forEach { file ->

            if (!isValidFormat(file)) {
                results.add(DocumentValidatorResult.Error.InvalidType(file))
                return@forEach
            }

            SelectedFile(file.path).let { selectedFile ->
                selectedFile.file.length().let { size ->
                    if (size != FILE_SIZE_UNKNOWN && size > TWO_MEGA_BYTE) {
                        results.add(DocumentValidatorResult.Error.SizeExceeded(selectedFile))
                    } else {
                        results.add(DocumentValidatorResult.Success(selectedFile))
                    }
                }
            }
        }
        return results
    }

    /**
     * The picked file's result, computed when the Single is subscribed.
     */
    fun validateFile(fileResult: FileResult.Success): Single<DocumentValidatorResult> =
        Single.fromCallable { validateFiles(listOf(fileResult.selectedFile.file)).first() }

    private fun isValidFormat(file: File): Boolean {
        // Match is exact and case-sensitive on the text after the last dot: "JPG" or "jpeg" is
        // rejected, as is a name with no dot.
        return when (file.extension) {
            PNG, JPG, PDF -> true
            else -> false
        }
    }
}
