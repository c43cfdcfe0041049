package com.elvivik.socialcloud.sdk.core.domain.file

import com.elvivik.socialcloud.sdk.core.data.file.FileRepository
import com.elvivik.socialcloud.sdk.model.core.file.AmityImage

/** The cached image file of this id; null when it is not cached. */
class ImageGetUseCase {

    fun execute(fileId: String): AmityImage? = FileRepository().getImage(fileId)
}
