package com.elvivik.socialcloud.sdk.core.domain.file

import com.elvivik.socialcloud.sdk.core.data.file.FileRepository
import com.elvivik.socialcloud.sdk.model.core.file.AmityImage

/** The cached image of this file id; null when it is not cached. Reads on the caller's thread. */
class ImageGetNowUseCase {

    fun execute(fileId: String): AmityImage? = FileRepository().getImageNow(fileId)
}
