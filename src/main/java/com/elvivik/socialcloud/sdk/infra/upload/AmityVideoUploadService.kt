/*
 * Checks a local video against a two-hour duration limit and a byte-size limit, then uploads it as
 * a multipart request and turns the upload stream into progress, complete or error results. The
 * builder collects the uri, an optional upload id and feed type, and the service reads them when
 * makeUploadServiceRequest runs. On the final progress event, the server response is parsed,
 * stored in the local file table and mapped to an AmityVideo.
 */
package com.elvivik.socialcloud.sdk.infra.upload

import android.media.MediaPlayer
import android.net.Uri
import co.elvivik.rxupload.FileProperties
import co.elvivik.rxupload.extension.upload
import com.elvivik.socialcloud.sdk.core.data.file.RawFileModelMapper
import com.elvivik.socialcloud.sdk.model.core.content.AmityContentFeedType
import com.elvivik.socialcloud.sdk.model.core.error.AmityError
import com.elvivik.socialcloud.sdk.model.core.error.AmityException
import com.elvivik.socialcloud.sdk.model.core.file.AmityVideo
import com.elvivik.socialcloud.sdk.model.core.file.upload.AmityUploadInfo
import com.elvivik.socialcloud.sdk.model.core.file.upload.AmityUploadResult
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.util.AppContext
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import org.joda.time.Duration

private const val UPLOAD_VIDEO_PATH = "api/v4/videos"

private const val MULTIPART_DATA_KEY = "files"

/**
 * The limit is a Double, so the Long descriptor length is compared with it in floating point.
 */
private const val MAX_SIZE = 1e9

/**
 * This is 7,200,000 milliseconds, the same unit that MediaPlayer reports for duration.
 */
private val MAX_DURATION = Duration.standardHours(2).millis

internal class AmityVideoUploadService private constructor(
    val uri: Uri,
    val uploadId: String?,
    val feedType: AmityContentFeedType? = null
) : AmityUploadService<AmityUploadResult<AmityVideo>>() {

    override val uploadParams: Map<String, Any?>
        get() = mutableMapOf<String, Any?>().apply {
            put("accessType", accessType.apiKey)

            // The feed type is sent only when the builder set one, so the default null leaves the
            // key out of the parameters.
            if (feedType != null) {
                put("feedType", feedType.apiKey)
            }
        }

    override val uploadHeaders: Map<String, Any?>
        get() = mapOf()

    override fun makeUploadServiceRequest(): Flowable<AmityUploadResult<AmityVideo>> {
        val contentResolver = AppContext.get().contentResolver

        // A video whose duration cannot be read is treated as valid
        val isValidDuration = try {
            // If create returns null, the duration read throws inside the try, so that case also
            // counts as valid.
            MediaPlayer.create(AppContext.get(), uri).run {
                val duration = duration.toLong()
                // The player is released before the comparison result leaves the block, so no
                // native player outlives the check.
                reset()
                release()
                duration <= MAX_DURATION
            }
        } catch (e: Exception) {
            true
        }

        // The size is null when the resolver gives no descriptor, and the check below rejects that
        // case.
        val uploadSize = contentResolver.openAssetFileDescriptor(
            uri,
            "r"
        )?.use { it.length }

        // A video that is too long, has an unreadable size or is larger than 1e9 bytes produces
        // one ERROR item, and no upload starts.
        return if (!isValidDuration || uploadSize == null || uploadSize > MAX_SIZE) {
            val error = AmityException.create(
                message = "File size exceeded!",
                cause = null,
                error = AmityError.FILE_SIZE_EXCEEDED
            )
            Flowable.just(AmityUploadResult.ERROR(error))
        } else {
            uri.upload(
                context = AppContext.get(),
                uploadUrl = UPLOAD_VIDEO_PATH,
                headers = uploadHeaders,
                parameters = uploadParams,
                uploadId = uploadId,
                multipartName = MULTIPART_DATA_KEY,
                accessType = accessType.apiKey
            ).flatMap { fileProperties: FileProperties ->
                    if (fileProperties.progress == 100) {
                        // At 100 percent, the response body is parsed, given the local path and
                        // inserted on the io scheduler, then mapped and emitted as a single
                        // COMPLETE item.
                        Single.fromCallable {
                            parseEkoFileEntity(fileProperties.responseBody).also {
                                it.filePath = fileProperties.uri.path
                                UserDatabase.get().fileDao().insert(it)
                            }
                                .let { RawFileModelMapper().map(it) }
                        }
                            .subscribeOn(Schedulers.io())
                            .flatMapPublisher { Flowable.just<AmityUploadResult<AmityVideo>>(AmityUploadResult.COMPLETE(AmityVideo(it))) }
                    } else {
                        // Any progress below 100 passes through as a PROGRESS item that wraps the
                        // raw file properties.
                        Flowable.just<AmityUploadResult<AmityVideo>>(AmityUploadResult.PROGRESS(AmityUploadInfo(fileProperties)))
                    }
            }
                .onErrorReturn {
                    // Failures from the upload or from parsing become a final ERROR item, so
                    // subscribers see a value instead of a stream error.
                    val error = parseErrorResponse(it)
                    return@onErrorReturn AmityUploadResult.ERROR(error)
                }
        }
    }

    internal class Builder {
        /**
         * Calling build before fileUri throws, because this lateinit field is still uninitialized.
         */
        private lateinit var uri: Uri
        private var uploadId: String? = null
        private var feedType: AmityContentFeedType? = null

        fun uploadId(uploadId: String) = apply { this.uploadId = uploadId }

        internal fun feedType(feedType: AmityContentFeedType) = apply { this.feedType = feedType }

        internal fun fileUri(uri: Uri) = apply { this.uri = uri }

        fun build(): AmityVideoUploadService {
            return AmityVideoUploadService(
                uri = uri,
                uploadId = uploadId,
                feedType = feedType
            )
        }
    }
}
