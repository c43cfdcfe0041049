/*
 * RxJava mapper, usable in flatMap, that passes a valid SelectedFile through unchanged and turns
 * an invalid one into an error Single: InvalidFileFormatException for a bad extension,
 * ExceedingFileSizeException for an oversize file.
 */
package com.xm.app.documentvalidation.domain

import com.trading.core.util.SelectedFile
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

internal class ValidateFileFunction(private val validator: DocumentValidator) : Function<SelectedFile, Single<SelectedFile>> {

    override fun apply(file: SelectedFile): Single<SelectedFile> {
        // Validation runs on subscription, on the subscribing thread; a thrown exception becomes
        // onError.
        return Single.fromCallable {
            when (validator.validateFiles(listOf(file.file)).first()) {
                is DocumentValidatorResult.Success -> {
                    file
                }

                is DocumentValidatorResult.Error.InvalidType -> {
                    throw InvalidFileFormatException(fileName = file.file.name)
                }

                is DocumentValidatorResult.Error.SizeExceeded -> {
                    throw ExceedingFileSizeException(fileName = file.file.name)
                }
            }
        }
    }
}
