/*
 * Uploads an audio file from a URI and turns the upload's progress stream into upload results.
 * Each emission whose progress is not 100 becomes a progress result. At 100 the response body is
 * parsed into a file entity, stored in the user database with the URI's path, mapped to a raw file
 * and emitted as a complete audio result. Any error ends the stream with one error result instead
 * of a failure. Instances come only from the Builder, which needs a file URI first.
 */
package com.elvivik.socialcloud.sdk.infra.upload

import android.net.Uri

import co.elvivik.rxupload.extension.upload

import com.elvivik.socialcloud.sdk.core.data.file.RawFileModelMapper
import com.elvivik.socialcloud.sdk.model.core.file.AmityAudio
import com.elvivik.socialcloud.sdk.model.core.file.upload.AmityUploadInfo
import com.elvivik.socialcloud.sdk.model.core.file.upload.AmityUploadResult
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.util.AppContext

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

internal class AmityAudioUploadService private constructor(val uri: Uri, val uploadId: String?) : AmityUploadService<AmityUploadResult<AmityAudio>>() {

    override val uploadHeaders: Map<String, Any?>
        get() = mapOf()

    /**
     * The access type's API key goes both into these params and into the separate accessType
     * argument of the upload call.
     */
    override val uploadParams: Map<String, Any?>
        get() = mapOf(Pair("accessType", accessType.apiKey))

    override fun makeUploadServiceRequest(): Flowable<AmityUploadResult<AmityAudio>> {
        return uri.upload(
                        AppContext.get(),
                        "api/v3/files",
                        uploadHeaders,
                        uploadParams,
                        uploadId,
                        accessType = accessType.apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap {
                    return@flatMap when {
                        it.progress == 100 -> {
                            // Upload finished: store the file entity and map it to a raw file
                            Single.fromCallable {
                                // Parsing, the database insert and mapping run on the io
                                // scheduler; the result is then delivered back on the main thread.
                                val ekoFileEntity = parseEkoFileEntity(it.responseBody)
                                ekoFileEntity.filePath = it.uri.path
                                UserDatabase.get().fileDao().insert(ekoFileEntity)
                                RawFileModelMapper().map(ekoFileEntity)
                            }
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread()).flatMapPublisher { rawFile ->
                                        Flowable.just(AmityUploadResult.COMPLETE(AmityAudio(rawFile)))
                                    }

                        }
                        else -> {
                            Flowable.just(AmityUploadResult.PROGRESS(AmityUploadInfo(it)))
                        }
                    }
                }
                .onErrorReturn {
                    // Because the error is turned into a value here, subscribers see an ERROR item
                    // followed by normal completion, not onError.
                    AmityUploadResult.ERROR(parseErrorResponse(it))
                }
    }

    class Builder {

        /**
         * Lateinit, so calling build before fileUri throws UninitializedPropertyAccessException.
         */
        private lateinit var uri: Uri
        private var uploadId: String? = null

        internal fun fileUri(uri: Uri): Builder = apply { this.uri = uri }
        fun uploadId(uploadId: String): Builder = apply { this.uploadId = uploadId }

        fun build(): AmityAudioUploadService {
            return AmityAudioUploadService(uri, uploadId)
        }
    }
}
