/*
 * Serves a fixed HTML page from a local MockWebServer, runs the parser on its address and compares
 * the single UI state it reports. The parse helper turns the callback into a return value by
 * idling the main looper until a state arrives or five seconds pass.
 */
package com.xm.link_preview

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.xm.contract.link_preview.entity.LinkPreviewUiState
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A link's preview comes from the page's Open Graph tags; a page without title or image is an error.
 */
@RunWith(RobolectricTestRunner::class)
class LinkPreviewParserImplTest {

    /**
     * Started as the field is built and shut down after each test.
     */
    private val server = MockWebServer().apply { start() }

    @After
    fun tearDown() = server.shutdown()

    /**
     * A new parser is built per call; if no state comes within the deadline, state!! fails the
     * test.
     */
    private fun parse(url: String): LinkPreviewUiState {
        var state: LinkPreviewUiState? = null
        LinkPreviewParserImpl(ApplicationProvider.getApplicationContext()).parse(url) { state = it }
        val deadline = System.currentTimeMillis() + 5000
        while (state == null && System.currentTimeMillis() < deadline) {
            // Each pass runs the tasks queued on the main looper, so a result delivered there
            // reaches the callback.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return state!!
    }

    @Test
    fun pageWithTitleAndImageGivesAPreview() {
        server.enqueue(MockResponse().setBody(
            """<html><head><meta property="og:title" content="Gold rallies"/>
               <meta property="og:description" content="Markets today"/>
               <meta property="og:image" content="http://img/1.png"/></head></html>"""
        ))
        // The address includes the server's port, while the expected domain is only
        // server.hostName.
        val url = server.url("/news").toString()

        assertEquals(
            LinkPreviewUiState.Success(
                title = "Gold rallies",
                description = "Markets today",
                domain = server.hostName,
                imageUrl = "http://img/1.png",
                linkUrl = url
            ),
            parse(url)
        )
    }

    @Test
    fun pageWithoutImageIsAnError() {
        // The page has only an og:title tag, with no head or image.
        server.enqueue(MockResponse().setBody("""<meta property="og:title" content="Only a title">"""))
        assertEquals(LinkPreviewUiState.Error, parse(server.url("/no-image").toString()))
    }
}
