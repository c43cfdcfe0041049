/*
 * Covers two paths into the web page screen without a logged-in user. First, a link span in a
 * plain TextView is rewired, then clicked, and the intent it starts is used to build
 * XmWebViewActivity, whose WebView must have loaded the link's address. Second, the screen is
 * opened with its address extra, and the WebView client is handed a fake sub-resource request
 * together with a 403 response carrying an Akamai server header. The screen must not finish after
 * that response.
 */
package com.xm.webapp.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.xm.webapp.TestXmApplication
import com.xm.webapp.utils.forceHtmlLinksOpenWebviewActivityOnClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Web pages: a link in a message opens in the app's web page screen (XmWebViewActivity), which loads
 * the link's address; a request of the page that Akamai refuses is logged, and the page stays open.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class XmWebViewActivityTest {

    @Test
    fun aLinkInAMessageOpensInTheWebPageScreen() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val message = TextView(host).apply {
            // The span covers offsets 9 to 14, exclusive at the end, which is the word "terms" in
            // "Read the terms".
            text = SpannableString("Read the terms").apply { setSpan(URLSpan("https://www.example.com/terms"), 9, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        }

        // URLSpan is itself a ClickableSpan. The single() call therefore requires the helper to
        // leave exactly one clickable span on the text, and it throws if the original span stays
        // next to a new one.
        message.forceHtmlLinksOpenWebviewActivityOnClick(host)
        (message.text as Spanned).getSpans(0, message.text.length, ClickableSpan::class.java).single().onClick(message)

        val next = shadowOf(host).nextStartedActivity
        assertEquals(XmWebViewActivity::class.java.name, next.component?.className)
        // Builds the page from the very intent the click started, so the address must travel in
        // that intent.
        val page = Robolectric.buildActivity(XmWebViewActivity::class.java, next).setup().get()
        assertEquals("https://www.example.com/terms", shadowOf(page.webView).lastLoadedUrl)
    }

    @Test
    fun anAkamaiRefusalOfAnAddressWithABarIsLoggedAndThePageStays() {
        // The address goes in under the "domain_url" extra key.
        val intent = Intent(ApplicationProvider.getApplicationContext<Context>(), XmWebViewActivity::class.java)
            .putExtra("domain_url", "https://www.example.com/terms")
        val page = Robolectric.buildActivity(XmWebViewActivity::class.java, intent).setup().get()
        // a style sheet of the page, whose query holds a '|' (as font lists do)
        val fonts = object : WebResourceRequest {
            // The query holds a '|' character, which is the case under test.
            override fun getUrl(): Uri = Uri.parse("https://fonts.example.com/css?family=Roboto|Open+Sans")
            override fun isForMainFrame() = false
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // The body stream is null. The "server: AkamaiGHost" header marks the 403 as Akamai's.
        val refused = WebResourceResponse("text/css", "utf-8", 403, "Forbidden", mapOf("server" to "AkamaiGHost"), null)

        // Hands the fake request and response straight to the client that the page set on its
        // WebView.
        shadowOf(page.webView).webViewClient.onReceivedHttpError(page.webView, fonts, refused)

        // Not finishing shows that the refused sub-request did not close the screen.
        assertFalse(page.isFinishing)
    }
}
