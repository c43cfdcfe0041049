/*
 * Uploads one image by uri to api/v4/images, and isFullImage is sent as the fullImage form
 * parameter. The uploader's reports are mapped one by one: values below 100 become PROGRESS. At
 * 100 the reply's first file is parsed, saved with its local path in the file table, mapped
 * through RawFileModelMapper and wrapped in an AmityImage as COMPLETE. Failures anywhere in the
 * chain, including parsing and saving, end the stream with a single ERROR result. The only way to
 * build an instance is the Builder.
 */
package com.elvivik.socialcloud.sdk.infra.upload

import android.net.Uri
import co.elvivik.rxupload.extension.upload
import com.elvivik.socialcloud.sdk.core.data.file.RawFileModelMapper
import com.elvivik.socialcloud.sdk.model.core.file.AmityImage
import com.elvivik.socialcloud.sdk.model.core.file.upload.AmityUploadInfo
import com.elvivik.socialcloud.sdk.model.core.file.upload.AmityUploadResult
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.util.AppContext
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * An image upload; a full image keeps the file as sent, otherwise the server keeps its sized copies. Emits the upload's progress, then the stored file (or the error).
 */
internal class AmityImageUploadService private constructor(
    val uri: Uri,
    val uploadId: String?,
    private val isFullImage: Boolean
) : AmityUploadService<AmityUploadResult<AmityImage>>() {

    override val uploadHeaders: Map<String, Any?>
        get() = mapOf()

    /**
     * The map holds the Boolean itself; with the Builder's default, fullImage is false, so a full
     * image is sent only when isFullImage(true) was called.
     */
    override val uploadParams: Map<String, Any?>
        get() = mapOf("accessType" to accessType.apiKey, "fullImage" to isFullImage)

    override fun makeUploadServiceRequest(): Flowable<AmityUploadResult<AmityImage>> {
        return uri.upload(
            context = AppContext.get(),
            uploadUrl = "api/v4/images",
            headers = uploadHeaders,
            parameters = uploadParams,
            uploadId = uploadId,
            accessType = accessType.apiKey
        )
            .subscribeOn(Schedulers.io())
            .flatMap { fileProperties ->
                if (fileProperties.progress == 100) {
                    // Parsing and saving run inside fromCallable on io, so an exception there
                    // reaches onErrorReturn as an ERROR result instead of escaping the chain.
                    Single.fromCallable {
                        parseEkoFileEntity(fileProperties.responseBody).also {
                            it.filePath = fileProperties.uri.path
                            // The row is inserted before it is mapped, so the saved file already
                            // exists when COMPLETE is emitted.
                            UserDatabase.get().fileDao().insert(it)
                        }.let { RawFileModelMapper().map(it) }
                    }
                        .subscribeOn(Schedulers.io())
                        .flatMapPublisher { Flowable.just<AmityUploadResult<AmityImage>>(AmityUploadResult.COMPLETE(AmityImage(it))) }
                } else {
                    // A value of 99 still counts as progress; only exactly 100 starts parsing the
                    // reply.
                    Flowable.just<AmityUploadResult<AmityImage>>(AmityUploadResult.PROGRESS(AmityUploadInfo(fileProperties)))
                }
            }
            .onErrorReturn { AmityUploadResult.ERROR(parseErrorResponse(it)) }
    }

    class Builder {
        /**
         * If fileUri was never set, build() throws UninitializedPropertyAccessException when it
         * reads uri.
         */
        private lateinit var uri: Uri
        private var uploadId: String? = null
        /**
         * Defaults to false, so the image is treated as not full unless isFullImage(true) is
         * called.
         */
        private var isFullImage: Boolean = false

        internal fun isFullImage(isFullImage: Boolean): Builder = apply { this.isFullImage = isFullImage }

        internal fun fileUri(uri: Uri): Builder = apply { this.uri = uri }

        fun uploadId(uploadId: String): Builder = apply { this.uploadId = uploadId }

        fun build(): AmityImageUploadService = AmityImageUploadService(uri, uploadId, isFullImage)
    }
}
