package com.elvivik.socialcloud.sdk.core.domain.file

import com.elvivik.socialcloud.sdk.core.data.file.FileRepository
import com.elvivik.socialcloud.sdk.model.core.file.AmityVideo

/** The cached video file of this id; null when it is not cached. */
class VideoGetUseCase {

    fun execute(fileId: String): AmityVideo? = FileRepository().getVideo(fileId)
}
