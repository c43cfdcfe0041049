package com.elvivik.socialcloud.sdk.infra.upload

import com.elvivik.socialcloud.sdk.core.data.file.FileEntityMapper
import com.elvivik.socialcloud.sdk.model.core.error.AmityError
import com.elvivik.socialcloud.sdk.model.core.error.AmityException
import com.elvivik.socialcloud.sdk.model.core.file.AmityFileAccessType
import com.elvivik.socialcloud.sdk.socket.util.EkoGson
import com.syvavia.ekosdk.internal.EkoFileEntity
import com.syvavia.ekosdk.internal.api.dto.EkoFileDto
import com.google.gson.JsonElement

import io.reactivex.rxjava3.core.Flowable

/**
 * Base of the SDK's file uploads: each kind names its form parameters and headers and makes the
 * upload request; [transfer] starts it. The upload endpoint replies with the uploaded files (a
 * JSON array of file objects).
 */
internal abstract class AmityUploadService<T : Any> {

    /** Who may read the uploaded file. */
    protected var accessType: AmityFileAccessType = AmityFileAccessType.PUBLIC

    abstract val uploadHeaders: Map<String, Any?>

    abstract val uploadParams: Map<String, Any?>

    abstract fun makeUploadServiceRequest(): Flowable<T>

    fun transfer(): Flowable<T> = makeUploadServiceRequest()

    /** The first file of the upload's reply, as its cache row. */
    protected fun parseEkoFileEntity(responseBody: JsonElement?): EkoFileEntity {
        val fileJson = responseBody?.takeIf { it.isJsonArray }?.asJsonArray?.firstOrNull()
            ?: throw AmityException.create("the upload's reply names no file", null, AmityError.MALFORMED_DATA)
        val fileDto = EkoGson.get().fromJson(fileJson, EkoFileDto::class.java)
        return FileEntityMapper().map(listOf(fileDto)).first()
    }

    /** An upload failure as the SDK's error (the server's code and message when it sent them). */
    protected fun parseErrorResponse(throwable: Throwable): AmityException = AmityException.fromThrowable(throwable)
}
