/*
 * Uploads one file by uri to api/v3/files and turns the uploader's progress stream into
 * AmityUploadResult values. Each progress report below 100 becomes a PROGRESS result. The report
 * at 100 has its reply parsed into a file entity, which is saved in the file table with its local
 * path and emitted as COMPLETE. Any error, including a reply that names no file, ends the stream
 * with one ERROR result instead of an error signal. Instances come only from the Builder, because
 * the constructor is private.
 */
package com.elvivik.socialcloud.sdk.infra.upload

import android.net.Uri
import co.elvivik.rxupload.extension.upload
import com.elvivik.socialcloud.sdk.core.data.file.RawFileModelMapper
import com.elvivik.socialcloud.sdk.model.core.file.AmityFile
import com.elvivik.socialcloud.sdk.model.core.file.upload.AmityUploadInfo
import com.elvivik.socialcloud.sdk.model.core.file.upload.AmityUploadResult
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.util.AppContext
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * A file upload (any kind of file), as AmityAudioUploadService uploads audio. Emits the upload's progress, then the stored file (or the error).
 */
internal class AmityFileUploadService private constructor(
    val uri: Uri,
    val uploadId: String?
) : AmityUploadService<AmityUploadResult<AmityFile>>() {

    override val uploadHeaders: Map<String, Any?>
        get() = mapOf()

    /**
     * accessType comes from the base class and is read on each access; it goes both into the form
     * parameters and into the uploader's own accessType argument.
     */
    override val uploadParams: Map<String, Any?>
        get() = mapOf("accessType" to accessType.apiKey)

    override fun makeUploadServiceRequest(): Flowable<AmityUploadResult<AmityFile>> {
        return uri.upload(
            context = AppContext.get(),
            uploadUrl = "api/v3/files",
            headers = uploadHeaders,
            parameters = uploadParams,
            uploadId = uploadId,
            accessType = accessType.apiKey
        )
            .subscribeOn(Schedulers.io())
            .flatMap { fileProperties ->
                if (fileProperties.progress == 100) {
                    // fromCallable runs the parsing and the insert on io, so a parse failure or a
                    // database error becomes a stream error that onErrorReturn turns into ERROR.
                    Single.fromCallable {
                        parseEkoFileEntity(fileProperties.responseBody).also {
                            // The saved row keeps the path of the local uri that was sent, along
                            // with the server's data.
                            it.filePath = fileProperties.uri.path
                            UserDatabase.get().fileDao().insert(it)
                        }.let { RawFileModelMapper().map(it) }
                    }
                        .subscribeOn(Schedulers.io())
                        .flatMapPublisher { Flowable.just<AmityUploadResult<AmityFile>>(AmityUploadResult.COMPLETE(AmityFile(it))) }
                } else {
                    // Only exactly 100 counts as done; any other value, such as 40, just reports
                    // progress, and nothing is saved.
                    Flowable.just<AmityUploadResult<AmityFile>>(AmityUploadResult.PROGRESS(AmityUploadInfo(fileProperties)))
                }
            }
            .onErrorReturn { AmityUploadResult.ERROR(parseErrorResponse(it)) }
    }

    class Builder {
        /**
         * Calling build() before fileUri throws UninitializedPropertyAccessException, because
         * reading an unset lateinit does.
         */
        private lateinit var uri: Uri
        /**
         * When uploadId is left null, it is passed to the uploader as null.
         */
        private var uploadId: String? = null

        internal fun fileUri(uri: Uri): Builder = apply { this.uri = uri }

        fun uploadId(uploadId: String): Builder = apply { this.uploadId = uploadId }

        fun build(): AmityFileUploadService = AmityFileUploadService(uri, uploadId)
    }
}
