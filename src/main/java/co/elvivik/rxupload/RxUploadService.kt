/*
 * Uploads a file from a uri as a multipart POST and reports its progress twice over: to the
 * subscriber of the returned Flowable and to a per-id BehaviorProcessor that properties() exposes.
 * The two maps hold the per-id state: calls keeps the live OkHttp call that cancel() reaches, and
 * progress keeps the processor, which is created either by the first properties() or by the
 * upload. Nothing happens until the Flowable is subscribed, and call.execute() blocks the
 * subscribing thread until the server replies. init() should run before uploads, because client
 * and base url are read when an upload starts.
 */
package co.elvivik.rxupload

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.BehaviorProcessor
import okhttp3.Call
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.BufferedSink
import okio.source
import retrofit2.HttpException
import retrofit2.Response
import java.io.File
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Multipart file uploads with progress. Each upload posts the file (under the multipart name) and
 * the given form parameters to baseUrl + uploadUrl and emits FileProperties: progress 0..99 while
 * the bytes go out, then once 100 with the server's JSON reply. A failed reply ends the stream
 * with a retrofit HttpException carrying the reply (its error body). Uploads started with an
 * upload id can be watched (properties) and cancelled (cancel) by that id.
 */
object RxUploadService {

    /**
     * Volatile so a client set by init() on one thread is seen by an upload running on another; a
     * default OkHttpClient is used until then.
     */
    @Volatile
    private var client: OkHttpClient = OkHttpClient()

    /**
     * Read on every upload with a relative url, so the provider can return a different base
     * between uploads.
     */
    @Volatile
    private var baseUrlProvider: () -> String = { "" }

    /**
     * The running call per upload id. It is stored when the request is built and removed when the
     * upload ends, fails or is disposed, so cancel() for an id with no running upload does
     * nothing.
     */
    private val calls = ConcurrentHashMap<String, Call>()
    /**
     * The watcher processor per upload id. It is shared by properties() and upload(), so a watcher
     * that subscribes before the upload starts still gets its events. The entry is removed once
     * the upload ends.
     */
    private val progress = ConcurrentHashMap<String, BehaviorProcessor<FileProperties>>()

    /** The HTTP client uploads go through and where relative upload urls point. */
    fun init(client: OkHttpClient, baseUrlProvider: () -> String) {
        this.client = client
        this.baseUrlProvider = baseUrlProvider
    }

    /** The progress of the upload started with [uploadId]; empty until such an upload starts. */
    fun properties(uploadId: String): Flowable<FileProperties> {
        // A slow watcher keeps only the newest FileProperties, so some percentages may be skipped.
        return processorOf(uploadId).onBackpressureLatest()
    }

    /** Cancels the upload started with [uploadId]; its stream ends with the cancellation error. */
    fun cancel(uploadId: String) {
        calls.remove(uploadId)?.cancel()
    }

