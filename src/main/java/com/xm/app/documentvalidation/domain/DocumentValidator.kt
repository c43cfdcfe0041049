package com.xm.app.documentvalidation.domain

import android.content.Context
import com.trading.core.util.SelectedFile
import java.io.File

internal class DocumentValidator(private val context: Context) {

    companion object {
        private const val TWO_MEGA_BYTE = 2 * 1024 * 1024

        private const val PNG = "png"

        private const val JPG = "jpg"

        private const val PDF = "pdf"
    }

    /**
     * Returns exactly one result per input file, in input order. An empty list gives an empty
     * result.
     */
    fun validateFiles(files: List<File>): List<DocumentValidatorResult> {
        val results = mutableListOf<DocumentValidatorResult>()
        files.forEach { file ->

            if (!isValidFormat(file)) {
                results.add(DocumentValidatorResult.Error.InvalidType(file))
                return@forEach
            }

            SelectedFile(file).let { selectedFile ->
                selectedFile.size.let { size ->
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

    private fun isValidFormat(file: File): Boolean {
        // Exact match on the text after the last dot, so "PNG" and "jpeg" are rejected and a file
        // without a dot gets an empty extension.
        return when (file.extension) {
            PNG, JPG, PDF -> true
            else -> false
        }
    }
}
