package com.elvivik.socialcloud.sdk.model.core.file.upload

import com.elvivik.socialcloud.sdk.model.core.error.AmityException
import com.elvivik.socialcloud.sdk.model.core.file.AmityFileInfo

/** One step of a file upload: progress, the uploaded file, a failure or a cancel. */
sealed class AmityUploadResult<out T : AmityFileInfo> {

    class PROGRESS(val uploadInfo: AmityUploadInfo) : AmityUploadResult<Nothing>()

    class COMPLETE<T : AmityFileInfo>(val file: T) : AmityUploadResult<T>()

    class ERROR(val error: AmityException) : AmityUploadResult<Nothing>()

    object CANCELLED : AmityUploadResult<Nothing>()
}
