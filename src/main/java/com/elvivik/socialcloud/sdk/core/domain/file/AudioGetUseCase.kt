package com.elvivik.socialcloud.sdk.core.domain.file

import com.elvivik.socialcloud.sdk.core.data.file.FileRepository
import com.elvivik.socialcloud.sdk.model.core.file.AmityAudio

/** The cached audio file of this id; null when it is not cached. */
class AudioGetUseCase {

    fun execute(fileId: String): AmityAudio? = FileRepository().getAudio(fileId)
}
