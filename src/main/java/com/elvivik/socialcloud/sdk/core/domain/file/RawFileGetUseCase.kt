/*
 * Gives the raw file of this id through FileRepository as a Single, not the nullable cached value
 * the image and video getters return.
 */
package com.elvivik.socialcloud.sdk.core.domain.file

import com.elvivik.socialcloud.sdk.core.data.file.FileRepository
import com.elvivik.socialcloud.sdk.model.core.file.AmityRawFile

import io.reactivex.rxjava3.core.Single

class RawFileGetUseCase {

    fun execute(fileId: String): Single<AmityRawFile> = FileRepository().getRawFile(fileId)
}
