/*
 * Runs the upload extension against a local MockWebServer: setUp writes a 64 KiB file to the cache
 * directory and points RxUploadService at the server's root URL, and each test queues one reply
 * and waits up to ten seconds for the upload to finish.
 */
package co.elvivik.rxupload

import android.content.Context
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import co.elvivik.rxupload.extension.upload
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import java.io.File
import java.util.concurrent.TimeUnit

/** File upload job: a file goes up as multipart with its form fields and progress, then the reply. */
@RunWith(RobolectricTestRunner::class)
class RxUploadServiceTest {

    private val server = MockWebServer()
    private lateinit var context: Context
    private lateinit var file: File

    @Before
    fun setUp() {
        server.start()
        context = ApplicationProvider.getApplicationContext()
        file = File(context.cacheDir, "photo.jpg").apply { writeBytes(ByteArray(64 * 1024) { (it % 251).toByte() }) }
        // The base URL is supplied as a lambda; here it is the server's root, so relative paths
        // resolve beneath it.
        RxUploadService.init(OkHttpClient()) { server.url("/").toString() }
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun uploadReportsProgressThenTheServersReply() {
        server.enqueue(MockResponse().setBody("""{"files":[{"fileId":"f1"}]}"""))

        val observer = Uri.fromFile(file)
            .upload(context, "api/v3/files", mapOf("X-Upload" to "yes"), mapOf("accessType" to "public"), "up-1", accessType = "public")
            .test()
        observer.await(10, TimeUnit.SECONDS)

        observer.assertComplete()
        val values = observer.values()
        val last = values.last()
        assertEquals(100, last.progress)
        assertEquals("f1", last.responseBody!!.asJsonObject["files"].asJsonArray[0].asJsonObject["fileId"].asString)
        assertEquals("photo.jpg", last.fileName)
        assertEquals(64L * 1024, last.fileSize)
        // Every emission before the last carries progress below 100 and no reply body; only the
        // final one has both.
        assertTrue(values.dropLast(1).all { it.progress in 0..99 && it.responseBody == null })

        val request = server.takeRequest()
        // The relative path joined to the root URL yields /api/v3/files, and the header map
        // arrives as request headers.
        assertEquals("/api/v3/files", request.path)
        assertEquals("yes", request.getHeader("X-Upload"))
        val body = request.body.readUtf8()
        // The file goes in a multipart part named files under its own file name, and each form
        // field becomes a part of its own.
        assertTrue(body.contains("name=\"files\"; filename=\"photo.jpg\""))
        assertTrue(body.contains("name=\"accessType\""))
    }

    @Test
    fun aFailedReplyEndsTheUploadWithTheHttpError() {
        server.enqueue(MockResponse().setResponseCode(413).setBody("""{"code":413000,"message":"too big"}"""))

        val observer = Uri.fromFile(file)
            .upload(context, "api/v3/files", emptyMap(), emptyMap(), null, accessType = "public")
            .test()
        observer.await(10, TimeUnit.SECONDS)

        // A 413 reply ends the stream with an HttpException whose error body still holds the
        // server's JSON.
        observer.assertError { it is HttpException && it.code() == 413 && it.response()?.errorBody()?.string()!!.contains("413000") }
    }
}