    /**
     * Each subscription starts its own request. Without an uploadId a random id is used, and the
     * caller cannot watch or cancel that upload by id.
     */
    internal fun upload(
        context: Context,
        uri: Uri,
        uploadUrl: String,
        headers: Map<String, Any?>,
        parameters: Map<String, Any?>,
        uploadId: String?,
        multipartName: String,
        accessType: String
    ): Flowable<FileProperties> {
        return Flowable.create({ emitter ->
            val id = uploadId ?: UUID.randomUUID().toString()
            val resolver = context.contentResolver
            val fileName = queryFileName(context, uri)
            val fileSize = queryFileSize(context, uri)
            // The mime type comes from the resolver first, then from the lowercased name extension
            // ("photo.JPG" gives "jpg"), and is application/octet-stream when neither gives one.
            val mimeType = resolver.getType(uri)
                ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileName.substringAfterLast('.', "").lowercase())
                ?: "application/octet-stream"
            val base = FileProperties(uri, fileSize, fileName, mimeType, accessType)
            // Fetched before any byte is sent, so earlier properties(id) subscribers see this
            // upload. BehaviorProcessor replays the latest value to later subscribers.
            val processor = processorOf(id)

            fun publish(properties: FileProperties) {
                processor.onNext(properties)
                emitter.onNext(properties)
            }

            // The stream is opened inside writeTo, so every write of the body reads the content
            // again from the start. A null stream throws, and execute() rethrows that into the
            // catch below.
            val fileBody = ProgressRequestBody(mimeType.toMediaTypeOrNull(), fileSize) {
                resolver.openInputStream(uri) ?: throw java.io.FileNotFoundException(uri.toString())
            }
            // Starts at -1 so the first chunk always publishes, even at 0%.
            var lastPercent = -1
            // Percent is written*100/fileSize, capped at 99 so that 100 is kept for the server
            // reply. For example, 8192 bytes of 250000 gives 819200/250000 = 3%. An unknown (-1)
            // or zero size stays at 0%, and only changes are published, so there are at most 100
            // progress events.
            fileBody.onProgress = { written ->
                val percent = if (fileSize > 0) ((written * 100) / fileSize).toInt().coerceIn(0, 99) else 0
                if (percent != lastPercent) {
                    lastPercent = percent
                    publish(base.copy(progress = percent))
                }
            }
            // Non-null parameters go in as text parts, then the file part goes last under
            // multipartName with the queried file name.
            val body = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .apply {
                    parameters.forEach { (key, value) -> if (value != null) addFormDataPart(key, value.toString()) }
                }
                .addFormDataPart(multipartName, fileName, fileBody)
                .build()
            val request = Request.Builder()
                .url(resolveUrl(uploadUrl))
                .apply { headers.forEach { (key, value) -> if (value != null) header(key, value.toString()) } }
                .post(body)
                .build()
            // A second upload under the same id replaces this entry. The two-argument remove calls
            // below only drop the entry while it still maps to this call.
            val call = client.newCall(request)
            calls[id] = call
            // Disposing the subscription cancels the call, so execute() throws. tryOnError then
            // ignores that error, because the emitter is already disposed.
            emitter.setCancellable {
                call.cancel()
                calls.remove(id, call)
            }
            try {
                call.execute().use { response ->
                    val text = response.body?.string().orEmpty()
                    if (!response.isSuccessful) {
                        throw HttpException(
                            Response.error<Any>(text.toResponseBody(response.body?.contentType()), response)
                        )
                    }
                    // A blank reply gives a null responseBody. Text that is not JSON makes the
                    // parser throw, and the upload then ends in the catch.
                    val json: JsonElement? = if (text.isBlank()) null else JsonParser.parseString(text)
                    publish(base.copy(responseBody = json, progress = 100))
                }
                calls.remove(id, call)
                // The processor is completed before its entry is removed, so watchers end with the
                // upload, and a later properties(id) gets a fresh processor.
                processor.onComplete()
                progress.remove(id, processor)
                emitter.onComplete()
            } catch (e: Exception) {
                // Reached on HTTP errors, I/O and cancellation errors, a missing stream and JSON
                // parse errors. Watchers get the same error as the subscriber.
                calls.remove(id, call)
                processor.onError(e)
                progress.remove(id, processor)
                emitter.tryOnError(e)
            }
        }, BackpressureStrategy.LATEST)
    }

    private fun processorOf(uploadId: String): BehaviorProcessor<FileProperties> =
        progress.getOrPut(uploadId) { BehaviorProcessor.create() }

    /**
     * An absolute url is used as it is. Otherwise the base and the url are joined with one slash:
     * ".../v3/" and "/files" give ".../v3/files".
     */
    private fun resolveUrl(uploadUrl: String): String {
        if (uploadUrl.startsWith("http://") || uploadUrl.startsWith("https://")) return uploadUrl
        return baseUrlProvider().trimEnd('/') + "/" + uploadUrl.trimStart('/')
    }

    private fun queryFileName(context: Context, uri: Uri): String {
        if (uri.scheme == "content") {
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst() && !cursor.isNull(0)) return cursor.getString(0)
            }
        }
        // The decoded last segment can still contain '/', so only the text after it is kept. A uri
        // with no path gives "file".
        return uri.lastPathSegment?.substringAfterLast('/') ?: "file"
    }

    /**
     * The size comes from the provider's SIZE column, then from a file at the uri's path, then
     * from the asset descriptor. It is -1 when none of these gives one.
     */
    private fun queryFileSize(context: Context, uri: Uri): Long {
        if (uri.scheme == "content") {
            context.contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst() && !cursor.isNull(0)) return cursor.getLong(0)
            }
        }
        uri.path?.let { path -> File(path).takeIf { it.exists() }?.let { return it.length() } }
        return context.contentResolver.openAssetFileDescriptor(uri, "r")?.use { it.length } ?: -1L
    }

    /** Streams the file into the request and reports the bytes written so far. */
    private class ProgressRequestBody(
        private val contentType: MediaType?,
        private val length: Long,
        private val open: () -> java.io.InputStream
    ) : RequestBody() {
        /**
         * Set by upload() after construction. It runs on the thread that writes the request, once
         * per chunk, with the total written so far.
         */
        var onProgress: (Long) -> Unit = {}

        override fun contentType(): MediaType? = contentType

        /**
         * A length of -1 tells OkHttp the size is unknown.
         */
        override fun contentLength(): Long = length

        override fun writeTo(sink: BufferedSink) {
            open().source().use { source ->
                var written = 0L
                val buffer = okio.Buffer()
                while (true) {
                    // Reads up to 8192 bytes per pass. A result of -1 marks the end of the stream.
                    val read = source.read(buffer, 8192)
                    if (read == -1L) break
                    sink.write(buffer, read)
                    written += read
                    onProgress(written)
                }
            }
        }
    }
}
