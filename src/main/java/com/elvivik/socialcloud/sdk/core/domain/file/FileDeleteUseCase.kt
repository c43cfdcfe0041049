/*
 * Deletes the file of this id through FileRepository and reports the outcome as a Completable.
 */
package com.elvivik.socialcloud.sdk.core.domain.file

import com.elvivik.socialcloud.sdk.core.data.file.FileRepository

import io.reactivex.rxjava3.core.Completable

class FileDeleteUseCase {

    fun execute(fileId: String): Completable = FileRepository().deleteFile(fileId)
}
