package com.elvivik.socialcloud.sdk.core.domain.file

import com.elvivik.socialcloud.sdk.core.data.file.FileRepository
import com.elvivik.socialcloud.sdk.model.core.file.AmityFile

/** The cached file of this id; null when it is not cached. */
class FileGetUseCase {

    fun execute(fileId: String): AmityFile? = FileRepository().getFile(fileId)
}
