/*
 * Runs ClientSupportEmailFormCompass against a real Retrofit client aimed at a local
 * MockWebServer, so Submit makes a real HTTP call and the request the server recorded can be
 * inspected. Main-dispatcher work runs in place through ImmediateMain, while IO and Default stay
 * real thread pools, so state changes can arrive from other threads. For that reason the tests
 * wait on the state flow through awaitState instead of reading it right after send. setUp starts
 * the server and builds the compass, and tearDown closes both.
 */
package com.xm.feature.client_support.domain

import com.trading.core.compass.AsyncResult
import com.trading.core.coroutines.DispatcherProvider
import com.trading.core.util.FileType
import com.trading.core.util.SelectedFile
import com.xm.feature.client_support.data.ClientSupportEmailFormRepositoryImpl
import com.xm.feature.client_support.data.EmailForm
import dagger.Lazy
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Runnable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit

/**
 * The support email form: typed fields are validated, attachments counted, and Submit posts the
 * form (multipart) to the support endpoint and keeps the outcome.
 */
@RunWith(RobolectricTestRunner::class)
class ClientSupportEmailFormCompassTest {

    /**
     * JUnit creates a new instance for each test method, so each test gets its own server with its
     * own queue of responses and recorded requests.
     */
    private val server = MockWebServer()
    private lateinit var compass: ClientSupportEmailFormCompass

    /** Runs main-thread work in place, so the test thread can wait on the state. */
    private object ImmediateMain : MainCoroutineDispatcher() {
        /**
         * immediate returns this dispatcher itself, so code that asks for an immediate main
         * dispatcher also runs inline.
         */
        override val immediate: MainCoroutineDispatcher get() = this
        /**
         * Returning false makes coroutines resume on the caller's thread without calling dispatch;
         * if dispatch is called anyway, it runs the block inline.
         */
        override fun isDispatchNeeded(context: CoroutineContext) = false
        override fun dispatch(context: CoroutineContext, block: Runnable) = block.run()
    }

    private val dispatchers = object : DispatcherProvider {
        override fun main(): MainCoroutineDispatcher = ImmediateMain
        override fun io(): CoroutineDispatcher = Dispatchers.IO
        override fun default(): CoroutineDispatcher = Dispatchers.Default
    }

    @Before
    fun setUp() {
        server.start()
        // server.url("/") ends in a slash, which Retrofit requires of a base URL; EmailForm's
        // paths resolve under it, for example /client-support-v1/v1/im/send-email.
        val api = Retrofit.Builder().baseUrl(server.url("/")).build().create(EmailForm::class.java)
        compass = ClientSupportEmailFormCompass(ClientSupportEmailFormRepositoryImpl(Lazy { api }), dispatchers)
    }

    @After
    fun tearDown() {
        compass.close()
        server.shutdown()
    }

    /**
     * first(predicate) suspends until a matching state is emitted; the 5_000 ms timeout turns a
     * state that never matches into a failure instead of a hang.
     */
    private fun awaitState(predicate: (EmailFormState) -> Boolean): EmailFormState = runBlocking {
        withTimeout(5_000) { compass.state.first(predicate) }
    }

    @Test
    fun `typed fields are validated and marked edited`() {
        compass.send(EmailFormActions.TypedName("J"))
        compass.send(EmailFormActions.TypedEmail("john@example.com"))
        compass.send(EmailFormActions.TypedSubject(""))

        // The test waits on the subject, the last field sent.
        val state = awaitState { it.subject.hasBeenEdited }
        // "J" does not pass name validation but still marks the field edited; "John" below passes.
        assertFalse(state.name.isValidated)
        assertTrue(state.name.hasBeenEdited)
        assertTrue(state.email.isValidated)
        assertFalse(state.subject.isValidated)

        compass.send(EmailFormActions.TypedName("John"))
        assertTrue(awaitState { it.name.value == "John" }.name.isValidated)
    }

    @Test
    fun `attachments add and remove their size`() {
        // 2048 bytes give a totalAttachmentSize of 2048 and a size string of 2048 / 1024 = 2.0 KB,
        // shown as "(2.0KB)".
        val file = File.createTempFile("statement", ".pdf").apply { writeBytes(ByteArray(2048)) }
        val attachment = SelectedFile(file, FileType.PDF)

        compass.send(EmailFormActions.UploadAttachment(attachment, "statement.pdf"))
        val added = awaitState { it.attachments.isNotEmpty() }
        assertEquals(2048L, added.totalAttachmentSize)
        assertEquals("(2.0KB)", added.attachments.single().sizeString)
        assertTrue(added.attachments.single().isValidated)

        // Deleting with the same SelectedFile removes its bytes, which brings the total back to 0.
        compass.send(EmailFormActions.DeleteAttachment(attachment))
        assertEquals(0L, awaitState { it.attachments.isEmpty() }.totalAttachmentSize)
    }

    @Test
    fun `submit posts the form and keeps success`() {
        // The response is queued before Submit so the server has an answer waiting for the
        // request.
        server.enqueue(MockResponse().setResponseCode(200))
        compass.send(EmailFormActions.TypedName("John"))
        compass.send(EmailFormActions.TypedEmail("john@example.com"))
        compass.send(EmailFormActions.TypedSubject("Withdrawal"))
        compass.send(EmailFormActions.TypedMessage("Where is my money?"))
        compass.send(EmailFormActions.SelectedDepartment("ACCOUNTS_AND_DEFAULT"))
        compass.send(EmailFormActions.Submit("en", "GR", "1"))

        assertEquals(AsyncResult.Success(Unit), awaitState { it.submitEmailApiCall is AsyncResult.Success }.submitEmailApiCall)
        // takeRequest returns null if no request arrives within 5 s, and !! then fails the test.
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/client-support-v1/v1/im/send-email", request.path)
        val body = request.body.readUtf8()
        // The multipart body is searched for field names and values separately; these checks do
        // not prove the pairing between them.
        assertTrue(body.contains("name=\"email\"") && body.contains("john@example.com"))
        assertTrue(body.contains("name=\"department\"") && body.contains("ACCOUNTS_AND_DEFAULT"))
    }

    @Test
    fun `a failed submission is kept as failure`() {
        // A 500 status makes the submission end as AsyncResult.Failure; only the kind of outcome
        // is checked.
        server.enqueue(MockResponse().setResponseCode(500))
        compass.send(EmailFormActions.Submit("en", "GR", "1"))

        assertTrue(awaitState { it.submitEmailApiCall is AsyncResult.Failure }.submitEmailApiCall is AsyncResult.Failure)
    }
}
